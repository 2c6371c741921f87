/*
 * Holds the TextView tvNameOrgHome of layout_home_org_name, under a LinearLayout root. Control
 * runs from either inflate overload into bind. bind performs one lookup and then builds the
 * binding through the private constructor.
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

public final class LayoutHomeOrgNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned once in the constructor and kept for as long as the binding is referenced.
   */
  @NonNull
  public final TextView tvNameOrgHome;

  private LayoutHomeOrgNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNameOrgHome) {
    this.rootView = rootView;
    this.tvNameOrgHome = tvNameOrgHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeOrgNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeOrgNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_org_name, parent, false);
    // addView appends root as the parent's last child, using the layout params that inflate
    // derived from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeOrgNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tvNameOrgHome;
      TextView tvNameOrgHome = rootView.findViewById(id);
      if (tvNameOrgHome == null) {
        break missingId;
      }

      // Only the root's type is checked here, by the cast; tvNameOrgHome was already checked for
      // null above.
      return new LayoutHomeOrgNameBinding((LinearLayout) rootView, tvNameOrgHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
