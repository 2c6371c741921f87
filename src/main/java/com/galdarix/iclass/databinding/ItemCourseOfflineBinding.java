/*
 * Inflates the item_course_offline layout and binds seven required children plus bodyV under a
 * ConstraintLayout root. bind looks up addressT, countT, infoT, operateBtn, picImg, timeT and
 * titleT in that order. It stops at the first null and throws a NullPointerException that names
 * that id. bodyV is the root itself, so bodyV and getRoot refer to one object.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class ItemCourseOfflineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressT;

  @NonNull
  public final ConstraintLayout bodyV;

  @NonNull
  public final TextView countT;

  @NonNull
  public final TextView infoT;

  @NonNull
  public final Button operateBtn;

  /**
   * picImg here is a plain ImageView, not the RoundedImageView used by the same-named field in the
   * live and online item bindings.
   */
  @NonNull
  public final ImageView picImg;

  @NonNull
  public final TextView timeT;

  @NonNull
  public final TextView titleT;

  private ItemCourseOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressT, @NonNull ConstraintLayout bodyV, @NonNull TextView countT,
      @NonNull TextView infoT, @NonNull Button operateBtn, @NonNull ImageView picImg,
      @NonNull TextView timeT, @NonNull TextView titleT) {
    this.rootView = rootView;
    this.addressT = addressT;
    this.bodyV = bodyV;
    this.countT = countT;
    this.infoT = infoT;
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
  public static ItemCourseOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. When attachToParent is true the
    // view is added below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_course_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseOfflineBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.addressT;
      TextView addressT = rootView.findViewById(id);
      if (addressT == null) {
        break missingId;
      }

      // The root cast sits between the addressT and countT lookups, so a root that is not a
      // ConstraintLayout fails with ClassCastException only if addressT was found.
      ConstraintLayout bodyV = (ConstraintLayout) rootView;

      id = R.id.countT;
      TextView countT = rootView.findViewById(id);
      if (countT == null) {
        break missingId;
      }

      id = R.id.infoT;
      TextView infoT = rootView.findViewById(id);
      if (infoT == null) {
        break missingId;
      }

      id = R.id.operateBtn;
      Button operateBtn = rootView.findViewById(id);
      if (operateBtn == null) {
        break missingId;
      }

      id = R.id.picImg;
      ImageView picImg = rootView.findViewById(id);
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

      // The root is cast again for the rootView argument; both casts yield the same object as
      // bodyV.
      return new ItemCourseOfflineBinding((ConstraintLayout) rootView, addressT, bodyV, countT,
          infoT, operateBtn, picImg, timeT, titleT);
    }
    // For example, if addressT, countT and infoT resolve but operateBtn does not, id still equals
    // R.id.operateBtn and its resource name is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
