/*
 * Binds the item_home_offline layout: a ConstraintLayout root, also exposed as bodyV, and six
 * required children found by id, including a Button and a RoundedImageView. The inflate overloads
 * create the tree and call bind. bind looks the children up in a fixed order and either builds the
 * binding or throws a NullPointerException naming the first missing id.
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

public final class ItemHomeOfflineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressT;

  @NonNull
  public final ConstraintLayout bodyV;

  @NonNull
  public final TextView countT;

  @NonNull
  public final Button operateBtn;

  @NonNull
  public final RoundedImageView picImg;

  @NonNull
  public final TextView timeT;

  @NonNull
  public final TextView titleT;

  private ItemHomeOfflineBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressT,
      @NonNull ConstraintLayout bodyV, @NonNull TextView countT, @NonNull Button operateBtn,
      @NonNull RoundedImageView picImg, @NonNull TextView timeT, @NonNull TextView titleT) {
    this.rootView = rootView;
    this.addressT = addressT;
    this.bodyV = bodyV;
    this.countT = countT;
    this.operateBtn = operateBtn;
    this.picImg = picImg;
    this.timeT = timeT;
    this.titleT = titleT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind gets the layout root and not the parent.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeOfflineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.addressT;
      TextView addressT = rootView.findViewById(id);
      if (addressT == null) {
        break missingId;
      }

      // The root cast happens here, after addressT has been found, so a missing addressT is
      // reported before a wrong root type is detected. bodyV is the root itself, not a separate
      // child.
      ConstraintLayout bodyV = (ConstraintLayout) rootView;

      id = R.id.countT;
      TextView countT = rootView.findViewById(id);
      if (countT == null) {
        break missingId;
      }

      // operateBtn must be a Button. A view of another type with this id throws ClassCastException
      // here rather than the missing-view exception.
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

      return new ItemHomeOfflineBinding((ConstraintLayout) rootView, addressT, bodyV, countT,
          operateBtn, picImg, timeT, titleT);
    }
    // getResourceName turns the stored id into a readable name. For instance, a missing countT,
    // the first absent view, gives a message ending in package:id/countT.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
