/*
 * Wraps the item_target_hot layout, a ConstraintLayout root holding an ImageCheckBox addImgCB and
 * a TextView targetNameT. Both inflate overloads inflate the layout and pass its root to bind.
 * bind also serves views already inflated elsewhere. Either way it throws NullPointerException
 * naming the first required view it cannot find.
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

public final class ItemTargetHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageCheckBox addImgCB;

  @NonNull
  public final TextView targetNameT;

  private ItemTargetHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageCheckBox addImgCB, @NonNull TextView targetNameT) {
    this.rootView = rootView;
    this.addImgCB = addImgCB;
    this.targetNameT = targetNameT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTargetHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTargetHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root itself; with true it would return
    // the parent, and bind would then search and cast the parent instead.
    View root = inflater.inflate(R.layout.item_target_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTargetHotBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.addImgCB;
      // The found view must be an ImageCheckBox; a view of another type under this id throws
      // ClassCastException at this assignment.
      ImageCheckBox addImgCB = rootView.findViewById(id);
      if (addImgCB == null) {
        break missingId;
      }

      id = R.id.targetNameT;
      TextView targetNameT = rootView.findViewById(id);
      if (targetNameT == null) {
        break missingId;
      }

      return new ItemTargetHotBinding((ConstraintLayout) rootView, addImgCB, targetNameT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
