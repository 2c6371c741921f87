/*
 * Wraps the layout_mini_apps layout, whose root view is itself the RecyclerView, so no child
 * lookup by id is needed. inflate builds the view and hands it to bind, which checks for null and
 * casts. miniAppsRv and getRoot therefore return the same object.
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

public final class LayoutMiniAppsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView miniAppsRv;

  private LayoutMiniAppsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView miniAppsRv) {
    this.rootView = rootView;
    this.miniAppsRv = miniAppsRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiniAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no parent-made LayoutParams, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiniAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mini_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiniAppsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root itself. A root of any other type throws ClassCastException here rather
    // than a missing-view error.
    RecyclerView miniAppsRv = (RecyclerView) rootView;

    return new LayoutMiniAppsBinding((RecyclerView) rootView, miniAppsRv);
  }
}
