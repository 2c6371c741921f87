/*
 * Binds the larger variant of the recommend item layout, which has the same button, image and
 * title views as home_recommend_item plus a count TextView, a type TextView and an
 * AppCompatImageView. Its picImg field is an AppCompatImageView, where the other binding classes
 * declare picImg as a RoundedImageView. inflate produces the view tree and bind resolves all six
 * children before the private constructor runs, so callers can use every field without null
 * checks.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class HomeRecommendItemLargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView homeRecommendBtn;

  @NonNull
  public final TextView homeRecommendCount;

  @NonNull
  public final RoundedImageView homeRecommendIv;

  @NonNull
  public final TextView homeRecommendTitle;

  @NonNull
  public final TextView homeRecommendType;

  @NonNull
  public final AppCompatImageView picImg;

  /**
   * Takes all six children in the same order bind finds them.
   */
  private HomeRecommendItemLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homeRecommendBtn, @NonNull TextView homeRecommendCount,
      @NonNull RoundedImageView homeRecommendIv, @NonNull TextView homeRecommendTitle,
      @NonNull TextView homeRecommendType, @NonNull AppCompatImageView picImg) {
    this.rootView = rootView;
    this.homeRecommendBtn = homeRecommendBtn;
    this.homeRecommendCount = homeRecommendCount;
    this.homeRecommendIv = homeRecommendIv;
    this.homeRecommendTitle = homeRecommendTitle;
    this.homeRecommendType = homeRecommendType;
    this.picImg = picImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecommendItemLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecommendItemLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with false, and the root is added below only on request; a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.home_recommend_item_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecommendItemLargeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Six lookups run in field order, ending with picImg. If the first five succeed and picImg is
    // absent, id is left at R.id.picImg and that name is reported.
    missingId: {
      id = R.id.home_recommend_btn;
      TextView homeRecommendBtn = (TextView) rootView.findViewById(id);
      if (homeRecommendBtn == null) {
        break missingId;
      }

      id = R.id.home_recommend_count;
      TextView homeRecommendCount = (TextView) rootView.findViewById(id);
      if (homeRecommendCount == null) {
        break missingId;
      }

      id = R.id.home_recommend_iv;
      RoundedImageView homeRecommendIv = (RoundedImageView) rootView.findViewById(id);
      if (homeRecommendIv == null) {
        break missingId;
      }

      id = R.id.home_recommend_title;
      TextView homeRecommendTitle = (TextView) rootView.findViewById(id);
      if (homeRecommendTitle == null) {
        break missingId;
      }

      id = R.id.home_recommend_type;
      TextView homeRecommendType = (TextView) rootView.findViewById(id);
      if (homeRecommendType == null) {
        break missingId;
      }

      id = R.id.picImg;
      // The cast expects an AppCompatImageView; if the layout's picImg is a view of some other
      // type, this throws ClassCastException.
      AppCompatImageView picImg = (AppCompatImageView) rootView.findViewById(id);
      if (picImg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new HomeRecommendItemLargeBinding((ConstraintLayout) rootView, homeRecommendBtn,
          homeRecommendCount, homeRecommendIv, homeRecommendTitle, homeRecommendType, picImg);
    }
    // Runs only after a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
