/*
 * Gives typed access to the three children of the home_news_item layout, a body TextView, a
 * RoundedImageView and a title TextView, under a ConstraintLayout root. Callers go through inflate
 * or bind; bind finds each child and only then builds the instance, so a missing view fails at
 * once rather than at first use.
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

public final class HomeNewsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView homeNewsBody;

  @NonNull
  public final RoundedImageView homeNewsIv;

  @NonNull
  public final TextView homeNewsTitle;

  /**
   * Reached only from bind, after all three views have been found.
   */
  private HomeNewsItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView homeNewsBody,
      @NonNull RoundedImageView homeNewsIv, @NonNull TextView homeNewsTitle) {
    this.rootView = rootView;
    this.homeNewsBody = homeNewsBody;
    this.homeNewsIv = homeNewsIv;
    this.homeNewsTitle = homeNewsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching the root itself. The branch below adds it
    // instead, so attachToParent set to true needs a real parent.
    View root = inflater.inflate(R.layout.home_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNewsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The checks run body, image, title. If the body exists but home_news_iv does not, the break
    // leaves id at R.id.home_news_iv, and the title is never looked up.
    missingId: {
      id = R.id.home_news_body;
      TextView homeNewsBody = (TextView) rootView.findViewById(id);
      if (homeNewsBody == null) {
        break missingId;
      }

      id = R.id.home_news_iv;
      RoundedImageView homeNewsIv = (RoundedImageView) rootView.findViewById(id);
      if (homeNewsIv == null) {
        break missingId;
      }

      id = R.id.home_news_title;
      TextView homeNewsTitle = (TextView) rootView.findViewById(id);
      if (homeNewsTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException when the given view is not a ConstraintLayout.
      return new HomeNewsItemBinding((ConstraintLayout) rootView, homeNewsBody, homeNewsIv,
          homeNewsTitle);
    }
    // Reached only by a break. The id left from the last lookup is turned into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
