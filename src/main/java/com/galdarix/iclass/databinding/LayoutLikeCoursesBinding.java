/*
 * Gives typed access to the layout_like_courses layout: a LinearLayout root and the RecyclerView
 * with id like_courses_rv. Both inflate overloads end in bind. bind looks up the list once and
 * throws a NullPointerException naming the id if it is absent, so every instance holds both views.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class LayoutLikeCoursesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView likeCoursesRv;

  private LayoutLikeCoursesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView likeCoursesRv) {
    this.rootView = rootView;
    this.likeCoursesRv = likeCoursesRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLikeCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLikeCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated view itself, which bind expects.
    // A given parent only supplies LayoutParams, and attaching happens below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_like_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLikeCoursesBinding bind(@NonNull View rootView) {
    RecyclerView likeCoursesRv = rootView.findViewById(R.id.like_courses_rv);
    if (likeCoursesRv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.like_courses_rv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new LayoutLikeCoursesBinding((LinearLayout) rootView, likeCoursesRv);
  }
}
