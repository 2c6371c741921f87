/*
 * Wraps the item_play_like layout, whose root must be a CardView, and exposes a ConstraintLayout,
 * an ImageView and three TextViews from inside it. The inflate overloads funnel into bind, which
 * finds each child in turn and builds the binding only if none is missing; otherwise it throws
 * naming the first absent ID.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class ItemPlayLikeBinding implements ViewBinding {
  /**
   * Kept as CardView so getRoot returns that type; bodyV is a separate child found by ID, not the
   * root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout bodyV;

  @NonNull
  public final ImageView picImg;

  @NonNull
  public final TextView teacherInfoT;

  @NonNull
  public final TextView teacherT;

  @NonNull
  public final TextView titleT;

  private ItemPlayLikeBinding(@NonNull CardView rootView, @NonNull ConstraintLayout bodyV,
      @NonNull ImageView picImg, @NonNull TextView teacherInfoT, @NonNull TextView teacherT,
      @NonNull TextView titleT) {
    this.rootView = rootView;
    this.bodyV = bodyV;
    this.picImg = picImg;
    this.teacherInfoT = teacherInfoT;
    this.teacherT = teacherT;
    this.titleT = titleT;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so LayoutInflater returns this root rather than the parent; when
    // attachToParent is true the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.item_play_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayLikeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bodyV, picImg, teacherInfoT, teacherT, titleT. If both picImg and titleT were
    // absent, id would still hold picImg's ID at the break, so only that one is reported.
    missingId: {
      id = R.id.bodyV;
      ConstraintLayout bodyV = rootView.findViewById(id);
      if (bodyV == null) {
        break missingId;
      }

      id = R.id.picImg;
      ImageView picImg = rootView.findViewById(id);
      if (picImg == null) {
        break missingId;
      }

      id = R.id.teacherInfoT;
      TextView teacherInfoT = rootView.findViewById(id);
      if (teacherInfoT == null) {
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

      // The cast fails with ClassCastException for a root of any type other than CardView.
      return new ItemPlayLikeBinding((CardView) rootView, bodyV, picImg, teacherInfoT, teacherT,
          titleT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
