/*
 * Binds the item_message layout, whose root is a ConstraintLayout, to typed fields for five child
 * views plus bodyV. bind resolves the children by id and builds the binding, while the inflate
 * overloads only inflate the layout and then hand it to bind.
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

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup, so it
   * gives public access to the root under its own name.
   */
  @NonNull
  public final ConstraintLayout bodyV;

  @NonNull
  public final TextView countT;

  @NonNull
  public final TextView detailT;

  @NonNull
  public final RoundedImageView picImg;

  @NonNull
  public final TextView timeT;

  @NonNull
  public final TextView titleT;

  private ItemMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bodyV,
      @NonNull TextView countT, @NonNull TextView detailT, @NonNull RoundedImageView picImg,
      @NonNull TextView timeT, @NonNull TextView titleT) {
    this.rootView = rootView;
    this.bodyV = bodyV;
    this.countT = countT;
    this.detailT = detailT;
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
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is no findViewById for bodyV because the root itself fills it, so it cannot be
      // missing. If rootView is not a ConstraintLayout, this cast throws ClassCastException before
      // any lookup runs.
      ConstraintLayout bodyV = (ConstraintLayout) rootView;

      // From here on, each id is stored before its lookup, so a failed search leaves the right id
      // for the error message.
      id = R.id.countT;
      TextView countT = rootView.findViewById(id);
      if (countT == null) {
        break missingId;
      }

      id = R.id.detailT;
      TextView detailT = rootView.findViewById(id);
      if (detailT == null) {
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

      // rootView is cast again here and passed along with bodyV, so both constructor arguments are
      // the same reference.
      return new ItemMessageBinding((ConstraintLayout) rootView, bodyV, countT, detailT, picImg,
          timeT, titleT);
    }
    // Example: a root lacking picImg passes the countT and detailT lookups, breaks at picImg, and
    // the thrown message names picImg's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
