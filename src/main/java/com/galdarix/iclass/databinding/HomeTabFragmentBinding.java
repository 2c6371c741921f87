/*
 * Binds the home_tab_fragment layout, a FrameLayout root around one RecyclerView, so the
 * RecyclerView can be held as a field. inflate creates the tree and passes it to bind, which fails
 * at once, naming home_tab_rv, if that view is missing.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class HomeTabFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView homeTabRv;

  private HomeTabFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView homeTabRv) {
    this.rootView = rootView;
    this.homeTabRv = homeTabRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached tree whose root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, and then added by hand only when asked; that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.home_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the required view if it is missing.
    int id;
    // Only one lookup, so a break always reports R.id.home_tab_rv.
    missingId: {
      id = R.id.home_tab_rv;
      RecyclerView homeTabRv = (RecyclerView) rootView.findViewById(id);
      if (homeTabRv == null) {
        break missingId;
      }

      // The given root must be a FrameLayout, or this cast throws ClassCastException.
      return new HomeTabFragmentBinding((FrameLayout) rootView, homeTabRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
