/*
 * Wraps the item_home_banner layout, whose root is a single RoundedImageView exposed both through
 * getRoot and as bannerImg. The inflate overloads create the view and bind wraps it. No id lookup
 * takes place, so the only failures are a null root or a root of another type.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHomeBannerBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView bannerImg;

  private ItemHomeBannerBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView bannerImg) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached banner, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bannerImg and rootView end up as the same object, so a change made through either one
    // affects a single view.
    RoundedImageView bannerImg = (RoundedImageView) rootView;

    return new ItemHomeBannerBinding((RoundedImageView) rootView, bannerImg);
  }
}
