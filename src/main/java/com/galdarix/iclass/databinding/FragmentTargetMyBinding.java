/*
 * Gives typed access to the two TextViews and two RecyclerViews of the fragment_target_my layout,
 * whose root is a NestedScrollView. inflate creates the layout and passes it to bind, and bind can
 * also be called on a view inflated elsewhere. bind checks each child in order and throws on the
 * first one it cannot find, so a returned instance never holds a null field.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class FragmentTargetMyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView finishedCountT;

  @NonNull
  public final RecyclerView finishedRV;

  @NonNull
  public final TextView goingCountT;

  @NonNull
  public final RecyclerView goingRV;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private FragmentTargetMyBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView finishedCountT, @NonNull RecyclerView finishedRV,
      @NonNull TextView goingCountT, @NonNull RecyclerView goingRV) {
    this.rootView = rootView;
    this.finishedCountT = finishedCountT;
    this.finishedRV = finishedRV;
    this.goingCountT = goingCountT;
    this.goingRV = goingRV;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTargetMyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTargetMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is applied by hand after inflation, so with a null parent attachToParent must be
    // false or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_target_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTargetMyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    // Lookups run finishedCountT, finishedRV, goingCountT, goingRV. If goingCountT is absent, id
    // stays at R.id.goingCountT and goingRV is never looked up.
    missingId: {
      id = R.id.finishedCountT;
      TextView finishedCountT = rootView.findViewById(id);
      if (finishedCountT == null) {
        break missingId;
      }

      id = R.id.finishedRV;
      RecyclerView finishedRV = rootView.findViewById(id);
      if (finishedRV == null) {
        break missingId;
      }

      id = R.id.goingCountT;
      TextView goingCountT = rootView.findViewById(id);
      if (goingCountT == null) {
        break missingId;
      }

      id = R.id.goingRV;
      RecyclerView goingRV = rootView.findViewById(id);
      if (goingRV == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a NestedScrollView; otherwise
      // ClassCastException escapes instead of the missing-view error.
      return new FragmentTargetMyBinding((NestedScrollView) rootView, finishedCountT, finishedRV,
          goingCountT, goingRV);
    }
    // The resource name, in package:type/entry form, makes the failing id readable in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
