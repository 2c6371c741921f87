/*
 * Wraps view_banner_indicator_selector, a layout with no bound children, as nothing more than its
 * ConstraintLayout root. The inflate overloads inflate it unattached, add it to parent if
 * requested, then call bind.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class ViewBannerIndicatorSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewBannerIndicatorSelectorBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerIndicatorSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerIndicatorSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_banner_indicator_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerIndicatorSelectorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check of the view's type: a root that is not a ConstraintLayout fails
    // with ClassCastException, while a null root never reaches this line because of the test
    // above.
    return new ViewBannerIndicatorSelectorBinding((ConstraintLayout) rootView);
  }
}
