/*
 * Wraps the activity_video_list layout in a typed holder. Either inflate overload loads the
 * layout, optionally adds it to a parent, and hands the root to bind. bind looks up bodyFL, fails
 * at once if it is absent, and stores it with the root.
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

/**
 * 视频播放列表布局activity_video_list.xml
 */
public final class ActivityVideoListBinding implements ViewBinding {
  // 根布局(FrameLayout)
  @NonNull
  private final FrameLayout rootView;
  // 内容布局(FrameLayout)
  @NonNull
  public final FrameLayout bodyFL;


  private ActivityVideoListBinding(
      @NonNull FrameLayout rootView,
      @NonNull FrameLayout bodyFL) {
    this.rootView = rootView;
    this.bodyFL = bodyFL;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for that parent's type, but
    // attaching is always deferred to the explicit addView below; when parent is null the root's
    // own layout attributes get no parent to resolve against.
    View root = inflater.inflate(R.layout.activity_video_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must supply a non-null parent, otherwise this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoListBinding bind(@NonNull View rootView) {
    FrameLayout bodyFL = rootView.findViewById(R.id.bodyFL);
    if (bodyFL == null) {
      // getResourceName turns the numeric id into its readable resource name, so the error names
      // the missing view rather than a bare integer.
      String missingId = rootView.getResources().getResourceName(R.id.bodyFL);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a FrameLayout; any other root type throws
    // ClassCastException here.
    return new ActivityVideoListBinding((FrameLayout) rootView, bodyFL);
  }
}
