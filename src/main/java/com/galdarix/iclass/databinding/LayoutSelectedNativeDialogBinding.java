/*
 * Binds the layout_selected_native_dialog layout: a ConstraintLayout root with cancel and submit
 * TextViews around the app's NativePickerView. inflate builds the tree and hands it to bind, which
 * finds the three children in order and stops at the first one missing. A missing child throws a
 * NullPointerException with its resource name, so an instance only exists with all views present.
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
import com.galdarix.iclass.mine.view.nativepicker.NativePickerView;

public final class LayoutSelectedNativeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commonDialogCancelTv;

  @NonNull
  public final NativePickerView commonDialogNativePickerView;

  @NonNull
  public final TextView commonDialogSubmitTv;

  private LayoutSelectedNativeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commonDialogCancelTv,
      @NonNull NativePickerView commonDialogNativePickerView,
      @NonNull TextView commonDialogSubmitTv) {
    this.rootView = rootView;
    this.commonDialogCancelTv = commonDialogCancelTv;
    this.commonDialogNativePickerView = commonDialogNativePickerView;
    this.commonDialogSubmitTv = commonDialogSubmitTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectedNativeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectedNativeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent. With attachToParent true it
    // is added below, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_selected_native_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectedNativeDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The cancel and submit id names also occur in the date dialog binding. The lookup is scoped
    // to this root, so each binding finds its own views. A break leaves id at the view that was
    // missing.
    missingId: {
      id = R.id.common_dialog_cancel_tv;
      TextView commonDialogCancelTv = rootView.findViewById(id);
      if (commonDialogCancelTv == null) {
        break missingId;
      }

      id = R.id.common_dialog_native_picker_view;
      // The cast to NativePickerView happens at this assignment and fails with ClassCastException
      // if the id belongs to another view type.
      NativePickerView commonDialogNativePickerView = rootView.findViewById(id);
      if (commonDialogNativePickerView == null) {
        break missingId;
      }

      id = R.id.common_dialog_submit_tv;
      TextView commonDialogSubmitTv = rootView.findViewById(id);
      if (commonDialogSubmitTv == null) {
        break missingId;
      }

      // Only reached after all three lookups succeeded. The cast requires a ConstraintLayout root.
      return new LayoutSelectedNativeDialogBinding((ConstraintLayout) rootView,
          commonDialogCancelTv, commonDialogNativePickerView, commonDialogSubmitTv);
    }
    // Shared throw for every failed lookup; the message includes the readable id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
