/*
 * Wraps the home_apps_item layout, a LinearLayout root with one TextView and one ImageView, as a
 * ViewBinding. inflate builds the layout and bind resolves the two children by id, throwing on the
 * first that is missing, so a returned instance holds both views non-null.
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
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class HomeAppsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeAppsTitle;

  @NonNull
  public final ImageView picImg;

  /**
   * Private; only bind creates instances, after both lookups succeed.
   */
  private HomeAppsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView homeAppsTitle,
      @NonNull ImageView picImg) {
    this.rootView = rootView;
    this.homeAppsTitle = homeAppsTitle;
    this.picImg = picImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAppsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAppsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is a separate step. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.home_apps_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAppsItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    // home_apps_title is checked first. If it is missing, id stays R.id.home_apps_title and picImg
    // is never looked up.
    missingId: {
      id = R.id.home_apps_title;
      TextView homeAppsTitle = rootView.findViewById(id);
      if (homeAppsTitle == null) {
        break missingId;
      }

      id = R.id.picImg;
      ImageView picImg = rootView.findViewById(id);
      if (picImg == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a LinearLayout.
      return new HomeAppsItemBinding((LinearLayout) rootView, homeAppsTitle, picImg);
    }
    // The message carries the failing id's package:type/entry name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
