/*
 * Wraps the tree inflated from setting_function_item_layout so callers reach its content and name
 * text views through typed fields. Both inflate overloads build the tree and pass it to bind,
 * which can also be called on a tree inflated elsewhere. bind finds each required child by id, and
 * only when all are present does it build the holder around a ConstraintLayout root.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class SettingFunctionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView settingItemContentTv;

  @NonNull
  public final TextView settingItemNameTv;

  private SettingFunctionItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView settingItemContentTv, @NonNull TextView settingItemNameTv) {
    this.rootView = rootView;
    this.settingItemContentTv = settingItemContentTv;
    this.settingItemNameTv = settingItemNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingFunctionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingFunctionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params while the call still
    // returns the inflated root itself rather than parent. Attaching, if requested, happens
    // separately through addView.
    View root = inflater.inflate(R.layout.setting_function_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingFunctionItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block is left by break as soon as a lookup returns null, and id then still
    // holds that child's id, so the exception below names exactly the first missing view.
    missingId: {
      id = R.id.setting_item_content_tv;
      TextView settingItemContentTv = rootView.findViewById(id);
      if (settingItemContentTv == null) {
        break missingId;
      }

      id = R.id.setting_item_name_tv;
      TextView settingItemNameTv = rootView.findViewById(id);
      if (settingItemNameTv == null) {
        break missingId;
      }

      return new SettingFunctionItemLayoutBinding((ConstraintLayout) rootView, settingItemContentTv,
          settingItemNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
