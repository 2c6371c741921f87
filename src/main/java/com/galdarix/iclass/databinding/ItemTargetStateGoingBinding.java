/*
 * Binds the item_target_state_going layout: a ConstraintLayout root with text views countT and
 * targetNameT, a Button finishBtn and a LinearLayout pointsLL. inflate creates the views and calls
 * bind, which finds all four under the root in a fixed order. The private constructor means each
 * instance carries only views that were found.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class ItemTargetStateGoingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countT;

  @NonNull
  public final Button finishBtn;

  @NonNull
  public final LinearLayout pointsLL;

  @NonNull
  public final TextView targetNameT;

  private ItemTargetStateGoingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView countT,
      @NonNull Button finishBtn, @NonNull LinearLayout pointsLL, @NonNull TextView targetNameT) {
    this.rootView = rootView;
    this.countT = countT;
    this.finishBtn = finishBtn;
    this.pointsLL = pointsLL;
    this.targetNameT = targetNameT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTargetStateGoingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and the result is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTargetStateGoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_target_state_going, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTargetStateGoingBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // Lookups go countT, finishBtn, pointsLL, targetNameT. If pointsLL and targetNameT are both
    // absent, id stops at R.id.pointsLL and only pointsLL is named.
    missingId: {
      id = R.id.countT;
      TextView countT = rootView.findViewById(id);
      if (countT == null) {
        break missingId;
      }

      id = R.id.finishBtn;
      Button finishBtn = rootView.findViewById(id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.pointsLL;
      // pointsLL is a LinearLayout below the ConstraintLayout root; findViewById searches the
      // whole subtree, so how deep it sits does not matter.
      LinearLayout pointsLL = rootView.findViewById(id);
      if (pointsLL == null) {
        break missingId;
      }

      id = R.id.targetNameT;
      TextView targetNameT = rootView.findViewById(id);
      if (targetNameT == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast to pass.
      return new ItemTargetStateGoingBinding((ConstraintLayout) rootView, countT, finishBtn,
          pointsLL, targetNameT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
