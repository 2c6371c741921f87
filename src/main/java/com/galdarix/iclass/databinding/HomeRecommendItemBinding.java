/*
 * Holds typed references to the home_recommend_item layout: a ConstraintLayout root with a button
 * TextView, a RoundedImageView, a subtitle TextView and a title TextView. Both inflate overloads
 * build the tree and pass it to bind. bind finds the four children in a fixed order and builds the
 * instance only when every one is present.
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

public final class HomeRecommendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView homeRecommendBtn;

  @NonNull
  public final RoundedImageView homeRecommendIv;

  @NonNull
  public final TextView homeRecommendSub;

  @NonNull
  public final TextView homeRecommendTitle;

  /**
   * Private, so the non-null fields rest on the checks in bind.
   */
  private HomeRecommendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homeRecommendBtn, @NonNull RoundedImageView homeRecommendIv,
      @NonNull TextView homeRecommendSub, @NonNull TextView homeRecommendTitle) {
    this.rootView = rootView;
    this.homeRecommendBtn = homeRecommendBtn;
    this.homeRecommendIv = homeRecommendIv;
    this.homeRecommendSub = homeRecommendSub;
    this.homeRecommendTitle = homeRecommendTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree with no parent to size its root from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached. Attaching happens in the next step, so
    // a true attachToParent with a null parent cannot work.
    View root = inflater.inflate(R.layout.home_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecommendItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup overwrites id before it runs. For example, if home_recommend_btn,
    // home_recommend_iv and home_recommend_sub are found but home_recommend_title is missing, the
    // error names home_recommend_title.
    missingId: {
      id = R.id.home_recommend_btn;
      TextView homeRecommendBtn = (TextView) rootView.findViewById(id);
      if (homeRecommendBtn == null) {
        break missingId;
      }

      id = R.id.home_recommend_iv;
      RoundedImageView homeRecommendIv = (RoundedImageView) rootView.findViewById(id);
      if (homeRecommendIv == null) {
        break missingId;
      }

      id = R.id.home_recommend_sub;
      TextView homeRecommendSub = (TextView) rootView.findViewById(id);
      if (homeRecommendSub == null) {
        break missingId;
      }

      id = R.id.home_recommend_title;
      TextView homeRecommendTitle = (TextView) rootView.findViewById(id);
      if (homeRecommendTitle == null) {
        break missingId;
      }

      // A view that is not a ConstraintLayout at the root throws ClassCastException here, after
      // all children were found.
      return new HomeRecommendItemBinding((ConstraintLayout) rootView, homeRecommendBtn,
          homeRecommendIv, homeRecommendSub, homeRecommendTitle);
    }
    // getResourceName turns the numeric id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
