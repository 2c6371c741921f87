/*
 * Inflates the item_btn_iclass layout and binds its two required children, an AppCompatImageView
 * and a TextView, to final fields under a LinearLayout root. The inflate overloads delegate to
 * bind, which checks ivBtnClass and then tvBtnClass. If either is not found, bind throws a
 * NullPointerException carrying the resource name of the first id that was not found.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class ItemBtnIclassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBtnClass;

  @NonNull
  public final TextView tvBtnClass;

  private ItemBtnIclassBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBtnClass, @NonNull TextView tvBtnClass) {
    this.rootView = rootView;
    this.ivBtnClass = ivBtnClass;
    this.tvBtnClass = tvBtnClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBtnIclassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached and without layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBtnIclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The view is added by hand below, which
    // dereferences parent, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_btn_iclass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBtnIclassBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ivBtnClass;
      AppCompatImageView ivBtnClass = rootView.findViewById(id);
      if (ivBtnClass == null) {
        break missingId;
      }

      id = R.id.tvBtnClass;
      TextView tvBtnClass = rootView.findViewById(id);
      if (tvBtnClass == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null; the root must be a LinearLayout for the
      // cast to succeed.
      return new ItemBtnIclassBinding((LinearLayout) rootView, ivBtnClass, tvBtnClass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
