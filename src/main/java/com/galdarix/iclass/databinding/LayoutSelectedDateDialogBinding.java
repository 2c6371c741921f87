/*
 * Binds the layout_selected_date_dialog layout: a ConstraintLayout root with a cancel TextView,
 * the app's DatePicker and a submit TextView. inflate produces the view tree and bind fetches the
 * three children by id in fixed order. A missing child throws a NullPointerException naming it, so
 * every returned binding has all three set.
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
import com.galdarix.iclass.mine.view.date.DatePicker;

public final class LayoutSelectedDateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commonDialogCancelTv;

  @NonNull
  public final DatePicker commonDialogDatePickerView;

  @NonNull
  public final TextView commonDialogSubmitTv;

  private LayoutSelectedDateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commonDialogCancelTv,
      @NonNull DatePicker commonDialogDatePickerView, @NonNull TextView commonDialogSubmitTv) {
    this.rootView = rootView;
    this.commonDialogCancelTv = commonDialogCancelTv;
    this.commonDialogDatePickerView = commonDialogDatePickerView;
    this.commonDialogSubmitTv = commonDialogSubmitTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectedDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectedDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching is a separate step below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_selected_date_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectedDateDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // findViewById searches only this root and its descendants, so other layouts reusing the same
    // id names do not interfere. The first failed lookup breaks out with id naming that view.
    missingId: {
      id = R.id.common_dialog_cancel_tv;
      TextView commonDialogCancelTv = rootView.findViewById(id);
      if (commonDialogCancelTv == null) {
        break missingId;
      }

      id = R.id.common_dialog_date_picker_view;
      // The result is cast to DatePicker at this assignment; a view of another type under this id
      // throws ClassCastException.
      DatePicker commonDialogDatePickerView = rootView.findViewById(id);
      if (commonDialogDatePickerView == null) {
        break missingId;
      }

      id = R.id.common_dialog_submit_tv;
      // Reached only if cancel and picker were found. If this lookup fails, id is
      // R.id.common_dialog_submit_tv.
      TextView commonDialogSubmitTv = rootView.findViewById(id);
      if (commonDialogSubmitTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutSelectedDateDialogBinding((ConstraintLayout) rootView,
          commonDialogCancelTv, commonDialogDatePickerView, commonDialogSubmitTv);
    }
    // Reports the name of whichever id broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
