/*
 * Inflates the item_course_online layout and binds six required children plus bodyV under a
 * ConstraintLayout root. bind first casts the root to bodyV, then looks up collect_Img, infoT,
 * picImg, scoreT, teacherT and titleT in that order. It throws a NullPointerException with the
 * resource name of the first id not found. Since bodyV is the root, it is never the id reported.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCourseOnlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyV;

  /**
   * Its resource id is collect_Img, which differs from the field name collectImg.
   */
  @NonNull
  public final ImageView collectImg;

  @NonNull
  public final TextView infoT;

  @NonNull
  public final RoundedImageView picImg;

  @NonNull
  public final TextView scoreT;

  @NonNull
  public final TextView teacherT;

  @NonNull
  public final TextView titleT;

  private ItemCourseOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyV, @NonNull ImageView collectImg, @NonNull TextView infoT,
      @NonNull RoundedImageView picImg, @NonNull TextView scoreT, @NonNull TextView teacherT,
      @NonNull TextView titleT) {
    this.rootView = rootView;
    this.bodyV = bodyV;
    this.collectImg = collectImg;
    this.infoT = infoT;
    this.picImg = picImg;
    this.scoreT = scoreT;
    this.teacherT = teacherT;
    this.titleT = titleT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here. addView below attaches the view and throws if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_course_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseOnlineBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Casting before the lookups means a root of another type fails with ClassCastException
      // before any id is checked.
      ConstraintLayout bodyV = (ConstraintLayout) rootView;

      id = R.id.collect_Img;
      ImageView collectImg = rootView.findViewById(id);
      if (collectImg == null) {
        break missingId;
      }

      id = R.id.infoT;
      TextView infoT = rootView.findViewById(id);
      if (infoT == null) {
        break missingId;
      }

      id = R.id.picImg;
      RoundedImageView picImg = rootView.findViewById(id);
      if (picImg == null) {
        break missingId;
      }

      id = R.id.scoreT;
      TextView scoreT = rootView.findViewById(id);
      if (scoreT == null) {
        break missingId;
      }

      id = R.id.teacherT;
      TextView teacherT = rootView.findViewById(id);
      if (teacherT == null) {
        break missingId;
      }

      id = R.id.titleT;
      TextView titleT = rootView.findViewById(id);
      if (titleT == null) {
        break missingId;
      }

      return new ItemCourseOnlineBinding((ConstraintLayout) rootView, bodyV, collectImg, infoT,
          picImg, scoreT, teacherT, titleT);
    }
    // id is the last id assigned in the block, the one whose lookup came back null. For example,
    // it is collect_Img when that view is absent, even if every later view exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
