/*
 * Binds the home_fragment layout: a LinearLayout root holding plain views plus three included
 * sub-layouts, each wrapped in its own binding object. inflate builds the layout and passes it to
 * bind, which resolves children in order. For each included layout, bind first finds the include's
 * root by id, then hands that view to the sub-layout's own bind, so the whole tree is checked in
 * one call. A returned instance has every field non-null, including the fields inside the nested
 * bindings; the first absent view ends the process with an exception.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galdarix.iclass.R;

public final class HomeFragmentBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the same view object as layoutHomeFragment.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSearchHome;

  /**
   * Nested binding for the view with id homeLogin; its children are reached through this object's
   * own fields.
   */
  @NonNull
  public final LayoutHomeLoginBinding homeLogin;

  @NonNull
  public final LayoutHomeOrgBinding homeOrg;

  @NonNull
  public final LayoutHomeOrgDataEmptyBinding homeOrgDataEmpty;

  @NonNull
  public final AppCompatImageView ivMsgHome;

  @NonNull
  public final AppCompatImageView ivScanHome;

  /**
   * Not searched by id: bind assigns the root view itself here, so this always refers to the same
   * view as rootView.
   */
  @NonNull
  public final LinearLayout layoutHomeFragment;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final TextView messageCount;

  @NonNull
  public final TabLayout orgTablayout;

  @NonNull
  public final LinearLayout rootLayoutHome;

  @NonNull
  public final ImageView scanHome;

  @NonNull
  public final ViewPager vp2Home;

  /**
   * Private; only bind constructs instances, after every lookup and every nested bind has
   * succeeded.
   */
  private HomeFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSearchHome,
      @NonNull LayoutHomeLoginBinding homeLogin, @NonNull LayoutHomeOrgBinding homeOrg,
      @NonNull LayoutHomeOrgDataEmptyBinding homeOrgDataEmpty,
      @NonNull AppCompatImageView ivMsgHome, @NonNull AppCompatImageView ivScanHome,
      @NonNull LinearLayout layoutHomeFragment, @NonNull LinearLayout llSearchLayout,
      @NonNull TextView messageCount, @NonNull TabLayout orgTablayout,
      @NonNull LinearLayout rootLayoutHome, @NonNull ImageView scanHome,
      @NonNull ViewPager vp2Home) {
    this.rootView = rootView;
    this.btnSearchHome = btnSearchHome;
    this.homeLogin = homeLogin;
    this.homeOrg = homeOrg;
    this.homeOrgDataEmpty = homeOrgDataEmpty;
    this.ivMsgHome = ivMsgHome;
    this.ivScanHome = ivScanHome;
    this.layoutHomeFragment = layoutHomeFragment;
    this.llSearchLayout = llSearchLayout;
    this.messageCount = messageCount;
    this.orgTablayout = orgTablayout;
    this.rootLayoutHome = rootLayoutHome;
    this.scanHome = scanHome;
    this.vp2Home = vp2Home;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so the root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, and attaching is a separate step. A
    // true attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    // id tracks the current lookup so the code after the block can name it. For example, if
    // message_count is absent, every earlier view and nested binding has already succeeded, id is
    // R.id.message_count, and org_tablayout onward are never searched.
    missingId: {
      id = R.id.btnSearchHome;
      TextView btnSearchHome = rootView.findViewById(id);
      if (btnSearchHome == null) {
        break missingId;
      }

      id = R.id.homeLogin;
      View homeLogin = rootView.findViewById(id);
      if (homeLogin == null) {
        break missingId;
      }
      // A failure inside the nested bind throws from that method with the sub-layout's own missing
      // id. It does not pass through this method's break, and the views after this one are not
      // checked.
      LayoutHomeLoginBinding binding_homeLogin = LayoutHomeLoginBinding.bind(homeLogin);

      id = R.id.homeOrg;
      View homeOrg = rootView.findViewById(id);
      if (homeOrg == null) {
        break missingId;
      }
      // Same pattern as homeLogin: the include root is checked here, and its children are checked
      // by LayoutHomeOrgBinding.bind.
      LayoutHomeOrgBinding binding_homeOrg = LayoutHomeOrgBinding.bind(homeOrg);

      id = R.id.homeOrgDataEmpty;
      View homeOrgDataEmpty = rootView.findViewById(id);
      if (homeOrgDataEmpty == null) {
        break missingId;
      }
      LayoutHomeOrgDataEmptyBinding binding_homeOrgDataEmpty = LayoutHomeOrgDataEmptyBinding.bind(homeOrgDataEmpty);

      id = R.id.ivMsgHome;
      AppCompatImageView ivMsgHome = rootView.findViewById(id);
      if (ivMsgHome == null) {
        break missingId;
      }

      id = R.id.ivScanHome;
      AppCompatImageView ivScanHome = rootView.findViewById(id);
      if (ivScanHome == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is this view, so it cannot be missing. The
      // cast throws ClassCastException if the root is not a LinearLayout, and this happens before
      // the remaining lookups.
      LinearLayout layoutHomeFragment = (LinearLayout) rootView;

      id = R.id.llSearchLayout;
      LinearLayout llSearchLayout = rootView.findViewById(id);
      if (llSearchLayout == null) {
        break missingId;
      }

      id = R.id.message_count;
      TextView messageCount = rootView.findViewById(id);
      if (messageCount == null) {
        break missingId;
      }

      id = R.id.org_tablayout;
      TabLayout orgTablayout = rootView.findViewById(id);
      if (orgTablayout == null) {
        break missingId;
      }

      id = R.id.rootLayoutHome;
      LinearLayout rootLayoutHome = rootView.findViewById(id);
      if (rootLayoutHome == null) {
        break missingId;
      }

      id = R.id.scanHome;
      ImageView scanHome = rootView.findViewById(id);
      if (scanHome == null) {
        break missingId;
      }

      id = R.id.vp2Home;
      ViewPager vp2Home = rootView.findViewById(id);
      if (vp2Home == null) {
        break missingId;
      }

      // Reached only after every lookup and nested bind has succeeded. rootView and
      // layoutHomeFragment are passed the same object.
      return new HomeFragmentBinding((LinearLayout) rootView, btnSearchHome, binding_homeLogin,
          binding_homeOrg, binding_homeOrgDataEmpty, ivMsgHome, ivScanHome, layoutHomeFragment,
          llSearchLayout, messageCount, orgTablayout, rootLayoutHome, scanHome, vp2Home);
    }
    // Names the failing id in package:type/entry form. Failures raised by the nested binds carry
    // their own message instead of reaching this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
