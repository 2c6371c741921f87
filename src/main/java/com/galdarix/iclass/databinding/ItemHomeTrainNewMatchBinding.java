/*
 * Holds typed references to the sixteen child views of the item_home_train_new_match layout, whose
 * root is a CardView. Callers either inflate the layout through one of the two inflate overloads
 * or pass an already inflated tree to bind. Both paths end in bind, which looks up every child by
 * id and only then calls the private constructor. Every field is final and set once there, so a
 * binding object always points at one fixed view tree, and a failed lookup means no object is
 * created at all.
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

public final class ItemHomeTrainNewMatchBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so callers get the CardView type rather than a
   * plain View.
   */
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
   * Private so that bind is the only way to build an instance, and each argument has already been
   * checked non-null there.
   */
  private ItemHomeTrainNewMatchBinding(@NonNull CardView rootView, @NonNull TextView addressT,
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

  /**
   * Shortcut for inflating with a null parent and no attaching, so the root's layout attributes
   * from the XML are not turned into layout params.
   */
  @NonNull
  public static ItemHomeTrainNewMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the view by hand afterward, so the inflater
   * returns the layout's own root rather than the parent. Passing parent still lets the inflater
   * build layout params matching that parent type. If attachToParent is true, parent must be
   * non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ItemHomeTrainNewMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_train_new_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is added, so a missing child throws only after the parent already
    // holds the new view.
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and stops at the first view not found under rootView;
   * findViewById searches rootView and all its descendants. rootView must be the CardView root of
   * this layout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ItemHomeTrainNewMatchBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Breaking out of this block skips the constructor and falls through to the exception below;
    // reaching the return means all sixteen lookups succeeded.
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

      // Example: if rvAvatarTrain is absent, the lookups from addressT through rlTimeDown pass, id
      // is set to R.id.rvAvatarTrain, the break fires, and this line is never reached.
      return new ItemHomeTrainNewMatchBinding((CardView) rootView, addressT, auditingText, bodyV,
          countT, countTT, flTrain, llBaoming, operateBtn, picImg, rlTimeDown, rvAvatarTrain,
          timeT, titleT, tvAuditing, tvTimeDown, tvTrainTimeStatus);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even if later ones are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
