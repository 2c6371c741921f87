/*
 * Gives typed access to the two views of layout_banner_vp, a MyIndicator and a MyBannerViewPager
 * under a FrameLayout root. inflate inflates the layout and passes it to bind. bind looks both
 * views up by id and throws NullPointerException carrying the resource name of the first one not
 * found.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;
import com.galdarix.iclass.widget.MyBannerViewPager;
import com.galdarix.iclass.widget.MyIndicator;

public final class LayoutBannerVpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyIndicator bannerIndicator;

  @NonNull
  public final MyBannerViewPager bannerVp;

  private LayoutBannerVpBinding(@NonNull FrameLayout rootView,
      @NonNull MyIndicator bannerIndicator, @NonNull MyBannerViewPager bannerVp) {
    this.rootView = rootView;
    this.bannerIndicator = bannerIndicator;
    this.bannerVp = bannerVp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout params. With attachToParent true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_banner_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerVpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The indicator is checked first, so if both views are missing the message names
    // banner_indicator.
    missingId: {
      id = R.id.banner_indicator;
      MyIndicator bannerIndicator = rootView.findViewById(id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.banner_vp;
      MyBannerViewPager bannerVp = rootView.findViewById(id);
      if (bannerVp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other type throws
      // ClassCastException.
      return new LayoutBannerVpBinding((FrameLayout) rootView, bannerIndicator, bannerVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
