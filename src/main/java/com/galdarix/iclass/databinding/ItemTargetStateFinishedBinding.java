/*
 * Wraps the item_target_state_finished layout: a ConstraintLayout root with text views countT and
 * targetNameT and a Button startBtn. inflate builds the tree and calls bind, which finds the three
 * views in order and keeps them in public final fields. If one is missing, bind throws
 * NullPointerException with the first missing view's resource name.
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

public final class ItemTargetStateFinishedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countT;

  @NonNull
  public final Button startBtn;

  @NonNull
  public final TextView targetNameT;

  private ItemTargetStateFinishedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countT, @NonNull Button startBtn, @NonNull TextView targetNameT) {
    this.rootView = rootView;
    this.countT = countT;
    this.startBtn = startBtn;
    this.targetNameT = targetNameT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTargetStateFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTargetStateFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root, which bind needs; attaching, if asked, happens
    // afterwards through addView.
    View root = inflater.inflate(R.layout.item_target_state_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTargetStateFinishedBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // Example: with countT present but startBtn absent, the break leaves id at R.id.startBtn.
    // targetNameT is never looked up, and the message ends with the resource name of startBtn.
    missingId: {
      id = R.id.countT;
      TextView countT = rootView.findViewById(id);
      if (countT == null) {
        break missingId;
      }

      id = R.id.startBtn;
      // A view under this id must be a Button or a subclass of it, else this assignment throws
      // ClassCastException.
      Button startBtn = rootView.findViewById(id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.targetNameT;
      TextView targetNameT = rootView.findViewById(id);
      if (targetNameT == null) {
        break missingId;
      }

      return new ItemTargetStateFinishedBinding((ConstraintLayout) rootView, countT, startBtn,
          targetNameT );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
