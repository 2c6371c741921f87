/*
 * Wraps the alert_clear_search_histories dialog layout, with its yes and cancel labels, in a typed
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
 * 清除搜索历史布局
 */
public final class AlertClearSearchHistoriesBinding implements ViewBinding {
  // 根布局(ConstraintLayout约束布局)
  @NonNull
  private final ConstraintLayout rootView;
  // 否(TextView)
  @NonNull
  public final TextView cancelT;
  // 是(TextView)
  @NonNull
  public final TextView yesT;


  private AlertClearSearchHistoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelT, @NonNull TextView yesT) {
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
  public static AlertClearSearchHistoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertClearSearchHistoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a true attachToParent is handled by the
    // explicit addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.alert_clear_search_histories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertClearSearchHistoriesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup records its id before checking, so breaking out carries the missing view's id to
    // the error below.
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

      // The cast assumes the layout's root element is a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new AlertClearSearchHistoriesBinding((ConstraintLayout) rootView, cancelT, yesT);
    }
    // When both labels are missing, cancelT is named because the block stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
