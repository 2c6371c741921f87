/*
 * Binds the item_find_tab layout, a ConstraintLayout root with two required children: an indicator
 * View and a title TextView. inflate builds the tree and hands it to bind. bind looks up both
 * children by id and either returns a binding holding them or throws a NullPointerException naming
 * the missing one.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class ItemFindTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View indicatorV;

  @NonNull
  public final TextView titleT;

  private ItemFindTabBinding(@NonNull ConstraintLayout rootView, @NonNull View indicatorV,
      @NonNull TextView titleT) {
    this.rootView = rootView;
    this.indicatorV = indicatorV;
    this.titleT = titleT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root itself is returned and passed to bind. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_find_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // indicatorV is looked up first, so if both views are missing the exception names
      // indicatorV.
      id = R.id.indicatorV;
      View indicatorV = rootView.findViewById(id);
      if (indicatorV == null) {
        break missingId;
      }

      id = R.id.titleT;
      TextView titleT = rootView.findViewById(id);
      if (titleT == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and runs only after both lookups succeed.
      return new ItemFindTabBinding((ConstraintLayout) rootView, indicatorV, titleT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
