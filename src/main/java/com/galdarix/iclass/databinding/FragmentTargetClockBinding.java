/*
 * Inflates fragment_target_clock, a LinearLayout root, and binds an ImageCheckBox, a nested
 * LinearLayout and a text view. bind resolves the three by id in order, stops at the first one
 * missing and throws with its resource name. The inflate overloads only create the root and
 * delegate to bind.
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
import com.galdarix.iclass.imagecheckbox.ImageCheckBox;

public final class FragmentTargetClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the app's own ImageCheckBox type, so the view under R.id.clockImgCB must be
   * assignable to it.
   */
  @NonNull
  public final ImageCheckBox clockImgCB;

  @NonNull
  public final LinearLayout timeLL;

  @NonNull
  public final TextView timeT;

  private FragmentTargetClockBinding(@NonNull LinearLayout rootView,
      @NonNull ImageCheckBox clockImgCB, @NonNull LinearLayout timeLL, @NonNull TextView timeT) {
    this.rootView = rootView;
    this.clockImgCB = clockImgCB;
    this.timeLL = timeLL;
    this.timeT = timeT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, not timeLL, which is a child found under it.
    return rootView;
  }

  @NonNull
  public static FragmentTargetClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTargetClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_target_clock, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTargetClockBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.clockImgCB;
      ImageCheckBox clockImgCB = rootView.findViewById(id);
      if (clockImgCB == null) {
        break missingId;
      }

      id = R.id.timeLL;
      LinearLayout timeLL = rootView.findViewById(id);
      if (timeLL == null) {
        break missingId;
      }

      id = R.id.timeT;
      TextView timeT = rootView.findViewById(id);
      if (timeT == null) {
        break missingId;
      }

      return new FragmentTargetClockBinding((LinearLayout) rootView, clockImgCB, timeLL, timeT);
    }
    // Example: a layout with clockImgCB and timeLL but no timeT leaves id at R.id.timeT, which
    // names the missing view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
