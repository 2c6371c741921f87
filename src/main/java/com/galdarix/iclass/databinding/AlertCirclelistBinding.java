/*
 * Wraps the alert_circlelist layout, a list plus a finish button under a ConstraintLayout, in a
 * typed holder. inflate loads the layout and may add it to a parent, then bind looks up both
 * children and fails on the first one missing.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

/**
 * Built only by bind, so both public views are guaranteed present and belong to the same inflated
 * root.
 */
public final class AlertCirclelistBinding implements ViewBinding {
  // 根布局(ConstraintLayout)
  @NonNull
  private final ConstraintLayout rootView;
  // 名称列表(RecyclerView)
  @NonNull
  public final RecyclerView circleNameRV;
  // 完成按钮(Button)
  @NonNull
  public final Button finishBtn;


  private AlertCirclelistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView circleNameRV, @NonNull Button finishBtn) {
    this.rootView = rootView;
    this.circleNameRV = circleNameRV;
    this.finishBtn = finishBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertCirclelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertCirclelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; a true value is honoured by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_circlelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertCirclelistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.circleNameRV;
      RecyclerView circleNameRV = rootView.findViewById(id);
      if (circleNameRV == null) {
        break missingId;
      }

      id = R.id.finishBtn;
      Button finishBtn = rootView.findViewById(id);
      if (finishBtn == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new AlertCirclelistBinding((ConstraintLayout) rootView, circleNameRV, finishBtn);
    }
    // With both views missing, circleNameRV is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
