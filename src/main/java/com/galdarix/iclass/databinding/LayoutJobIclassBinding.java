/*
 * Binds layout_job_iclass, a LinearLayout root with a RecyclerView, rvJobClass, and a title
 * TextView, tvJobTitle. Both inflate overloads pass the new tree to bind, which resolves the list
 * first and the title second. A binding is returned only when both exist; otherwise a
 * NullPointerException carries the resource name of the first missing id.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class LayoutJobIclassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must resolve to a RecyclerView or a subclass, because bind casts the lookup result on
   * assignment.
   */
  @NonNull
  public final RecyclerView rvJobClass;

  @NonNull
  public final TextView tvJobTitle;

  private LayoutJobIclassBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvJobClass, @NonNull TextView tvJobTitle) {
    this.rootView = rootView;
    this.rvJobClass = rvJobClass;
    this.tvJobTitle = tvJobTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJobIclassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJobIclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed, so every binding made by inflate has the same view structure.
    View root = inflater.inflate(R.layout.layout_job_iclass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJobIclassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rvJobClass;
      RecyclerView rvJobClass = rootView.findViewById(id);
      if (rvJobClass == null) {
        break missingId;
      }

      id = R.id.tvJobTitle;
      TextView tvJobTitle = rootView.findViewById(id);
      if (tvJobTitle == null) {
        break missingId;
      }

      return new LayoutJobIclassBinding((LinearLayout) rootView, rvJobClass, tvJobTitle);
    }
    // For example, with rvJobClass present but tvJobTitle absent, the message ends in
    // id/tvJobTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
