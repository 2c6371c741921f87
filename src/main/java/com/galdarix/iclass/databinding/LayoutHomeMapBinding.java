/*
 * Gives typed access to the single ImageView, ivMapHome, inside the LinearLayout root of
 * layout_home_map. The short inflate overload delegates to the long one with no parent. Both
 * finish in bind, which throws rather than returning a binding with a null field.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class LayoutHomeMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMapHome;

  private LayoutHomeMapBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMapHome) {
    this.rootView = rootView;
    this.ivMapHome = ivMapHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns, on every call, the same root instance that bind received.
    return rootView;
  }

  @NonNull
  public static LayoutHomeMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivMapHome;
      ImageView ivMapHome = rootView.findViewById(id);
      if (ivMapHome == null) {
        break missingId;
      }

      return new LayoutHomeMapBinding((LinearLayout) rootView, ivMapHome);
    }
    // Reached only through break, so id is the ivMapHome id. getResourceName throws
    // Resources.NotFoundException instead if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
