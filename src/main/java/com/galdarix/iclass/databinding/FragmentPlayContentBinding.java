/*
 * Inflates fragment_play_content, whose root is a NestedScrollView, and binds two text views and a
 * SubsamplingScaleImageView from it. Both inflate overloads pass the root to bind, which finds the
 * children by id in order and throws on the first absent one, so an instance exists only with all
 * its fields set.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.galdarix.iclass.R;

public final class FragmentPlayContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView courseInfoT;

  @NonNull
  public final TextView courseTitleT;

  /**
   * Holds the same object as the root, not a separate child; bind assigns it by casting rootView.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SubsamplingScaleImageView picImg;

  private FragmentPlayContentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView courseInfoT, @NonNull TextView courseTitleT,
      @NonNull NestedScrollView nestedScrollView, @NonNull SubsamplingScaleImageView picImg) {
    this.rootView = rootView;
    this.courseInfoT = courseInfoT;
    this.courseTitleT = courseTitleT;
    this.nestedScrollView = nestedScrollView;
    this.picImg = picImg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_play_content, parent, false);
    // Attaching happens here rather than in the inflater call, so a non-null parent is needed
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayContentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.courseInfoT;
      TextView courseInfoT = rootView.findViewById(id);
      if (courseInfoT == null) {
        break missingId;
      }

      id = R.id.courseTitleT;
      TextView courseTitleT = rootView.findViewById(id);
      if (courseTitleT == null) {
        break missingId;
      }

      // The root needs no lookup, so no id is set and no null check is made. A root of another
      // type fails this cast with ClassCastException before picImg is looked up.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.picImg;
      SubsamplingScaleImageView picImg = rootView.findViewById(id);
      if (picImg == null) {
        break missingId;
      }

      return new FragmentPlayContentBinding((NestedScrollView) rootView, courseInfoT, courseTitleT,
          nestedScrollView, picImg);
    }
    // Example: if courseTitleT is absent, id still holds R.id.courseTitleT here, and its resource
    // name, in package:type/entry form, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
