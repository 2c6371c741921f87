/*
 * Binds the item_skelen_list layout: inflate creates the view tree, and bind collects four image
 * views from under its ConstraintLayout root into final public fields. ivSkelenListItem is held as
 * a RoundedImageView and the other three as plain ImageViews. Lookups run in a fixed order and
 * stop at the first missing view, whose resource name goes into the thrown NullPointerException.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSkelenListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContentSkelenItemList;

  @NonNull
  public final ImageView ivOtherSkelenItemList;

  @NonNull
  public final RoundedImageView ivSkelenListItem;

  @NonNull
  public final ImageView ivTitleSkelenItemList;

  private ItemSkelenListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContentSkelenItemList, @NonNull ImageView ivOtherSkelenItemList,
      @NonNull RoundedImageView ivSkelenListItem, @NonNull ImageView ivTitleSkelenItemList) {
    this.rootView = rootView;
    this.ivContentSkelenItemList = ivContentSkelenItemList;
    this.ivOtherSkelenItemList = ivOtherSkelenItemList;
    this.ivSkelenListItem = ivSkelenListItem;
    this.ivTitleSkelenItemList = ivTitleSkelenItemList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkelenListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkelenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the layout params of the inflated root but is not attached to
    // here.
    View root = inflater.inflate(R.layout.item_skelen_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkelenListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // Example: if ivOtherSkelenItemList is absent, the second lookup breaks with id set to
    // R.id.ivOtherSkelenItemList. ivSkelenListItem and ivTitleSkelenItemList are never searched,
    // and the error names ivOtherSkelenItemList.
    missingId: {
      id = R.id.ivContentSkelenItemList;
      ImageView ivContentSkelenItemList = rootView.findViewById(id);
      if (ivContentSkelenItemList == null) {
        break missingId;
      }

      id = R.id.ivOtherSkelenItemList;
      ImageView ivOtherSkelenItemList = rootView.findViewById(id);
      if (ivOtherSkelenItemList == null) {
        break missingId;
      }

      id = R.id.ivSkelenListItem;
      // findViewById casts to the variable's type, so a view with this id that is not a
      // RoundedImageView throws ClassCastException rather than the missing-view error.
      RoundedImageView ivSkelenListItem = rootView.findViewById(id);
      if (ivSkelenListItem == null) {
        break missingId;
      }

      id = R.id.ivTitleSkelenItemList;
      ImageView ivTitleSkelenItemList = rootView.findViewById(id);
      if (ivTitleSkelenItemList == null) {
        break missingId;
      }

      return new ItemSkelenListBinding((ConstraintLayout) rootView, ivContentSkelenItemList,
          ivOtherSkelenItemList, ivSkelenListItem, ivTitleSkelenItemList);
    }
    // getResourceName gives the package:type/entry form of the id; it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
