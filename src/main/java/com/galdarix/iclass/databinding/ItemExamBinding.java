/*
 * Keeps direct references to the ten child views of the item_exam layout, whose root is a
 * ConstraintLayout, so callers can read and set them without searching again. Either inflate
 * method builds the view tree and passes it to bind. bind finds each child by id in a fixed order
 * and fails with the name of the first id it cannot find. The only state is these final
 * references, set once in the private constructor.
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

public final class ItemExamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countScoreLable;

  @NonNull
  public final TextView countScoreT;

  @NonNull
  public final TextView getScoreT;

  @NonNull
  public final TextView goingTV;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView jigeScoreT;

  @NonNull
  public final TextView titleT;

  @NonNull
  public final TextView totalScoreT;

  @NonNull
  public final TextView tvTimeExam;

  @NonNull
  public final TextView tvTimeExam2;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemExamBinding(@NonNull ConstraintLayout rootView, @NonNull TextView countScoreLable,
      @NonNull TextView countScoreT, @NonNull TextView getScoreT, @NonNull TextView goingTV,
      @NonNull ImageView ivStatus, @NonNull TextView jigeScoreT, @NonNull TextView titleT,
      @NonNull TextView totalScoreT, @NonNull TextView tvTimeExam, @NonNull TextView tvTimeExam2) {
    this.rootView = rootView;
    this.countScoreLable = countScoreLable;
    this.countScoreT = countScoreT;
    this.getScoreT = getScoreT;
    this.goingTV = goingTV;
    this.ivStatus = ivStatus;
    this.jigeScoreT = jigeScoreT;
    this.titleT = titleT;
    this.totalScoreT = totalScoreT;
    this.tvTimeExam = tvTimeExam;
    this.tvTimeExam2 = tvTimeExam2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is left unattached and gets no container layout params, so
    // the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root rather than
    // the parent, and the parent is still used to build the root's layout params. attachToParent
    // true requires a non-null parent because addView is then called on it.
    View root = inflater.inflate(R.layout.item_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id names the view that was just not
    // found. findViewById searches rootView and all of its descendants.
    missingId: {
      id = R.id.countScoreLable;
      TextView countScoreLable = rootView.findViewById(id);
      if (countScoreLable == null) {
        break missingId;
      }

      id = R.id.countScoreT;
      TextView countScoreT = rootView.findViewById(id);
      if (countScoreT == null) {
        break missingId;
      }

      id = R.id.getScoreT;
      TextView getScoreT = rootView.findViewById(id);
      if (getScoreT == null) {
        break missingId;
      }

      id = R.id.goingTV;
      TextView goingTV = rootView.findViewById(id);
      if (goingTV == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.jigeScoreT;
      TextView jigeScoreT = rootView.findViewById(id);
      if (jigeScoreT == null) {
        break missingId;
      }

      id = R.id.titleT;
      TextView titleT = rootView.findViewById(id);
      if (titleT == null) {
        break missingId;
      }

      id = R.id.totalScoreT;
      TextView totalScoreT = rootView.findViewById(id);
      if (totalScoreT == null) {
        break missingId;
      }

      id = R.id.tvTimeExam;
      TextView tvTimeExam = rootView.findViewById(id);
      if (tvTimeExam == null) {
        break missingId;
      }

      id = R.id.tvTimeExam2;
      TextView tvTimeExam2 = rootView.findViewById(id);
      if (tvTimeExam2 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast needs a ConstraintLayout root, or it
      // throws ClassCastException.
      return new ItemExamBinding((ConstraintLayout) rootView, countScoreLable, countScoreT,
          getScoreT, goingTV, ivStatus, jigeScoreT, titleT, totalScoreT, tvTimeExam, tvTimeExam2);
    }
    // Turns the failed id into its full resource name, so the exception names the view and not a
    // bare integer. For example, if countScoreT is the first lookup to return null, the message
    // ends in package:id/countScoreT.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
