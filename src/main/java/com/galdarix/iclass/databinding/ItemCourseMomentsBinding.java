/*
 * Inflates the item_course_moments layout and holds its four required children, three TextViews
 * and a RoundedImageView. It also holds bodyV, which is simply the ConstraintLayout root. bind
 * looks up moments_count, moments_operateBtn, moments_picImg and moments_titleT in that order. The
 * first null result stops the block, and its resource name goes into the thrown
 * NullPointerException.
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

public final class ItemCourseMomentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyV;

  @NonNull
  public final TextView momentsCount;

  /**
   * Declared as a TextView, not a Button, so only TextView members are available through this
   * field.
   */
  @NonNull
  public final TextView momentsOperateBtn;

  @NonNull
  public final RoundedImageView momentsPicImg;

  @NonNull
  public final TextView momentsTitleT;

  private ItemCourseMomentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyV, @NonNull TextView momentsCount,
      @NonNull TextView momentsOperateBtn, @NonNull RoundedImageView momentsPicImg,
      @NonNull TextView momentsTitleT) {
    this.rootView = rootView;
    this.bodyV = bodyV;
    this.momentsCount = momentsCount;
    this.momentsOperateBtn = momentsOperateBtn;
    this.momentsPicImg = momentsPicImg;
    this.momentsTitleT = momentsTitleT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. The view is added to it below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_moments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseMomentsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // bodyV needs no lookup and can never be the reported id, because it is the root cast to
      // ConstraintLayout.
      ConstraintLayout bodyV = (ConstraintLayout) rootView;

      id = R.id.moments_count;
      TextView momentsCount = rootView.findViewById(id);
      if (momentsCount == null) {
        break missingId;
      }

      id = R.id.moments_operateBtn;
      TextView momentsOperateBtn = rootView.findViewById(id);
      if (momentsOperateBtn == null) {
        break missingId;
      }

      id = R.id.moments_picImg;
      RoundedImageView momentsPicImg = rootView.findViewById(id);
      if (momentsPicImg == null) {
        break missingId;
      }

      id = R.id.moments_titleT;
      TextView momentsTitleT = rootView.findViewById(id);
      if (momentsTitleT == null) {
        break missingId;
      }

      return new ItemCourseMomentsBinding((ConstraintLayout) rootView, bodyV, momentsCount,
          momentsOperateBtn, momentsPicImg, momentsTitleT);
    }
    // id still holds the last value assigned, which is the lookup that returned null. For example,
    // it is moments_picImg when the first two lookups succeed and the third does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
