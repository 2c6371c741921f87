/*
 * Wraps layout_home_org, a LinearLayout root whose only bound child is the TextView btnOrgHome.
 * inflate and bind both return a fully populated binding or throw. The constructor is private and
 * bind is its only caller, so no instance can hold a null field.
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

public final class LayoutHomeOrgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOrgHome;

  private LayoutHomeOrgBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOrgHome) {
    this.rootView = rootView;
    this.btnOrgHome = btnOrgHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeOrgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so attachToParent has to stay false here, and it does.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_org, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeOrgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnOrgHome;
      // The generic findViewById result is cast to TextView when it is assigned.
      TextView btnOrgHome = rootView.findViewById(id);
      if (btnOrgHome == null) {
        break missingId;
      }

      return new LayoutHomeOrgBinding((LinearLayout) rootView, btnOrgHome);
    }
    // The id in the message is the last one assigned before the break, here R.id.btnOrgHome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
