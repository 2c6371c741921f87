/*
 * Gives typed access to the eight child views of the item_online_class_iclass layout under its
 * RelativeLayout root: two plain image views, one rounded image, a LinearLayout and four text
 * views. Either inflate overload inflates the layout without attaching it, attaches it by hand
 * when asked, and then passes the tree to bind. bind resolves every child by id in a fixed order
 * and builds the binding only when all eight are found; otherwise it throws, naming the first
 * missing id.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemOnlineClassIclassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIconOnlineClass;

  @NonNull
  public final ImageView ivIconRightOnlineClass;

  @NonNull
  public final RoundedImageView ivOnlineClass;

  @NonNull
  public final LinearLayout llOnlineClass;

  @NonNull
  public final TextView tvBtnOnlineClass;

  @NonNull
  public final TextView tvContentOnlineClass;

  @NonNull
  public final TextView tvNumOnlineClass;

  @NonNull
  public final TextView tvTitleOnlineClass;

  /**
   * Only bind calls this, so every field is non-null and refers to a view inside rootView's tree.
   */
  private ItemOnlineClassIclassBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIconOnlineClass, @NonNull ImageView ivIconRightOnlineClass,
      @NonNull RoundedImageView ivOnlineClass, @NonNull LinearLayout llOnlineClass,
      @NonNull TextView tvBtnOnlineClass, @NonNull TextView tvContentOnlineClass,
      @NonNull TextView tvNumOnlineClass, @NonNull TextView tvTitleOnlineClass) {
    this.rootView = rootView;
    this.ivIconOnlineClass = ivIconOnlineClass;
    this.ivIconRightOnlineClass = ivIconRightOnlineClass;
    this.ivOnlineClass = ivOnlineClass;
    this.llOnlineClass = llOnlineClass;
    this.tvBtnOnlineClass = tvBtnOnlineClass;
    this.tvContentOnlineClass = tvContentOnlineClass;
    this.tvNumOnlineClass = tvNumOnlineClass;
    this.tvTitleOnlineClass = tvTitleOnlineClass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching.
   */
  @NonNull
  public static ItemOnlineClassIclassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineClassIclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the flag says, so root is the RelativeLayout itself and
    // bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_online_class_iclass, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with attachToParent true and a null parent, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so the children may sit at any depth in
   * the layout.
   */
  @NonNull
  public static ItemOnlineClassIclassBinding bind(@NonNull View rootView) {
    // Must be declared outside the labeled block, so the code after it can read the failed id.
    int id;
    // Example: if tvBtnOnlineClass is absent, the first four lookups succeed, id becomes
    // R.id.tvBtnOnlineClass, the break leaves the block, and the remaining three lookups never
    // run.
    missingId: {
      id = R.id.ivIconOnlineClass;
      ImageView ivIconOnlineClass = rootView.findViewById(id);
      if (ivIconOnlineClass == null) {
        break missingId;
      }

      id = R.id.ivIconRightOnlineClass;
      ImageView ivIconRightOnlineClass = rootView.findViewById(id);
      if (ivIconRightOnlineClass == null) {
        break missingId;
      }

      id = R.id.ivOnlineClass;
      RoundedImageView ivOnlineClass = rootView.findViewById(id);
      if (ivOnlineClass == null) {
        break missingId;
      }

      id = R.id.llOnlineClass;
      LinearLayout llOnlineClass = rootView.findViewById(id);
      if (llOnlineClass == null) {
        break missingId;
      }

      id = R.id.tvBtnOnlineClass;
      TextView tvBtnOnlineClass = rootView.findViewById(id);
      if (tvBtnOnlineClass == null) {
        break missingId;
      }

      id = R.id.tvContentOnlineClass;
      TextView tvContentOnlineClass = rootView.findViewById(id);
      if (tvContentOnlineClass == null) {
        break missingId;
      }

      id = R.id.tvNumOnlineClass;
      TextView tvNumOnlineClass = rootView.findViewById(id);
      if (tvNumOnlineClass == null) {
        break missingId;
      }

      id = R.id.tvTitleOnlineClass;
      TextView tvTitleOnlineClass = rootView.findViewById(id);
      if (tvTitleOnlineClass == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a RelativeLayout, such as when a child view
      // or a different layout is passed.
      return new ItemOnlineClassIclassBinding((RelativeLayout) rootView, ivIconOnlineClass,
          ivIconRightOnlineClass, ivOnlineClass, llOnlineClass, tvBtnOnlineClass,
          tvContentOnlineClass, tvNumOnlineClass, tvTitleOnlineClass);
    }
    // Converts the numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
