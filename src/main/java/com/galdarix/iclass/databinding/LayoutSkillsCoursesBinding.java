/*
 * Binds the views of the layout_skills_courses layout. Both inflate overloads end in bind, which
 * looks up the single RecyclerView with ID skills_courses_rv, then wraps it and the LinearLayout
 * root in an immutable holder. A missing view surfaces as a NullPointerException that names its
 * resource.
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

public final class LayoutSkillsCoursesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView skillsCoursesRv;

  private LayoutSkillsCoursesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView skillsCoursesRv) {
    this.rootView = rootView;
    this.skillsCoursesRv = skillsCoursesRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkillsCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkillsCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets LayoutInflater build layout params
    // from parent without adding the view. The addView below attaches it only when asked, and in
    // that case parent must not be null.
    View root = inflater.inflate(R.layout.layout_skills_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkillsCoursesBinding bind(@NonNull View rootView) {
    // On the first missing view, its ID is recorded and reported below.
    int id;
    missingId: {
      RecyclerView skillsCoursesRv = rootView.findViewById(R.id.skills_courses_rv);
      if (skillsCoursesRv == null) {
        id = R.id.skills_courses_rv;
        break missingId;
      }

      return new LayoutSkillsCoursesBinding((LinearLayout) rootView, skillsCoursesRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
