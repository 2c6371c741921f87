/*
 * Binds layout_home_org_data_empty, whose root is a RelativeLayout containing one TextView,
 * tvName. inflate builds the tree from the layout resource and passes it to bind. bind can also
 * wrap a tree inflated elsewhere, as long as its root is a RelativeLayout and it contains tvName.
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

public final class LayoutHomeOrgDataEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvName;

  private LayoutHomeOrgDataEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the ViewBinding return type to RelativeLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static LayoutHomeOrgDataEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeOrgDataEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_org_data_empty, parent, false);
    // parent is dereferenced only on this branch, so a null parent works when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeOrgDataEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutHomeOrgDataEmptyBinding((RelativeLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing tvName ends here with a NullPointerException rather than a null field in the
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
