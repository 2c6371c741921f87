/*
 * Binds the iclass_fragment layout, a FrameLayout root whose six required children are two
 * LinearLayouts, two TextViews, a NestedScrollView and a SmartRefreshLayout. Callers get the tree
 * through inflate, or pass an existing one to bind. bind resolves all six children before it calls
 * the private constructor, so none of the fields are null. A missing child ends in a
 * NullPointerException that names it.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class IclassFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout iclassAppBody;

  @NonNull
  public final TextView iclassTitle;

  @NonNull
  public final TextView iclassTitleAlpha;

  @NonNull
  public final LinearLayout llJobIclass;

  @NonNull
  public final NestedScrollView scrollIclass;

  @NonNull
  public final SmartRefreshLayout smartIclassHome;

  /**
   * Arguments follow the order in which bind finds them; it is private, so only bind builds
   * instances.
   */
  private IclassFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout iclassAppBody, @NonNull TextView iclassTitle,
      @NonNull TextView iclassTitleAlpha, @NonNull LinearLayout llJobIclass,
      @NonNull NestedScrollView scrollIclass, @NonNull SmartRefreshLayout smartIclassHome) {
    this.rootView = rootView;
    this.iclassAppBody = iclassAppBody;
    this.iclassTitle = iclassTitle;
    this.iclassTitleAlpha = iclassTitleAlpha;
    this.llJobIclass = llJobIclass;
    this.scrollIclass = scrollIclass;
    this.smartIclassHome = smartIclassHome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IclassFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params derived from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IclassFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false, so the root is not attached here; it is added by hand below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.iclass_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IclassFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Six lookups run from iclass_app_body to smartIclassHome. If the first four succeed but
    // scrollIclass is missing, id is left at R.id.scrollIclass, and smartIclassHome is never
    // looked up.
    missingId: {
      id = R.id.iclass_app_body;
      LinearLayout iclassAppBody = (LinearLayout) rootView.findViewById(id);
      if (iclassAppBody == null) {
        break missingId;
      }

      id = R.id.iclassTitle;
      TextView iclassTitle = (TextView) rootView.findViewById(id);
      if (iclassTitle == null) {
        break missingId;
      }

      id = R.id.iclassTitleAlpha;
      TextView iclassTitleAlpha = (TextView) rootView.findViewById(id);
      if (iclassTitleAlpha == null) {
        break missingId;
      }

      id = R.id.llJobIclass;
      LinearLayout llJobIclass = (LinearLayout) rootView.findViewById(id);
      if (llJobIclass == null) {
        break missingId;
      }

      id = R.id.scrollIclass;
      NestedScrollView scrollIclass = (NestedScrollView) rootView.findViewById(id);
      if (scrollIclass == null) {
        break missingId;
      }

      id = R.id.smartIclassHome;
      // The cast needs the view under this id to be a SmartRefreshLayout, or it throws
      // ClassCastException.
      SmartRefreshLayout smartIclassHome = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartIclassHome == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind was given a view that is not a
      // FrameLayout.
      return new IclassFragmentBinding((FrameLayout) rootView, iclassAppBody, iclassTitle,
          iclassTitleAlpha, llJobIclass, scrollIclass, smartIclassHome);
    }
    // The id left from the failed lookup is turned into its full resource name, which makes the
    // exception text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
