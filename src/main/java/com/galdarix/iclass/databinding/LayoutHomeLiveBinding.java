/*
 * Looks up and holds the views of layout_home_live, a ConstraintLayout with a more button, a
 * RecyclerView, a title and a plain View. Both inflate overloads end in bind. bind checks the four
 * children in field order and either builds the binding or throws, naming the first missing id.
 * The fields are final, so the object stays tied to the one tree it bound.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class LayoutHomeLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLiveMore;

  @NonNull
  public final RecyclerView homeLiveRv;

  @NonNull
  public final TextView homeLiveTitle;

  @NonNull
  public final View tv;

  private LayoutHomeLiveBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLiveMore,
      @NonNull RecyclerView homeLiveRv, @NonNull TextView homeLiveTitle, @NonNull View tv) {
    this.rootView = rootView;
    this.btnLiveMore = btnLiveMore;
    this.homeLiveRv = homeLiveRv;
    this.homeLiveTitle = homeLiveTitle;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent, which
    // is the view bind needs. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnLiveMore;
      TextView btnLiveMore = rootView.findViewById(id);
      if (btnLiveMore == null) {
        break missingId;
      }

      id = R.id.home_live_rv;
      RecyclerView homeLiveRv = rootView.findViewById(id);
      if (homeLiveRv == null) {
        break missingId;
      }

      id = R.id.home_live_title;
      TextView homeLiveTitle = rootView.findViewById(id);
      if (homeLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv;
      View tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new LayoutHomeLiveBinding((ConstraintLayout) rootView, btnLiveMore, homeLiveRv,
          homeLiveTitle, tv);
    }
    // For a tree lacking only the RecyclerView, id still holds R.id.home_live_rv here, so the
    // message ends with that name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
