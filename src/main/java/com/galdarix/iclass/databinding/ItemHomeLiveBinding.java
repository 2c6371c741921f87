/*
 * Binds the item_home_live layout: a ConstraintLayout root, also exposed as bodyV, plus five
 * required children, namely a Button, a RoundedImageView and three TextViews. inflate builds the
 * tree and passes it to bind. bind casts the root, then finds each child by id in a fixed order.
 * It returns a binding with all of them, or throws with the name of the first id not found.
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

public final class ItemHomeLiveBinding implements ViewBinding {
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

  private ItemHomeLiveBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bodyV,
      @NonNull Button operateBtn, @NonNull RoundedImageView picImg, @NonNull TextView teacherT,
      @NonNull TextView timeT, @NonNull TextView titleT) {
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
  public static ItemHomeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLiveBinding bind(@NonNull View rootView) {
    // The root view doubles as bodyV; the block is left with the id of the first missing view.
    ConstraintLayout bodyV = (ConstraintLayout) rootView;

    // The root cast above runs before any lookup, so a root of the wrong type fails with
    // ClassCastException even when children are also missing.
    int id;
    missingId: {
      // operateBtn is assigned as a Button. A view of another type with this id throws
      // ClassCastException here, not the missing-view exception.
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

      // bodyV and the root argument are the same object, so the binding's bodyV and getRoot refer
      // to one view.
      return new ItemHomeLiveBinding((ConstraintLayout) rootView, bodyV, operateBtn, picImg,
          teacherT, timeT, titleT);
    }
    // For example, if picImg is absent, id still holds R.id.picImg and the message ends with its
    // resource name, such as package:id/picImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
