/*
 * Holds the two ImageViews of the item_skelen_btn layout together with its LinearLayout root. Both
 * inflate overloads end in bind. bind finds ivSkelenItem and ivTitleSkelenItemList under the root,
 * or throws a NullPointerException naming the first one that is absent.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class ItemSkelenBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSkelenItem;

  @NonNull
  public final ImageView ivTitleSkelenItemList;

  private ItemSkelenBtnBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSkelenItem,
      @NonNull ImageView ivTitleSkelenItemList) {
    this.rootView = rootView;
    this.ivSkelenItem = ivSkelenItem;
    this.ivTitleSkelenItemList = ivTitleSkelenItemList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkelenBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkelenBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_skelen_btn, parent, false);
    // attachToParent true expects a non-null parent, since addView is called on it after
    // inflating; bind still runs on the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkelenBtnBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // Checked in order ivSkelenItem then ivTitleSkelenItemList; if both are absent only the first
    // is reported, since the break skips the second lookup.
    missingId: {
      id = R.id.ivSkelenItem;
      ImageView ivSkelenItem = rootView.findViewById(id);
      if (ivSkelenItem == null) {
        break missingId;
      }

      id = R.id.ivTitleSkelenItemList;
      ImageView ivTitleSkelenItemList = rootView.findViewById(id);
      if (ivTitleSkelenItemList == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new ItemSkelenBtnBinding((LinearLayout) rootView, ivSkelenItem, ivTitleSkelenItemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
