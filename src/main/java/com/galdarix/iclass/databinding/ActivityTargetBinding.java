/*
 * Binds the activity_target layout, a LinearLayout holding a FrameLayout for fragments and an
 * included title bar, to typed fields. inflate loads the layout and optionally attaches it. bind
 * then finds both children and throws a NullPointerException naming the first missing ID.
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

import com.galdarix.iclass.R;

public final class ActivityTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TitleViewBinding titleTarget;

  private ActivityTargetBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull TitleViewBinding titleTarget) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.titleTarget = titleTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent only supplies layout params here. Attaching
    // happens through addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTargetBinding bind(@NonNull View rootView) {
    int id;
    // fragmentContainer is checked first, so if both children are missing the error names
    // fragmentContainer. The title view goes to TitleViewBinding.bind only once it is found, and
    // the root is cast to LinearLayout.
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.titleTarget;
      View titleTarget = rootView.findViewById(id);
      if (titleTarget != null) {
        TitleViewBinding binding_titleTarget = TitleViewBinding.bind(titleTarget);
        return new ActivityTargetBinding((LinearLayout) rootView, fragmentContainer,
            binding_titleTarget);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
