/*
 * Wraps the view_banner_indicator_normal layout, which has no child views with ids to expose, so
 * the holder carries only its ConstraintLayout root. Inflating goes through bind as in the other
 * bindings, and bind only checks its argument and casts it.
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

public final class ViewBannerIndicatorNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewBannerIndicatorNormalBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerIndicatorNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerIndicatorNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_banner_indicator_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerIndicatorNormalBinding bind(@NonNull View rootView) {
    // A null rootView is rejected here with a NullPointerException whose message is just rootView,
    // before the cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewBannerIndicatorNormalBinding((ConstraintLayout) rootView);
  }
}
