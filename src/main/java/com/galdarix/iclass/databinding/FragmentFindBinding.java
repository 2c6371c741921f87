/*
 * Binds the fragment_find layout: a LinearLayout root with a back ImageView, a plain View held as
 * statusFind, a TabLayout, and the app's NoScrollViewPager. bind looks these up in field order and
 * throws a NullPointerException naming the first missing ID; otherwise every public field is
 * non-null.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.galdarix.iclass.R;
import com.galdarix.iclass.widget.NoScrollViewPager;

public final class FragmentFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackFind;

  /**
   * Typed as the app's NoScrollViewPager, so a view of another class under that ID fails the cast
   * in bind with ClassCastException.
   */
  @NonNull
  public final NoScrollViewPager noScrollVP;

  /**
   * Held as a bare View, so a view of any class under the statusFind ID is accepted.
   */
  @NonNull
  public final View statusFind;

  @NonNull
  public final TabLayout tabs;

  private FragmentFindBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackFind,
      @NonNull NoScrollViewPager noScrollVP, @NonNull View statusFind, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.ivBackFind = ivBackFind;
    this.noScrollVP = noScrollVP;
    this.statusFind = statusFind;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups run in field order; id is reassigned before each one so the message after a
    // break matches the lookup that failed.
    missingId: {
      id = R.id.ivBackFind;
      ImageView ivBackFind = rootView.findViewById(R.id.ivBackFind);
      if (ivBackFind == null) {
        break missingId;
      }

      id = R.id.noScrollVP;
      NoScrollViewPager noScrollVP = rootView.findViewById(R.id.noScrollVP);
      if (noScrollVP == null) {
        break missingId;
      }

      id = R.id.statusFind;
      View statusFind = rootView.findViewById(R.id.statusFind);
      if (statusFind == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a LinearLayout.
      return new FragmentFindBinding((LinearLayout) rootView, ivBackFind, noScrollVP, statusFind,
          tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
