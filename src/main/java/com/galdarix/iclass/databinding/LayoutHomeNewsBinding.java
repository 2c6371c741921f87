/*
 * Binds layout_home_news, a LinearLayout root holding a TextView button, btnToutiao, and a
 * ViewFlipper, flipperHome. inflate creates the tree, and bind resolves the button first and then
 * the flipper. Either both are found and wrapped in a binding, or a NullPointerException names the
 * missing one.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class LayoutHomeNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnToutiao;

  /**
   * Bound as a ViewFlipper, so callers can drive its child switching directly; the binding itself
   * never starts or stops it.
   */
  @NonNull
  public final ViewFlipper flipperHome;

  private LayoutHomeNewsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnToutiao,
      @NonNull ViewFlipper flipperHome) {
    this.rootView = rootView;
    this.btnToutiao = btnToutiao;
    this.flipperHome = flipperHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back unattached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnToutiao;
      TextView btnToutiao = rootView.findViewById(id);
      if (btnToutiao == null) {
        break missingId;
      }

      id = R.id.flipperHome;
      ViewFlipper flipperHome = rootView.findViewById(id);
      if (flipperHome == null) {
        break missingId;
      }

      // The root cast to LinearLayout is the same object that was passed in.
      return new LayoutHomeNewsBinding((LinearLayout) rootView, btnToutiao, flipperHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
