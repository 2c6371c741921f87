/*
 * Wraps the item_rating_bar layout: a LinearLayout root holding an AppCompatRatingBar and a name
 * TextView. bind looks both up, building the binding only when each is present and otherwise
 * throwing with the first absent ID's resource name.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class ItemRatingBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView tvName;

  private ItemRatingBarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRatingBar ratingBar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRatingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rating_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRatingBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field ratingBar maps to the ID rating_bar, so the error text on failure shows
      // rating_bar, not the field name.
      id = R.id.rating_bar;
      AppCompatRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvName;
      // Reached only when the rating bar was found, so a failure here always reports tvName.
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // A non-LinearLayout root throws ClassCastException here, after both lookups succeed.
      return new ItemRatingBarBinding((LinearLayout) rootView, ratingBar, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
