/*
 * Binds layout_home_map_htb, a LinearLayout root with two LinearLayout children, ll_btn_htb and
 * ll_btn_map, and a TextView, tv_htb. bind resolves the children in that order and stops at the
 * first that is absent. The error therefore names the earliest missing id even when later ones are
 * missing too.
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

public final class LayoutHomeMapHtbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the layout must declare this id on a LinearLayout or a subclass; any
   * other view type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout llBtnHtb;

  @NonNull
  public final LinearLayout llBtnMap;

  @NonNull
  public final TextView tvHtb;

  private LayoutHomeMapHtbBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBtnHtb,
      @NonNull LinearLayout llBtnMap, @NonNull TextView tvHtb) {
    this.rootView = rootView;
    this.llBtnHtb = llBtnHtb;
    this.llBtnMap = llBtnMap;
    this.tvHtb = tvHtb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeMapHtbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMapHtbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params while
    // still returning the root itself.
    View root = inflater.inflate(R.layout.layout_home_map_htb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMapHtbBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll_btn_htb;
      LinearLayout llBtnHtb = rootView.findViewById(id);
      if (llBtnHtb == null) {
        break missingId;
      }

      id = R.id.ll_btn_map;
      LinearLayout llBtnMap = rootView.findViewById(id);
      if (llBtnMap == null) {
        break missingId;
      }

      id = R.id.tv_htb;
      TextView tvHtb = rootView.findViewById(id);
      if (tvHtb == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new LayoutHomeMapHtbBinding((LinearLayout) rootView, llBtnHtb, llBtnMap, tvHtb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
