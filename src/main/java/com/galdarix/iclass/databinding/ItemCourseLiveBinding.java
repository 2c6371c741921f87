/*
 * Inflates the item_course_live layout and exposes a button, a rounded image and three text views
 * as fields, plus bodyV. bind checks operateBtn, picImg, teacherT, timeT and titleT in that order
 * and throws a NullPointerException naming the first id it cannot find. bodyV is not looked up: it
 * is the root view itself, so bodyV and getRoot return the same object.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCourseLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyV;

  @NonNull
  public final Button operateBtn;

  @NonNull
  public final RoundedImageView picImg;

  @NonNull
  public final TextView teacherT;

  @NonNull
  public final TextView timeT;

  @NonNull
  public final TextView titleT;

  private ItemCourseLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyV, @NonNull Button operateBtn,
      @NonNull RoundedImageView picImg, @NonNull TextView teacherT, @NonNull TextView timeT,
      @NonNull TextView titleT) {
    this.rootView = rootView;
    this.bodyV = bodyV;
    this.operateBtn = operateBtn;
    this.picImg = picImg;
    this.teacherT = teacherT;
    this.timeT = timeT;
    this.titleT = titleT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get layout params suited to that
    // container. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_course_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseLiveBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root cast happens before any lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException rather than with the missing-view exception.
      ConstraintLayout bodyV = (ConstraintLayout) rootView;

      // Each lookup searches the whole subtree under rootView, including rootView itself, and
      // takes the first match findViewById reaches.
      id = R.id.operateBtn;
      Button operateBtn = rootView.findViewById(id);
      if (operateBtn == null) {
        break missingId;
      }

      id = R.id.picImg;
      RoundedImageView picImg = rootView.findViewById(id);
      if (picImg == null) {
        break missingId;
      }

      id = R.id.teacherT;
      TextView teacherT = rootView.findViewById(id);
      if (teacherT == null) {
        break missingId;
      }

      id = R.id.timeT;
      TextView timeT = rootView.findViewById(id);
      if (timeT == null) {
        break missingId;
      }

      id = R.id.titleT;
      TextView titleT = rootView.findViewById(id);
      if (titleT == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as bodyV.
      return new ItemCourseLiveBinding((ConstraintLayout) rootView, bodyV, operateBtn, picImg,
          teacherT, timeT, titleT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
