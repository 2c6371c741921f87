/*
 * Binds layout_common_dialog, a ConstraintLayout root holding four TextViews and two plain Views.
 * Callers either inflate through inflate or bind a view already inflated. bind looks up all six
 * children in order, stops at the first one missing and reports its resource name in a
 * NullPointerException. Fields are final and the constructor is private, so a binding always holds
 * all six views.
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

public final class LayoutCommonDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commonDialogContentTv;

  /**
   * Typed as plain View, so any view class under this id passes the lookup with no chance of a
   * cast failure.
   */
  @NonNull
  public final View commonDialogLine1;

  @NonNull
  public final View commonDialogLine2;

  @NonNull
  public final TextView commonDialogNavigationTv;

  @NonNull
  public final TextView commonDialogPositiveTv;

  @NonNull
  public final TextView commonDialogTitleTv;

  private LayoutCommonDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commonDialogContentTv, @NonNull View commonDialogLine1,
      @NonNull View commonDialogLine2, @NonNull TextView commonDialogNavigationTv,
      @NonNull TextView commonDialogPositiveTv, @NonNull TextView commonDialogTitleTv) {
    this.rootView = rootView;
    this.commonDialogContentTv = commonDialogContentTv;
    this.commonDialogLine1 = commonDialogLine1;
    this.commonDialogLine2 = commonDialogLine2;
    this.commonDialogNavigationTv = commonDialogNavigationTv;
    this.commonDialogPositiveTv = commonDialogPositiveTv;
    this.commonDialogTitleTv = commonDialogTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params. attachToParent true needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order. For example, a layout lacking both common_dialog_line_2 and
    // common_dialog_title_tv reports only common_dialog_line_2.
    missingId: {
      id = R.id.common_dialog_content_tv;
      TextView commonDialogContentTv = rootView.findViewById(id);
      if (commonDialogContentTv == null) {
        break missingId;
      }

      id = R.id.common_dialog_line_1;
      View commonDialogLine1 = rootView.findViewById(id);
      if (commonDialogLine1 == null) {
        break missingId;
      }

      id = R.id.common_dialog_line_2;
      View commonDialogLine2 = rootView.findViewById(id);
      if (commonDialogLine2 == null) {
        break missingId;
      }

      id = R.id.common_dialog_navigation_tv;
      TextView commonDialogNavigationTv = rootView.findViewById(id);
      if (commonDialogNavigationTv == null) {
        break missingId;
      }

      id = R.id.common_dialog_positive_tv;
      TextView commonDialogPositiveTv = rootView.findViewById(id);
      if (commonDialogPositiveTv == null) {
        break missingId;
      }

      id = R.id.common_dialog_title_tv;
      TextView commonDialogTitleTv = rootView.findViewById(id);
      if (commonDialogTitleTv == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, or it throws ClassCastException.
      return new LayoutCommonDialogBinding((ConstraintLayout) rootView, commonDialogContentTv,
          commonDialogLine1, commonDialogLine2, commonDialogNavigationTv, commonDialogPositiveTv,
          commonDialogTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
