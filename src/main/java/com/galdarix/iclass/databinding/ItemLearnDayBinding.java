/*
 * Gives typed access to the two text views of the item_learn_day layout under its LinearLayout
 * root. Either inflate overload ends in bind, which needs both dateT and weekdayT present before
 * it builds the binding.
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

public final class ItemLearnDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateT;

  @NonNull
  public final TextView weekdayT;

  private ItemLearnDayBinding(@NonNull LinearLayout rootView, @NonNull TextView dateT,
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

  /**
   * Same as calling the three-argument form with a null parent and false, so nothing is attached
   * and the root gets no layout params from a parent.
   */
  @NonNull
  public static ItemLearnDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_learn_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnDayBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path can name it after the labeled break.
    int id;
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

      // Reached only when both lookups returned non-null; if dateT is missing, weekdayT is never
      // searched for.
      return new ItemLearnDayBinding((LinearLayout) rootView, dateT, weekdayT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
