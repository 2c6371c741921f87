/*
 * Binds the home_news_item_fillper layout, a LinearLayout root with a single TextView, so callers
 * can hold that TextView as a field. inflate builds the view tree and hands it to bind, which
 * fails with a NullPointerException naming the view when the TextView is absent.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class HomeNewsItemFillperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNewsHome;

  private HomeNewsItemFillperBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNewsHome) {
    this.rootView = rootView;
    this.tvNewsHome = tvNewsHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNewsItemFillperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNewsItemFillperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching. An attachToParent of true therefore needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.home_news_item_fillper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNewsItemFillperBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the required view if it is missing.
    int id;
    // With one lookup, id can only be R.id.tvNewsHome when the block is left.
    missingId: {
      id = R.id.tvNewsHome;
      TextView tvNewsHome = (TextView) rootView.findViewById(id);
      if (tvNewsHome == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new HomeNewsItemFillperBinding((LinearLayout) rootView, tvNewsHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
