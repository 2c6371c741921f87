/*
 * Gives typed access to the dateT and weekdayT text views of the item_target_day layout, whose
 * root is a LinearLayout. inflate builds the views and defers to bind, which fails fast with the
 * missing view's resource name if either is absent.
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

public final class ItemTargetDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateT;

  @NonNull
  public final TextView weekdayT;

  private ItemTargetDayBinding(@NonNull LinearLayout rootView, @NonNull TextView dateT,
      @NonNull TextView weekdayT) {
    this.rootView = rootView;
    this.dateT = dateT;
    this.weekdayT = weekdayT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTargetDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTargetDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view by hand means the root handed to bind
    // is always the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.item_target_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTargetDayBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // dateT is looked up first, so a layout missing both views is reported as missing dateT.
    missingId: {
      id = R.id.dateT;
      TextView dateT = rootView.findViewById(id);
      if (dateT == null) {
        break missingId;
      }

      id = R.id.weekdayT;
      TextView weekdayT = rootView.findViewById(id);
      if (weekdayT == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ItemTargetDayBinding((LinearLayout) rootView, dateT, weekdayT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
