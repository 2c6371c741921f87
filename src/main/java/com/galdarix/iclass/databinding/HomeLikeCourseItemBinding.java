/*
 * Wraps the home_like_course_item layout, a CardView root with a TextView and a RoundedImageView,
 * as a ViewBinding. inflate builds the layout and bind resolves both children, throwing on the
 * first that is missing, so a returned instance holds two non-null views.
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

public final class HomeLikeCourseItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView homeLikeTitle;

  @NonNull
  public final RoundedImageView picImg;

  /**
   * Private; bind calls it only after both lookups succeed.
   */
  private HomeLikeCourseItemBinding(@NonNull CardView rootView, @NonNull TextView homeLikeTitle,
      @NonNull RoundedImageView picImg) {
    this.rootView = rootView;
    this.homeLikeTitle = homeLikeTitle;
    this.picImg = picImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLikeCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLikeCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens afterwards. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.home_like_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLikeCourseItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    // If home_like_title is absent, id stays at R.id.home_like_title and picImg is not searched; a
    // picImg of another class fails the assignment with ClassCastException.
    missingId: {
      id = R.id.home_like_title;
      TextView homeLikeTitle = rootView.findViewById(id);
      if (homeLikeTitle == null) {
        break missingId;
      }

      id = R.id.picImg;
      RoundedImageView picImg = rootView.findViewById(id);
      if (picImg == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CardView.
      return new HomeLikeCourseItemBinding((CardView) rootView, homeLikeTitle, picImg);
    }
    // The exception names the failing id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
