/*
 * Binds the item_header_this_learn layout by its LinearLayout root only. No child views are looked
 * up or exposed, so getRoot is the only handle callers get.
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

public final class ItemHeaderThisLearnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemHeaderThisLearnBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderThisLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderThisLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null unless attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_header_this_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderThisLearnBinding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException naming rootView before the cast. Any root that
    // is not a LinearLayout fails the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemHeaderThisLearnBinding((LinearLayout) rootView);
  }
}
