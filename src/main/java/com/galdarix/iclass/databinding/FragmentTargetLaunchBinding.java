/*
 * Inflates fragment_target_launch, a ConstraintLayout root, and binds its single start button.
 * Both inflate overloads create the root and pass it to bind, which throws if the button id is
 * absent, so the private constructor only gets a found Button.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class FragmentTargetLaunchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button startBtn;

  private FragmentTargetLaunchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button startBtn) {
    this.rootView = rootView;
    this.startBtn = startBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTargetLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root inflated without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTargetLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching waits for the check below.
    View root = inflater.inflate(R.layout.fragment_target_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTargetLaunchBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.startBtn;
      Button startBtn = rootView.findViewById(id);
      if (startBtn == null) {
        break missingId;
      }

      // Unchecked cast of the root to ConstraintLayout.
      return new FragmentTargetLaunchBinding((ConstraintLayout) rootView, startBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id can only be R.id.startBtn here, so the message always names the start button's resource
    // entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
