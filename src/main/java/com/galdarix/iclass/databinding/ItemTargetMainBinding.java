/*
 * Holds the views of the item_target_main layout: its ConstraintLayout root, the ImageCheckBox
 * stateImgCB and the TextView targetNameT. inflate produces the view tree, and bind resolves both
 * ids below the root. The fields are set once and never reassigned.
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
import com.galdarix.iclass.imagecheckbox.ImageCheckBox;

public final class ItemTargetMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageCheckBox stateImgCB;

  @NonNull
  public final TextView targetNameT;

  private ItemTargetMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageCheckBox stateImgCB, @NonNull TextView targetNameT) {
    this.rootView = rootView;
    this.stateImgCB = stateImgCB;
    this.targetNameT = targetNameT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTargetMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTargetMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_target_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTargetMainBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // Order is stateImgCB then targetNameT; a break leaves id at the id that failed, and only that
    // one is named in the error.
    missingId: {
      id = R.id.stateImgCB;
      ImageCheckBox stateImgCB = rootView.findViewById(id);
      if (stateImgCB == null) {
        break missingId;
      }

      id = R.id.targetNameT;
      TextView targetNameT = rootView.findViewById(id);
      if (targetNameT == null) {
        break missingId;
      }

      // Succeeds only when the layout's root is a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ItemTargetMainBinding((ConstraintLayout) rootView, stateImgCB, targetNameT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
