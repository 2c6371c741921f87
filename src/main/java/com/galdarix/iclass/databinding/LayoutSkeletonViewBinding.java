/*
 * Binds the layout_skeleton_view layout: a ConstraintLayout root with two ImageViews and two
 * LinearLayouts. inflate builds the tree and passes it to bind, which looks up the four children
 * by id in order. The first child not found ends the lookup with a NullPointerException naming it,
 * so no binding is created with a null field.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class LayoutSkeletonViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSkelenBanner;

  @NonNull
  public final LinearLayout llSkelenBtn;

  @NonNull
  public final LinearLayout llSkelenList;

  @NonNull
  public final ImageView viewSkelen;

  private LayoutSkeletonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSkelenBanner, @NonNull LinearLayout llSkelenBtn,
      @NonNull LinearLayout llSkelenList, @NonNull ImageView viewSkelen) {
    this.rootView = rootView;
    this.ivSkelenBanner = ivSkelenBanner;
    this.llSkelenBtn = llSkelenBtn;
    this.llSkelenList = llSkelenList;
    this.viewSkelen = viewSkelen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkeletonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkeletonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams; the view is added to it below only when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_skeleton_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkeletonViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first miss. For example, with ivSkelenBanner and
    // llSkelenBtn found but llSkelenList absent, id is R.id.llSkelenList and viewSkelen is never
    // searched.
    missingId: {
      id = R.id.ivSkelenBanner;
      ImageView ivSkelenBanner = rootView.findViewById(id);
      if (ivSkelenBanner == null) {
        break missingId;
      }

      id = R.id.llSkelenBtn;
      // The result is cast to LinearLayout at this assignment; a view of another type with this id
      // throws ClassCastException.
      LinearLayout llSkelenBtn = rootView.findViewById(id);
      if (llSkelenBtn == null) {
        break missingId;
      }

      id = R.id.llSkelenList;
      LinearLayout llSkelenList = rootView.findViewById(id);
      if (llSkelenList == null) {
        break missingId;
      }

      id = R.id.viewSkelen;
      // Last check: id holds R.id.viewSkelen if this one is missing.
      ImageView viewSkelen = rootView.findViewById(id);
      if (viewSkelen == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and is reached only after all four lookups
      // succeeded.
      return new LayoutSkeletonViewBinding((ConstraintLayout) rootView, ivSkelenBanner, llSkelenBtn,
          llSkelenList, viewSkelen);
    }
    // getResourceName turns the failing int id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
