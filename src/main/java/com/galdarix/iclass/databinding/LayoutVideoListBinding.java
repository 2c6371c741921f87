/*
 * Binds a LinearLayout, a RecyclerViewEmptySupport and an AlivcSwipeRefreshLayout that are
 * inflated directly into a parent the caller supplies. There is only one inflate form, which adds
 * the content to parent and binds against parent itself, so getRoot returns that parent.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;
import com.galdarix.iclass.aliplayerbase.view.refresh.AlivcSwipeRefreshLayout;
import com.galdarix.iclass.widget.RecyclerViewEmptySupport;

import java.util.Objects;

public final class LayoutVideoListBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, because it is whatever parent was passed to inflate
   * or whatever view was given to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final RecyclerViewEmptySupport recycler;

  @NonNull
  public final AlivcSwipeRefreshLayout refreshView;

  private LayoutVideoListBinding(@NonNull View rootView, @NonNull LinearLayout llEmptyView,
      @NonNull RecyclerViewEmptySupport recycler,
      @NonNull AlivcSwipeRefreshLayout refreshView) {
    this.rootView = rootView;
    this.llEmptyView = llEmptyView;
    this.recycler = recycler;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before the inflater is reached.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the content to the non-null parent, which is why parent is
    // then given to bind as the search root.
    inflater.inflate(R.layout.layout_video_list, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutVideoListBinding bind(@NonNull View rootView) {
    // On the first missing view, its ID is recorded and reported below.
    int id;
    missingId: {
      LinearLayout llEmptyView = rootView.findViewById(R.id.ll_empty_view);
      if (llEmptyView == null) {
        id = R.id.ll_empty_view;
        break missingId;
      }

      RecyclerViewEmptySupport recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        id = R.id.recycler;
        break missingId;
      }

      AlivcSwipeRefreshLayout refreshView = rootView.findViewById(R.id.refresh_view);
      if (refreshView == null) {
        id = R.id.refresh_view;
        break missingId;
      }

      // No cast is applied, so bind accepts a root of any view type as long as the three IDs
      // resolve under it.
      return new LayoutVideoListBinding(rootView, llEmptyView, recycler, refreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
