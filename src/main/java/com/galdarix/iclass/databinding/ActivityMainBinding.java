/*
 * Binds the main layout, exposing two frame containers and a bottom navigation view as typed
 * fields on a LinearLayout root. inflate builds the tree under an optional parent and calls bind.
 * bind looks up the three IDs in order and throws with the first missing resource name instead of
 * returning a partial binding.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.galdarix.iclass.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVideoFloat;

  @NonNull
  public final FrameLayout framContener;

  @NonNull
  public final BottomNavigationView mainBottomView;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flVideoFloat, @NonNull FrameLayout framContener,
      @NonNull BottomNavigationView mainBottomView) {
    this.rootView = rootView;
    this.flVideoFloat = flVideoFloat;
    this.framContener = framContener;
    this.mainBottomView = mainBottomView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params at this point; the view is added to it by the addView
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups stop at the first failure. For example, if flVideoFloat is found but framContener is
    // not, id is R.id.framContener when the block is left, and main_bottom_view is never looked
    // up.
    missingId: {
      id = R.id.flVideoFloat;
      FrameLayout flVideoFloat = rootView.findViewById(id);
      if (flVideoFloat == null) {
        break missingId;
      }

      id = R.id.framContener;
      FrameLayout framContener = rootView.findViewById(id);
      if (framContener == null) {
        break missingId;
      }

      id = R.id.main_bottom_view;
      // The result is assigned to the material BottomNavigationView type, so a view of another
      // class under main_bottom_view throws ClassCastException rather than breaking out.
      BottomNavigationView mainBottomView = rootView.findViewById(id);
      if (mainBottomView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found, so a wrong root
      // type surfaces as ClassCastException, not as a missing ID.
      return new ActivityMainBinding((LinearLayout) rootView, flVideoFloat, framContener,
          mainBottomView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
