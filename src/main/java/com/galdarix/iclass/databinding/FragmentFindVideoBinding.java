/*
 * Binds the fragment_find_video layout to a SmartRefreshLayout and a RecyclerView under a
 * LinearLayout root. inflate creates the tree, and bind finds both views by ID, throwing a
 * NullPointerException with the resource name of the first one that is missing.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentFindVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * From the scwang SmartRefreshLayout library; bind only locates it and leaves refresh and load
   * handling to callers.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView videoRV;

  private FragmentFindVideoBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView videoRV) {
    this.rootView = rootView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.videoRV = videoRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_find_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // smartRefreshLayout is checked first. findViewById searches the whole subtree, so videoRV is
    // found whether or not it sits inside the refresh layout.
    missingId: {
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.videoRV;
      RecyclerView videoRV = rootView.findViewById(R.id.videoRV);
      if (videoRV == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; throws ClassCastException unless the root is a
      // LinearLayout.
      return new FragmentFindVideoBinding((LinearLayout) rootView, smartRefreshLayout, videoRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
