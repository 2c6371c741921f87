/*
 * Wraps the alert_save_edit dialog layout, which carries a cancel and a confirm label, in a typed
 * holder. inflate loads the layout, optionally attaches it, and calls bind, which resolves both
 * labels and fails with the first missing id.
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

/**
 * The ids cancelT and yesT also appear in the clear-history dialog's holder; lookups are scoped to
 * this root, so the two dialogs never pick up each other's views.
 */
public final class AlertSaveEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Cancel label of this dialog, found by id under this holder's root.
   */
  @NonNull
  public final TextView cancelT;

  /**
   * Confirm label of this dialog.
   */
  @NonNull
  public final TextView yesT;

  private AlertSaveEditBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelT,
      @NonNull TextView yesT) {
    this.rootView = rootView;
    this.cancelT = cancelT;
    this.yesT = yesT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertSaveEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertSaveEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent is applied through addView below and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.alert_save_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertSaveEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ordered checks: id ends up naming the first view that could not be found.
    missingId: {
      id = R.id.cancelT;
      TextView cancelT = rootView.findViewById(id);
      if (cancelT == null) {
        break missingId;
      }

      id = R.id.yesT;
      TextView yesT = rootView.findViewById(id);
      if (yesT == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new AlertSaveEditBinding((ConstraintLayout) rootView, cancelT, yesT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
