/*
 * Wraps layout_horien_btn_iclass, whose root is itself a RecyclerView, so no child lookup is
 * needed. bind casts the given view once and stores it in both rootView and rvLayoutBtnIclass,
 * which therefore refer to the same object.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class LayoutHorienBtnIclassBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvLayoutBtnIclass;

  private LayoutHorienBtnIclassBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvLayoutBtnIclass) {
    this.rootView = rootView;
    this.rvLayoutBtnIclass = rvLayoutBtnIclass;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHorienBtnIclassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHorienBtnIclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_horien_btn_iclass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHorienBtnIclassBinding bind(@NonNull View rootView) {
    // With no child lookup there is no missing id to report, so the only check is that rootView is
    // not null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RecyclerView.
    RecyclerView rvLayoutBtnIclass = (RecyclerView) rootView;

    return new LayoutHorienBtnIclassBinding((RecyclerView) rootView, rvLayoutBtnIclass);
  }
}
