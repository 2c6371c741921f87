/*
 * Turns the item_search_result_page layout into a typed holder for its views. inflate builds the
 * view tree and hands its root to bind. bind looks up courseListRV and empty_LL under that root
 * and stores them, with the root, in final fields. The constructor is private, so callers get
 * instances only through inflate or bind, and each instance holds views that were all found.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class ItemSearchResultPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView courseListRV;

  @NonNull
  public final LinearLayout emptyLL;

  private ItemSearchResultPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView courseListRV, @NonNull LinearLayout emptyLL) {
    this.rootView = rootView;
    this.courseListRV = courseListRV;
    this.emptyLL = emptyLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so a non-null parent only supplies the
    // layout params for the new root; the addView below does the attaching.
    View root = inflater.inflate(R.layout.item_search_result_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultPageBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // id keeps the last id tried, so after a break it names the first view not found; courseListRV
    // is checked before empty_LL.
    missingId: {
      id = R.id.courseListRV;
      RecyclerView courseListRV = rootView.findViewById(id);
      if (courseListRV == null) {
        break missingId;
      }

      id = R.id.empty_LL;
      LinearLayout emptyLL = rootView.findViewById(id);
      if (emptyLL == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; a root of any other type throws
      // ClassCastException here.
      return new ItemSearchResultPageBinding((ConstraintLayout) rootView, courseListRV, emptyLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
