/*
 * Binds layout_home_htb, a LinearLayout root with a nested LinearLayout and a TextView. inflate
 * inflates the layout and calls bind. bind requires both ids and throws NullPointerException
 * naming the first one missing.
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

public final class LayoutHomeHtbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBtnAllHtb;

  @NonNull
  public final TextView tvHtb;

  private LayoutHomeHtbBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBtnAllHtb, @NonNull TextView tvHtb) {
    this.rootView = rootView;
    this.llBtnAllHtb = llBtnAllHtb;
    this.tvHtb = tvHtb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHtbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHtbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout params. A true attachToParent needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_home_htb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHtbBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // ll_btn_all_htb is checked before tv_htb, so if both are missing only ll_btn_all_htb is
    // reported.
    missingId: {
      id = R.id.ll_btn_all_htb;
      LinearLayout llBtnAllHtb = rootView.findViewById(id);
      if (llBtnAllHtb == null) {
        break missingId;
      }

      id = R.id.tv_htb;
      TextView tvHtb = rootView.findViewById(id);
      if (tvHtb == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new LayoutHomeHtbBinding((LinearLayout) rootView, llBtnAllHtb, tvHtb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
