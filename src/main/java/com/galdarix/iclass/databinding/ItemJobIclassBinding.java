/*
 * Binds the item_job_iclass layout, a RelativeLayout root with one rounded image and two text
 * views, to typed final fields. Both inflate overloads end in bind, which resolves the three
 * children by id and builds the binding only when all are found.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemJobIclassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivJobClass;

  @NonNull
  public final TextView tvContentJobClass;

  @NonNull
  public final TextView tvTitleJobClass;

  private ItemJobIclassBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivJobClass, @NonNull TextView tvContentJobClass,
      @NonNull TextView tvTitleJobClass) {
    this.rootView = rootView;
    this.ivJobClass = ivJobClass;
    this.tvContentJobClass = tvContentJobClass;
    this.tvTitleJobClass = tvTitleJobClass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobIclassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobIclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout's RelativeLayout, and
    // the addView call below handles attaching.
    View root = inflater.inflate(R.layout.item_job_iclass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ivJobClass, tvContentJobClass and tvTitleJobClass in that order; the first absent one
   * ends the search, and its id is the one reported.
   */
  @NonNull
  public static ItemJobIclassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivJobClass;
      RoundedImageView ivJobClass = rootView.findViewById(id);
      if (ivJobClass == null) {
        break missingId;
      }

      id = R.id.tvContentJobClass;
      TextView tvContentJobClass = rootView.findViewById(id);
      if (tvContentJobClass == null) {
        break missingId;
      }

      id = R.id.tvTitleJobClass;
      TextView tvTitleJobClass = rootView.findViewById(id);
      if (tvTitleJobClass == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a RelativeLayout, for example when
      // bind is given a child instead of the layout root.
      return new ItemJobIclassBinding((RelativeLayout) rootView, ivJobClass, tvContentJobClass,
          tvTitleJobClass);
    }
    // Raised as a NullPointerException carrying the resource name, such as the name for
    // tvTitleJobClass when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
