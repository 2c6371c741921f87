/*
 * Binds layout_home_login, a LinearLayout holding one TextView, btnLoginHome. inflate builds the
 * tree and passes it to bind. bind alone decides success and returns a binding only when that
 * single child is found.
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

public final class LayoutHomeLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLoginHome;

  private LayoutHomeLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLoginHome) {
    this.rootView = rootView;
    this.btnLoginHome = btnLoginHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_login, parent, false);
    // Adding the view here, after a non-attaching inflate, keeps root pointing at the inflated
    // layout instead of at the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnLoginHome;
      // findViewById searches rootView and all its descendants, so the button may sit at any
      // depth.
      TextView btnLoginHome = rootView.findViewById(id);
      if (btnLoginHome == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound tree is not a LinearLayout.
      return new LayoutHomeLoginBinding((LinearLayout) rootView, btnLoginHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
