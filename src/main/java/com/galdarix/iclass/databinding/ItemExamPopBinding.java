/*
 * Wraps the item_exam_pop layout, whose root is itself a TextView, so the binding holds that one
 * view under two names, getRoot and tvExamPop. inflate builds the view, and bind wraps it without
 * any id lookup.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class ItemExamPopBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvExamPop;

  private ItemExamPopBinding(@NonNull TextView rootView, @NonNull TextView tvExamPop) {
    this.rootView = rootView;
    this.tvExamPop = tvExamPop;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exam_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamPopBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, so the failure names rootView before the cast below is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed because the root is the view itself. A root that is not a TextView
    // fails this cast with ClassCastException.
    TextView tvExamPop = (TextView) rootView;

    return new ItemExamPopBinding((TextView) rootView, tvExamPop);
  }
}
