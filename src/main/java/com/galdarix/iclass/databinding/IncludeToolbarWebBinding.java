/*
 * Inflates the include_toolbar_web layout and holds typed references to three of its child views,
 * so callers reach them without their own findViewById calls. Both inflate overloads end in bind,
 * which looks up each required child by id in a fixed order. It builds the holder only when all
 * three are found; otherwise it throws a NullPointerException naming the first id that was not
 * found. The root is kept as a ConstraintLayout and returned by getRoot.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class IncludeToolbarWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backImgBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleT;

  private IncludeToolbarWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backImgBtn, @NonNull ProgressBar progressBar, @NonNull TextView titleT) {
    this.rootView = rootView;
    this.backImgBtn = backImgBtn;
    this.progressBar = progressBar;
    this.titleT = titleT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets LayoutInflater build layout params from
    // the parent without adding the view. Attaching is done separately below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_toolbar_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarWebBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.backImgBtn;
      ImageButton backImgBtn = rootView.findViewById(id);
      if (backImgBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleT;
      TextView titleT = rootView.findViewById(id);
      if (titleT == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout; a different root type fails here
      // with a ClassCastException, after all three lookups have succeeded.
      return new IncludeToolbarWebBinding((ConstraintLayout) rootView, backImgBtn, progressBar,
          titleT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
