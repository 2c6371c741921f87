/*
 * Binds the item_target_point layout, a LinearLayout root with one required ImageCheckBox,
 * dayStateImgCB. inflate creates the tree and calls bind. bind returns the holder, or throws
 * NullPointerException with the resource name of dayStateImgCB if it is absent.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;
import com.galdarix.iclass.imagecheckbox.ImageCheckBox;

public final class ItemTargetPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageCheckBox dayStateImgCB;

  private ItemTargetPointBinding(@NonNull LinearLayout rootView,
      @NonNull ImageCheckBox dayStateImgCB) {
    this.rootView = rootView;
    this.dayStateImgCB = dayStateImgCB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTargetPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTargetPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the new root; when attachToParent is true the
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_target_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTargetPointBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // With one required view, a break can only leave id at R.id.dayStateImgCB.
    missingId: {
      id = R.id.dayStateImgCB;
      ImageCheckBox dayStateImgCB = rootView.findViewById(id);
      if (dayStateImgCB == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ItemTargetPointBinding((LinearLayout) rootView, dayStateImgCB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
