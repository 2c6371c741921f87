/*
 * Wraps the alivc_check_list_item row layout, a type label and a value label inside a
 * LinearLayout, in a typed holder. bind treats the root itself as the list-item container and
 * looks up only the two labels, failing on the first one missing.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class AlivcCheckListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: the row's id sits on the root element itself, so no separate
   * lookup exists for it.
   */
  @NonNull
  public final LinearLayout bottomDialogListItem;

  @NonNull
  public final TextView bottomDialogListItemType;

  @NonNull
  public final TextView bottomDialogListItemValue;

  private AlivcCheckListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomDialogListItem, @NonNull TextView bottomDialogListItemType,
      @NonNull TextView bottomDialogListItemValue) {
    this.rootView = rootView;
    this.bottomDialogListItem = bottomDialogListItem;
    this.bottomDialogListItemType = bottomDialogListItemType;
    this.bottomDialogListItemValue = bottomDialogListItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcCheckListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcCheckListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent is applied by addView below and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.alivc_check_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcCheckListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root by a cast instead of a lookup, so this step cannot trigger the
      // missing-view path, though a non-LinearLayout root throws ClassCastException.
      LinearLayout bottomDialogListItem = (LinearLayout) rootView;

      id = R.id.bottom_dialog_list_item_type;
      TextView bottomDialogListItemType = rootView.findViewById(id);
      if (bottomDialogListItemType == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_list_item_value;
      TextView bottomDialogListItemValue = rootView.findViewById(id);
      if (bottomDialogListItemValue == null) {
        break missingId;
      }

      // rootView and bottomDialogListItem receive the same view, so both fields point at one
      // object.
      return new AlivcCheckListItemBinding((LinearLayout) rootView, bottomDialogListItem,
          bottomDialogListItemType, bottomDialogListItemValue);
    }
    // Only the two label ids can be reported here, because the container step never breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
