/*
 * Binds layout_best_courses, a LinearLayout root holding one RecyclerView, so callers reach that
 * list without a lookup of their own. bind throws NullPointerException naming best_courses_rv when
 * the list is absent.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class LayoutBestCoursesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bestCoursesRv;

  private LayoutBestCoursesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bestCoursesRv) {
    this.rootView = rootView;
    this.bestCoursesRv = bestCoursesRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBestCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBestCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params. Attaching happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_best_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBestCoursesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.best_courses_rv;
      RecyclerView bestCoursesRv = rootView.findViewById(id);
      if (bestCoursesRv == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout.
      return new LayoutBestCoursesBinding((LinearLayout) rootView, bestCoursesRv);
    }
    // id still holds best_courses_rv here, since that is the only id this block can break on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
