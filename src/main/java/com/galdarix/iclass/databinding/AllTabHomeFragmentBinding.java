/*
 * Wraps the inflated all_tab_home_fragment layout as a typed object with public fields for its
 * views: a coordinator layout, a linear body, a TabLayout, a ViewPager2, and two nested bindings
 * for included layouts. Both inflate overloads end in bind. bind resolves every view by ID and
 * either returns a complete binding or throws, so callers never get a half-filled object.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galdarix.iclass.R;

public final class AllTabHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout clRootLayout;

  @NonNull
  public final LinearLayout homeAppBody;

  /**
   * Holds a binding for the included layout rather than its raw view; bind finds the view by ID
   * and hands it to that class's own bind.
   */
  @NonNull
  public final LayoutHomeOrgDataEmptyBinding homeOrgDataEmpty;

  @NonNull
  public final TabLayout homeTablayout;

  @NonNull
  public final ViewPager2 homeViewpager;

  @NonNull
  public final LayoutHaierInfoBinding icLLHaierInfo;

  private AllTabHomeFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull CoordinatorLayout clRootLayout, @NonNull LinearLayout homeAppBody,
      @NonNull LayoutHomeOrgDataEmptyBinding homeOrgDataEmpty, @NonNull TabLayout homeTablayout,
      @NonNull ViewPager2 homeViewpager, @NonNull LayoutHaierInfoBinding icLLHaierInfo) {
    this.rootView = rootView;
    this.clRootLayout = clRootLayout;
    this.homeAppBody = homeAppBody;
    this.homeOrgDataEmpty = homeOrgDataEmpty;
    this.homeTablayout = homeTablayout;
    this.homeViewpager = homeViewpager;
    this.icLLHaierInfo = icLLHaierInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllTabHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllTabHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false, even when attaching, so the inflater returns the inflated root
    // rather than parent while still using parent to build layout params. The attach is done by
    // hand below.
    View root = inflater.inflate(R.layout.all_tab_home_fragment, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllTabHomeFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break out of this block, it still names the
    // view that was not found. Lookups run in field order, so the first missing ID is the one
    // reported.
    missingId: {
      id = R.id.clRootLayout;
      CoordinatorLayout clRootLayout = rootView.findViewById(R.id.clRootLayout);
      if (clRootLayout == null) {
        break missingId;
      }

      id = R.id.home_app_body;
      LinearLayout homeAppBody = rootView.findViewById(R.id.home_app_body);
      if (homeAppBody == null) {
        break missingId;
      }

      id = R.id.homeOrgDataEmpty;
      View homeOrgDataEmpty = rootView.findViewById(R.id.homeOrgDataEmpty);
      if (homeOrgDataEmpty == null) {
        break missingId;
      }
      LayoutHomeOrgDataEmptyBinding binding_homeOrgDataEmpty = LayoutHomeOrgDataEmptyBinding.bind(homeOrgDataEmpty);

      id = R.id.home_tablayout;
      TabLayout homeTablayout = rootView.findViewById(R.id.home_tablayout);
      if (homeTablayout == null) {
        break missingId;
      }

      id = R.id.home_viewpager;
      ViewPager2 homeViewpager = rootView.findViewById(R.id.home_viewpager);
      if (homeViewpager == null) {
        break missingId;
      }

      id = R.id.icLLHaierInfo;
      View icLLHaierInfo = rootView.findViewById(R.id.icLLHaierInfo);
      if (icLLHaierInfo == null) {
        break missingId;
      }
      LayoutHaierInfoBinding binding_icLLHaierInfo = LayoutHaierInfoBinding.bind(icLLHaierInfo);

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // view is not a FrameLayout.
      return new AllTabHomeFragmentBinding((FrameLayout) rootView, clRootLayout, homeAppBody,
          binding_homeOrgDataEmpty, homeTablayout, homeViewpager, binding_icLLHaierInfo);
    }
    // Turns the numeric ID into its resource name for the message, so a missing tab strip is
    // reported by its home_tablayout name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
