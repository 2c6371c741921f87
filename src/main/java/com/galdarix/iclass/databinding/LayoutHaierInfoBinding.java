/*
 * Binds a layout whose root is itself the single LinearLayout exposed, so bind only casts the root
 * and never searches by id.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class LayoutHaierInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHaierInfo;

  private LayoutHaierInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHaierInfo) {
    this.rootView = rootView;
    this.llHaierInfo = llHaierInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHaierInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHaierInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_haier_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHaierInfoBinding bind(@NonNull View rootView) {
    // With no lookup that could fail, this check is what stops a null root from producing a
    // binding of null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The exposed field and the root are the same LinearLayout. A root of any other type throws
    // ClassCastException.
    LinearLayout llHaierInfo = (LinearLayout) rootView;

    return new LayoutHaierInfoBinding((LinearLayout) rootView, llHaierInfo);
  }
}
