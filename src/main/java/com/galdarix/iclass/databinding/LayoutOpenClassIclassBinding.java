/*
 * Binds the layout_open_class_iclass layout: a LinearLayout root holding the btnOpenClassMore and
 * titleNameOpenClass TextViews and the rvOpenClass RecyclerView. Both inflate overloads delegate
 * to bind, which finds the three children in order inside the root. bind either returns a binding
 * with all fields set or throws a NullPointerException naming the first id it could not find.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class LayoutOpenClassIclassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOpenClassMore;

  @NonNull
  public final RecyclerView rvOpenClass;

  @NonNull
  public final TextView titleNameOpenClass;

  private LayoutOpenClassIclassBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnOpenClassMore, @NonNull RecyclerView rvOpenClass,
      @NonNull TextView titleNameOpenClass) {
    this.rootView = rootView;
    this.btnOpenClassMore = btnOpenClassMore;
    this.rvOpenClass = rvOpenClass;
    this.titleNameOpenClass = titleNameOpenClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOpenClassIclassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOpenClassIclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new view itself. Attaching is then done by hand, and
    // only when asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_open_class_iclass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOpenClassIclassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first failure. If btnOpenClassMore is missing, id is
    // R.id.btnOpenClassMore and rvOpenClass is never searched.
    missingId: {
      id = R.id.btnOpenClassMore;
      TextView btnOpenClassMore = rootView.findViewById(id);
      if (btnOpenClassMore == null) {
        break missingId;
      }

      id = R.id.rvOpenClass;
      RecyclerView rvOpenClass = rootView.findViewById(id);
      if (rvOpenClass == null) {
        break missingId;
      }

      id = R.id.titleNameOpenClass;
      TextView titleNameOpenClass = rootView.findViewById(id);
      if (titleNameOpenClass == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutOpenClassIclassBinding((LinearLayout) rootView, btnOpenClassMore,
          rvOpenClass, titleNameOpenClass);
    }
    // Shared exit for every failed lookup; the message carries the readable resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
