/*
 * Binds the item_home_train_new layout, whose root is a CardView, to sixteen required child views.
 * These are ten TextViews, two LinearLayouts, a FrameLayout, a RelativeLayout, a RecyclerView and
 * a RoundedImageView. Either inflate method builds the tree and hands it to bind. bind looks every
 * child up by id, in alphabetical order of field name, and constructs the binding only if all are
 * found. Unlike in the item_home_live and item_home_offline bindings, bodyV here is a child
 * LinearLayout found by id, not the root.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHomeTrainNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addressT;

  @NonNull
  public final TextView auditingText;

  @NonNull
  public final LinearLayout bodyV;

  @NonNull
  public final TextView countT;

  @NonNull
  public final TextView countTT;

  @NonNull
  public final FrameLayout flTrain;

  @NonNull
  public final LinearLayout llBaoming;

  @NonNull
  public final TextView operateBtn;

  @NonNull
  public final RoundedImageView picImg;

  @NonNull
  public final RelativeLayout rlTimeDown;

  @NonNull
  public final RecyclerView rvAvatarTrain;

  @NonNull
  public final TextView timeT;

  @NonNull
  public final TextView titleT;

  @NonNull
  public final TextView tvAuditing;

  @NonNull
  public final TextView tvTimeDown;

  @NonNull
  public final TextView tvTrainTimeStatus;

  /**
   * Private: only bind calls it, after confirming that all sixteen views exist, so every field is
   * non-null once the object is built.
   */
  private ItemHomeTrainNewBinding(@NonNull CardView rootView, @NonNull TextView addressT,
      @NonNull TextView auditingText, @NonNull LinearLayout bodyV, @NonNull TextView countT,
      @NonNull TextView countTT, @NonNull FrameLayout flTrain, @NonNull LinearLayout llBaoming,
      @NonNull TextView operateBtn, @NonNull RoundedImageView picImg,
      @NonNull RelativeLayout rlTimeDown, @NonNull RecyclerView rvAvatarTrain,
      @NonNull TextView timeT, @NonNull TextView titleT, @NonNull TextView tvAuditing,
      @NonNull TextView tvTimeDown, @NonNull TextView tvTrainTimeStatus) {
    this.rootView = rootView;
    this.addressT = addressT;
    this.auditingText = auditingText;
    this.bodyV = bodyV;
    this.countT = countT;
    this.countTT = countTT;
    this.flTrain = flTrain;
    this.llBaoming = llBaoming;
    this.operateBtn = operateBtn;
    this.picImg = picImg;
    this.rlTimeDown = rlTimeDown;
    this.rvAvatarTrain = rvAvatarTrain;
    this.timeT = timeT;
    this.titleT = titleT;
    this.tvAuditing = tvAuditing;
    this.tvTimeDown = tvTimeDown;
    this.tvTrainTimeStatus = tvTrainTimeStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTrainNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the card is inflated unattached and without container layout
    // params, and the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTrainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the CardView itself, which bind needs. When
    // attachToParent is true the card is added to parent afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_home_train_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTrainNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is updated before each lookup, so when a break leaves the block it still holds the id of
    // the view that was not found.
    missingId: {
      id = R.id.addressT;
      TextView addressT = rootView.findViewById(id);
      if (addressT == null) {
        break missingId;
      }

      id = R.id.auditingText;
      TextView auditingText = rootView.findViewById(id);
      if (auditingText == null) {
        break missingId;
      }

      // bodyV is searched for like any other child. Here it is a LinearLayout inside the card, not
      // the root.
      id = R.id.bodyV;
      LinearLayout bodyV = rootView.findViewById(id);
      if (bodyV == null) {
        break missingId;
      }

      id = R.id.countT;
      TextView countT = rootView.findViewById(id);
      if (countT == null) {
        break missingId;
      }

      id = R.id.countTT;
      TextView countTT = rootView.findViewById(id);
      if (countTT == null) {
        break missingId;
      }

      id = R.id.flTrain;
      FrameLayout flTrain = rootView.findViewById(id);
      if (flTrain == null) {
        break missingId;
      }

      id = R.id.llBaoming;
      LinearLayout llBaoming = rootView.findViewById(id);
      if (llBaoming == null) {
        break missingId;
      }

      // operateBtn is read as a TextView in this layout. A Button with this id would still match,
      // since Button extends TextView.
      id = R.id.operateBtn;
      TextView operateBtn = rootView.findViewById(id);
      if (operateBtn == null) {
        break missingId;
      }

      id = R.id.picImg;
      RoundedImageView picImg = rootView.findViewById(id);
      if (picImg == null) {
        break missingId;
      }

      id = R.id.rlTimeDown;
      RelativeLayout rlTimeDown = rootView.findViewById(id);
      if (rlTimeDown == null) {
        break missingId;
      }

      // The RecyclerView is only located here and no adapter or layout manager is attached, so
      // callers must configure rvAvatarTrain before it shows items.
      id = R.id.rvAvatarTrain;
      RecyclerView rvAvatarTrain = rootView.findViewById(id);
      if (rvAvatarTrain == null) {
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

      id = R.id.tvAuditing;
      TextView tvAuditing = rootView.findViewById(id);
      if (tvAuditing == null) {
        break missingId;
      }

      id = R.id.tvTimeDown;
      TextView tvTimeDown = rootView.findViewById(id);
      if (tvTimeDown == null) {
        break missingId;
      }

      id = R.id.tvTrainTimeStatus;
      TextView tvTrainTimeStatus = rootView.findViewById(id);
      if (tvTrainTimeStatus == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The root must be a CardView, or this cast
      // throws ClassCastException.
      return new ItemHomeTrainNewBinding((CardView) rootView, addressT, auditingText, bodyV, countT,
          countTT, flTrain, llBaoming, operateBtn, picImg, rlTimeDown, rvAvatarTrain, timeT, titleT,
          tvAuditing, tvTimeDown, tvTrainTimeStatus);
    }
    // If several views are missing, only the first in lookup order is reported. For example, with
    // both flTrain and timeT absent, the message names flTrain, as package:id/flTrain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
