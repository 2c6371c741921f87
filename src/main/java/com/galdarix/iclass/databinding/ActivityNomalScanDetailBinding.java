/*
 * Binds the activity_nomal_scan_detail layout, a LinearLayout root holding a nested
 * TitleViewBinding for the title block and a TextView, tvScan. The inflate overloads inflate the
 * layout and pass the root to bind. bind looks the views up in declaration order and returns an
 * instance only when all of them are found.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class ActivityNomalScanDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TitleViewBinding title;

  public final TextView tvScan;

  private ActivityNomalScanDetailBinding(LinearLayout rootView, TitleViewBinding title,
      TextView tvScan) {
    this.rootView = rootView;
    this.title = title;
    this.tvScan = tvScan;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityNomalScanDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNomalScanDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout's own root rather than the parent.
    // addView attaches it afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_nomal_scan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNomalScanDetailBinding bind(View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Only the nested TitleViewBinding is stored; the raw title view is not kept in a field.
      TitleViewBinding binding_title = TitleViewBinding.bind(title);

      id = R.id.tvScan;
      TextView tvScan = rootView.findViewById(id);
      if (tvScan == null) {
        break missingId;
      }

      return new ActivityNomalScanDetailBinding((LinearLayout) rootView, binding_title, tvScan);
    }
    // title is checked before tvScan, so when both are absent the message names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
