/*
 * Wraps the home_live_item layout, a ConstraintLayout holding four TextViews and one
 * RoundedImageView, so callers reach each child through a typed final field instead of repeated
 * lookups. Both inflate methods end in bind, and bind checks every child before it calls the
 * private constructor, so a binding never holds a null field.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class HomeLiveItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView homeLiveBtn;

  @NonNull
  public final TextView homeLiveTitle;

  @NonNull
  public final RoundedImageView picImg;

  @NonNull
  public final TextView tvContentHomeLive;

  @NonNull
  public final TextView tvContentHomeLive2;

  /**
   * Private, so every instance comes from bind, which has already checked each argument.
   */
  private HomeLiveItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView homeLiveBtn,
      @NonNull TextView homeLiveTitle, @NonNull RoundedImageView picImg,
      @NonNull TextView tvContentHomeLive, @NonNull TextView tvContentHomeLive2) {
    this.rootView = rootView;
    this.homeLiveBtn = homeLiveBtn;
    this.homeLiveTitle = homeLiveTitle;
    this.picImg = picImg;
    this.tvContentHomeLive = tvContentHomeLive;
    this.tvContentHomeLive2 = tvContentHomeLive2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params for the root from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root get layout params suited to the parent without being
    // added to it; adding is done by hand, and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.home_live_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLiveItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order: if home_live_btn and home_live_title are found but picImg is
    // not, id still holds R.id.picImg when the block is left, and that name is reported.
    missingId: {
      id = R.id.home_live_btn;
      TextView homeLiveBtn = (TextView) rootView.findViewById(id);
      if (homeLiveBtn == null) {
        break missingId;
      }

      id = R.id.home_live_title;
      TextView homeLiveTitle = (TextView) rootView.findViewById(id);
      if (homeLiveTitle == null) {
        break missingId;
      }

      id = R.id.picImg;
      RoundedImageView picImg = (RoundedImageView) rootView.findViewById(id);
      if (picImg == null) {
        break missingId;
      }

      id = R.id.tvContentHomeLive;
      TextView tvContentHomeLive = (TextView) rootView.findViewById(id);
      if (tvContentHomeLive == null) {
        break missingId;
      }

      id = R.id.tvContentHomeLive2;
      TextView tvContentHomeLive2 = (TextView) rootView.findViewById(id);
      if (tvContentHomeLive2 == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new HomeLiveItemBinding((ConstraintLayout) rootView, homeLiveBtn, homeLiveTitle,
          picImg, tvContentHomeLive, tvContentHomeLive2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
