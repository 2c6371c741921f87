/*
 * Binds layout_common_single_dialog, a ConstraintLayout with two TextViews and a WheelPicker.
 * inflate inflates the layout and delegates to bind. bind finds the three children by id in the
 * order cancel, submit, wheel, and throws NullPointerException naming the first one that is
 * absent.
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
import com.galdarix.iclass.mine.view.wheel.WheelPicker;

public final class LayoutCommonSingleDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commonDialogCancelTv;

  @NonNull
  public final TextView commonDialogSubmitTv;

  @NonNull
  public final WheelPicker commonDialogWheelView;

  private LayoutCommonSingleDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commonDialogCancelTv, @NonNull TextView commonDialogSubmitTv,
      @NonNull WheelPicker commonDialogWheelView) {
    this.rootView = rootView;
    this.commonDialogCancelTv = commonDialogCancelTv;
    this.commonDialogSubmitTv = commonDialogSubmitTv;
    this.commonDialogWheelView = commonDialogWheelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonSingleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonSingleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent lends only layout params. Attaching by hand below requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_common_single_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonSingleDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.common_dialog_cancel_tv;
      TextView commonDialogCancelTv = rootView.findViewById(id);
      if (commonDialogCancelTv == null) {
        break missingId;
      }

      id = R.id.common_dialog_submit_tv;
      TextView commonDialogSubmitTv = rootView.findViewById(id);
      if (commonDialogSubmitTv == null) {
        break missingId;
      }

      id = R.id.common_dialog_wheel_view;
      // findViewById takes its type from the assignment. A view of another class under this id
      // throws ClassCastException here instead of reaching the missing-view message.
      WheelPicker commonDialogWheelView = rootView.findViewById(id);
      if (commonDialogWheelView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutCommonSingleDialogBinding((ConstraintLayout) rootView, commonDialogCancelTv,
          commonDialogSubmitTv, commonDialogWheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
