/*
 * Inflates the item_circlename layout and binds its TextView nameT and ImageCheckBox selectImgCB
 * under a ConstraintLayout root. bind resolves nameT first and selectImgCB second. The first id
 * whose lookup returns null is turned into its resource name and thrown in a NullPointerException,
 * so a partly filled holder is never built.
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
import com.galdarix.iclass.imagecheckbox.ImageCheckBox;

public final class ItemCirclenameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameT;

  @NonNull
  public final ImageCheckBox selectImgCB;

  private ItemCirclenameBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameT,
      @NonNull ImageCheckBox selectImgCB) {
    this.rootView = rootView;
    this.nameT = nameT;
    this.selectImgCB = selectImgCB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCirclenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCirclenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens on the next lines, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_circlename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCirclenameBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.nameT;
      TextView nameT = rootView.findViewById(id);
      if (nameT == null) {
        break missingId;
      }

      id = R.id.selectImgCB;
      // findViewById is generic, so the assignment casts the result to ImageCheckBox. A view with
      // this id but of another type throws ClassCastException instead of reaching the null check.
      ImageCheckBox selectImgCB = rootView.findViewById(id);
      if (selectImgCB == null) {
        break missingId;
      }

      return new ItemCirclenameBinding((ConstraintLayout) rootView, nameT, selectImgCB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
