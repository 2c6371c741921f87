/*
 * Binds the layout_online_class_iclass layout: a LinearLayout root with two TextViews and a
 * RecyclerView as public final fields. inflate creates the view tree and passes it to bind, which
 * resolves each child by id in a fixed order. The first child not found stops the lookup, and its
 * resource name goes into a NullPointerException, so an instance exists only when all three views
 * were found.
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

public final class LayoutOnlineClassIclassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClassLiveMore;

  @NonNull
  public final RecyclerView rvOnlineClass;

  @NonNull
  public final TextView tvTitleOnline;

  private LayoutOnlineClassIclassBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnClassLiveMore, @NonNull RecyclerView rvOnlineClass,
      @NonNull TextView tvTitleOnline) {
    this.rootView = rootView;
    this.btnClassLiveMore = btnClassLiveMore;
    this.rvOnlineClass = rvOnlineClass;
    this.tvTitleOnline = tvTitleOnline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnlineClassIclassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnlineClassIclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root that bind casts. The parent only
    // provides LayoutParams, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_online_class_iclass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnlineClassIclassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so on break it names the view just missed. For example,
    // if btnClassLiveMore and rvOnlineClass are found but tvTitleOnline is not, id holds
    // R.id.tvTitleOnline.
    missingId: {
      id = R.id.btnClassLiveMore;
      TextView btnClassLiveMore = rootView.findViewById(id);
      if (btnClassLiveMore == null) {
        break missingId;
      }

      id = R.id.rvOnlineClass;
      RecyclerView rvOnlineClass = rootView.findViewById(id);
      if (rvOnlineClass == null) {
        break missingId;
      }

      id = R.id.tvTitleOnline;
      TextView tvTitleOnline = rootView.findViewById(id);
      if (tvTitleOnline == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new LayoutOnlineClassIclassBinding((LinearLayout) rootView, btnClassLiveMore,
          rvOnlineClass, tvTitleOnline);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
