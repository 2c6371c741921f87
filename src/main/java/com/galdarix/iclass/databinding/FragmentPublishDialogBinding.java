/*
 * Inflates fragment_publish_dialog, a FrameLayout root, and binds its one required child, the
 * btn_agree TextView. Both inflate overloads hand the new root to bind, which throws if that child
 * is absent, so the constructor only receives a found view.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class FragmentPublishDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAgree;

  private FragmentPublishDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView btnAgree) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_publish_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_agree;
      TextView btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a FrameLayout throws ClassCastException.
      return new FragmentPublishDialogBinding((FrameLayout) rootView, btnAgree);
    }
    // With a single lookup, id can only be R.id.btn_agree when control reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
