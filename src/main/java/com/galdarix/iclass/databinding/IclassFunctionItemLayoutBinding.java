/*
 * Binds the iclass_function_item_layout layout, a ConstraintLayout with three TextViews, to typed
 * final fields. inflate builds the tree and hands it to bind, which finds the three TextViews in
 * turn and throws a NullPointerException naming the first one that is absent. The constructor runs
 * only after every lookup has succeeded.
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

public final class IclassFunctionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView classItemContentTv;

  @NonNull
  public final TextView classItemNameTv;

  @NonNull
  public final TextView classNameItemNameTv;

  /**
   * Private, so the three TextViews it stores have always been checked by bind.
   */
  private IclassFunctionItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView classItemContentTv, @NonNull TextView classItemNameTv,
      @NonNull TextView classNameItemNameTv) {
    this.rootView = rootView;
    this.classItemContentTv = classItemContentTv;
    this.classItemNameTv = classItemNameTv;
    this.classNameItemNameTv = classNameItemNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IclassFunctionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IclassFunctionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false stops the inflater from attaching the root. The branch below attaches it instead,
    // and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.iclass_function_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IclassFunctionItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Order is content, name, then the third TextView. If class_item_content_tv is found but
    // class_item_name_tv is not, the block exits with id at R.id.class_item_name_tv.
    missingId: {
      id = R.id.class_item_content_tv;
      TextView classItemContentTv = (TextView) rootView.findViewById(id);
      if (classItemContentTv == null) {
        break missingId;
      }

      id = R.id.class_item_name_tv;
      TextView classItemNameTv = (TextView) rootView.findViewById(id);
      if (classItemNameTv == null) {
        break missingId;
      }

      id = R.id.class_name_item_name_tv;
      TextView classNameItemNameTv = (TextView) rootView.findViewById(id);
      if (classNameItemNameTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new IclassFunctionItemLayoutBinding((ConstraintLayout) rootView, classItemContentTv,
          classItemNameTv, classNameItemNameTv);
    }
    // Runs only after a break; the exception text carries the resource name of the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
