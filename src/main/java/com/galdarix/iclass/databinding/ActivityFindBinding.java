/*
 * Wraps the find layout, whose root FrameLayout is also exposed as framLayoutFind; no child
 * lookups occur, so bind only rejects null and casts.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class ActivityFindBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout framLayoutFind;

  private ActivityFindBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout framLayoutFind) {
    this.rootView = rootView;
    this.framLayoutFind = framLayoutFind;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null root would be stored in both
    // non-null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // framLayoutFind is the root itself, so it and getRoot return the same object; a root of any
    // other type throws ClassCastException here.
    FrameLayout framLayoutFind = (FrameLayout) rootView;

    return new ActivityFindBinding((FrameLayout) rootView, framLayoutFind);
  }
}
