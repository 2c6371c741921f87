/*
 * Wraps the item_screen_cost layout, whose LinearLayout root is also exposed as llDlnaItem, and
 * one TextView for a device name. bind reuses the root for llDlnaItem and looks up only
 * tv_device_name, throwing with its resource name if absent.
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

public final class ItemScreenCostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDlnaItem;

  @NonNull
  public final TextView tvDeviceName;

  private ItemScreenCostBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDlnaItem, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.llDlnaItem = llDlnaItem;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_screen_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenCostBinding bind(@NonNull View rootView) {
    // llDlnaItem is the root view, not a child, so it and getRoot return the same object; a
    // non-LinearLayout root fails here before the lookup.
    LinearLayout llDlnaItem = (LinearLayout) rootView;

    int id;
    missingId: {
      // The single lookup, so any failure message always names tv_device_name.
      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // The cast already succeeded above, so this one cannot throw.
      return new ItemScreenCostBinding((LinearLayout) rootView, llDlnaItem, tvDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
