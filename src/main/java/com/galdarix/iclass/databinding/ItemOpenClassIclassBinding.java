/*
 * Wraps the item_open_class_iclass layout so callers get its root and five child views as typed
 * fields instead of repeated lookups. Either inflate overload inflates the layout and passes the
 * root to bind. bind looks up each child ID in a fixed order and calls the private constructor
 * only when all of them were found. An instance holds nothing but these view references, so a
 * binding never exists with a missing child.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemOpenClassIclassBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which narrows the ViewBinding return type to RelativeLayout
   * so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, assigned once from a non-null lookup result in bind, so it is
   * never null on a constructed binding.
   */
  @NonNull
  public final RoundedImageView ivOpenClass;

  @NonNull
  public final TextView tvContentOpenClass;

  @NonNull
  public final TextView tvNameOpenClass;

  @NonNull
  public final TextView tvTitleOpenClass;

  @NonNull
  public final TextView tvTxOpenClass;

  private ItemOpenClassIclassBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivOpenClass, @NonNull TextView tvContentOpenClass,
      @NonNull TextView tvNameOpenClass, @NonNull TextView tvTitleOpenClass,
      @NonNull TextView tvTxOpenClass) {
    this.rootView = rootView;
    this.ivOpenClass = ivOpenClass;
    this.tvContentOpenClass = tvContentOpenClass;
    this.tvNameOpenClass = tvNameOpenClass;
    this.tvTitleOpenClass = tvTitleOpenClass;
    this.tvTxOpenClass = tvTxOpenClass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenClassIclassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenClassIclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of the parent, while a
    // non-null parent still supplies layout params. Attaching happens by hand below, and a true
    // flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_open_class_iclass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenClassIclassBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so a break leaves the first absent one in it; checks
    // stop at the first null.
    missingId: {
      id = R.id.ivOpenClass;
      RoundedImageView ivOpenClass = rootView.findViewById(id);
      if (ivOpenClass == null) {
        break missingId;
      }

      id = R.id.tvContentOpenClass;
      TextView tvContentOpenClass = rootView.findViewById(id);
      if (tvContentOpenClass == null) {
        break missingId;
      }

      id = R.id.tvNameOpenClass;
      TextView tvNameOpenClass = rootView.findViewById(id);
      if (tvNameOpenClass == null) {
        break missingId;
      }

      id = R.id.tvTitleOpenClass;
      TextView tvTitleOpenClass = rootView.findViewById(id);
      if (tvTitleOpenClass == null) {
        break missingId;
      }

      id = R.id.tvTxOpenClass;
      TextView tvTxOpenClass = rootView.findViewById(id);
      if (tvTxOpenClass == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when all five children
      // were found.
      return new ItemOpenClassIclassBinding((RelativeLayout) rootView, ivOpenClass,
          tvContentOpenClass, tvNameOpenClass, tvTitleOpenClass, tvTxOpenClass);
    }
    // getResourceName gives the full package:type/entry name, so the message names the missing ID
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
