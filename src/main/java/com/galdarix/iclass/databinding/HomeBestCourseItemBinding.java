/*
 * Binds the home_best_course_item layout: a CardView root with three TextViews and a
 * RoundedImageView from the makeramen library. inflate creates the view and passes it to bind,
 * which checks the four children in order and throws on the first one that is absent. A returned
 * instance has all four fields non-null.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class HomeBestCourseItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView homeBestTitle;

  /**
   * Typed as RoundedImageView, so the view with id picImg in this layout must be that class.
   * findViewById's generic result would otherwise fail with ClassCastException at the assignment
   * in bind.
   */
  @NonNull
  public final RoundedImageView picImg;

  @NonNull
  public final TextView tvrq;

  @NonNull
  public final TextView tvrqCount;

  /**
   * Private; called only from bind, once all four views are found.
   */
  private HomeBestCourseItemBinding(@NonNull CardView rootView, @NonNull TextView homeBestTitle,
      @NonNull RoundedImageView picImg, @NonNull TextView tvrq, @NonNull TextView tvrqCount) {
    this.rootView = rootView;
    this.homeBestTitle = homeBestTitle;
    this.picImg = picImg;
    this.tvrq = tvrq;
    this.tvrqCount = tvrqCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBestCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, so it is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBestCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done by hand afterwards. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.home_best_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBestCourseItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    // Order is home_best_title, picImg, tvrq, tvrqCount. If tvrq is missing, the first two pass,
    // id is R.id.tvrq at the break, and tvrqCount is not searched.
    missingId: {
      id = R.id.home_best_title;
      TextView homeBestTitle = rootView.findViewById(id);
      if (homeBestTitle == null) {
        break missingId;
      }

      id = R.id.picImg;
      RoundedImageView picImg = rootView.findViewById(id);
      if (picImg == null) {
        break missingId;
      }

      id = R.id.tvrq;
      TextView tvrq = rootView.findViewById(id);
      if (tvrq == null) {
        break missingId;
      }

      id = R.id.tvrqCount;
      TextView tvrqCount = rootView.findViewById(id);
      if (tvrqCount == null) {
        break missingId;
      }

      // The root cast requires a CardView at the top of the layout.
      return new HomeBestCourseItemBinding((CardView) rootView, homeBestTitle, picImg, tvrq,
          tvrqCount);
    }
    // Converts the failing id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
