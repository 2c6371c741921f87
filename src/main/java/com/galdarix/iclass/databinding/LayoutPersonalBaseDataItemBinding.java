/*
 * Binds the layout_personal_base_data_item layout: a ConstraintLayout root with an EditText, the
 * app's LimeImageButtonView, a TextView and a plain View. inflate creates the tree and bind
 * resolves the four children by id in declaration order. Any missing child ends the lookup with a
 * NullPointerException that names it. The private constructor is only reached from bind after
 * every check, so no field is ever null.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;
import com.galdarix.iclass.mine.view.LimeImageButtonView;

public final class LayoutPersonalBaseDataItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editItemContentTv;

  @NonNull
  public final LimeImageButtonView editItemIconIv;

  @NonNull
  public final TextView editItemTitleTv;

  @NonNull
  public final View itemBg;

  private LayoutPersonalBaseDataItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editItemContentTv, @NonNull LimeImageButtonView editItemIconIv,
      @NonNull TextView editItemTitleTv, @NonNull View itemBg) {
    this.rootView = rootView;
    this.editItemContentTv = editItemContentTv;
    this.editItemIconIv = editItemIconIv;
    this.editItemTitleTv = editItemTitleTv;
    this.itemBg = itemBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonalBaseDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonalBaseDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes LayoutParams here. The view is added afterwards, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_personal_base_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonalBaseDataItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id assignment precedes its lookup so that a break reports the right view. For example,
    // if edit_item_icon_iv is missing, id is R.id.edit_item_icon_iv and the title and background
    // are never looked up.
    missingId: {
      id = R.id.edit_item_content_tv;
      EditText editItemContentTv = rootView.findViewById(id);
      if (editItemContentTv == null) {
        break missingId;
      }

      id = R.id.edit_item_icon_iv;
      // The generic findViewById result is cast at this assignment, so a view with this id of
      // another type throws ClassCastException.
      LimeImageButtonView editItemIconIv = rootView.findViewById(id);
      if (editItemIconIv == null) {
        break missingId;
      }

      id = R.id.edit_item_title_tv;
      TextView editItemTitleTv = rootView.findViewById(id);
      if (editItemTitleTv == null) {
        break missingId;
      }

      id = R.id.item_bg;
      // Typed as plain View, so any view type with this id satisfies the lookup.
      View itemBg = rootView.findViewById(id);
      if (itemBg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new LayoutPersonalBaseDataItemBinding((ConstraintLayout) rootView, editItemContentTv,
          editItemIconIv, editItemTitleTv, itemBg);
    }
    // Common failure path; id holds whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
