/*
 * Wraps the alivc_check_list_view_layout panel, a list and a close label inside a RelativeLayout,
 * in a typed holder. bind looks up the list and the label and uses the root itself as the panel
 * container, failing on the first missing lookup.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class AlivcCheckListViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView checkListView;

  /**
   * Identical to rootView: the panel id belongs to the root element, so bind fills this by cast
   * rather than lookup.
   */
  @NonNull
  public final RelativeLayout checkListViewLayout;

  @NonNull
  public final TextView tvCloseBottomCheck;

  private AlivcCheckListViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView checkListView, @NonNull RelativeLayout checkListViewLayout,
      @NonNull TextView tvCloseBottomCheck) {
    this.rootView = rootView;
    this.checkListView = checkListView;
    this.checkListViewLayout = checkListViewLayout;
    this.tvCloseBottomCheck = tvCloseBottomCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcCheckListViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcCheckListViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the explicit addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.alivc_check_list_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcCheckListViewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id names the view being looked up, so a break reports which of the two lookups failed.
    missingId: {
      id = R.id.check_list_view;
      RecyclerView checkListView = rootView.findViewById(id);
      if (checkListView == null) {
        break missingId;
      }

      // This step sits between the two lookups but never breaks; only a root that is not a
      // RelativeLayout fails here, with ClassCastException.
      RelativeLayout checkListViewLayout = (RelativeLayout) rootView;

      id = R.id.tv_close_bottom_check;
      TextView tvCloseBottomCheck = rootView.findViewById(id);
      if (tvCloseBottomCheck == null) {
        break missingId;
      }

      // checkListViewLayout and rootView are the same object passed twice.
      return new AlivcCheckListViewLayoutBinding((RelativeLayout) rootView, checkListView,
          checkListViewLayout, tvCloseBottomCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
