/*
 * Turns the item_this_learn layout into a holder with its ConstraintLayout root, a
 * RoundedImageView ivItemThisLearn and text views tvAddressItemThisLearn, tvDateItemThisLearn and
 * tvTitleItemThisLearn. Both inflate overloads end in bind, which checks each id in turn under the
 * root and builds the holder only once all four are found. On the first absent view it throws
 * NullPointerException carrying that view's resource name.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemThisLearnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivItemThisLearn;

  @NonNull
  public final TextView tvAddressItemThisLearn;

  @NonNull
  public final TextView tvDateItemThisLearn;

  @NonNull
  public final TextView tvTitleItemThisLearn;

  private ItemThisLearnBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivItemThisLearn, @NonNull TextView tvAddressItemThisLearn,
      @NonNull TextView tvDateItemThisLearn, @NonNull TextView tvTitleItemThisLearn) {
    this.rootView = rootView;
    this.ivItemThisLearn = ivItemThisLearn;
    this.tvAddressItemThisLearn = tvAddressItemThisLearn;
    this.tvDateItemThisLearn = tvDateItemThisLearn;
    this.tvTitleItemThisLearn = tvTitleItemThisLearn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThisLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThisLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root rather than the parent, so
    // bind searches and casts the right view.
    View root = inflater.inflate(R.layout.item_this_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThisLearnBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // Example: if only tvDateItemThisLearn is missing, the first two lookups pass and the third
    // breaks with id at R.id.tvDateItemThisLearn; tvTitleItemThisLearn is never searched.
    missingId: {
      id = R.id.ivItemThisLearn;
      // The view under this id must be a RoundedImageView; any other type throws
      // ClassCastException here, not the missing-view error.
      RoundedImageView ivItemThisLearn = rootView.findViewById(id);
      if (ivItemThisLearn == null) {
        break missingId;
      }

      id = R.id.tvAddressItemThisLearn;
      TextView tvAddressItemThisLearn = rootView.findViewById(id);
      if (tvAddressItemThisLearn == null) {
        break missingId;
      }

      id = R.id.tvDateItemThisLearn;
      TextView tvDateItemThisLearn = rootView.findViewById(id);
      if (tvDateItemThisLearn == null) {
        break missingId;
      }

      id = R.id.tvTitleItemThisLearn;
      TextView tvTitleItemThisLearn = rootView.findViewById(id);
      if (tvTitleItemThisLearn == null) {
        break missingId;
      }

      return new ItemThisLearnBinding((ConstraintLayout) rootView, ivItemThisLearn,
          tvAddressItemThisLearn, tvDateItemThisLearn, tvTitleItemThisLearn);
    }
    // getResourceName yields the id's full name as package:type/entry, so the missing view is
    // reported by that name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
