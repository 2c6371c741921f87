/*
 * Binds pop_layout_exam, a LinearLayout root holding three RecyclerViews. Inflate builds the view
 * tree and hands it to bind. Bind finds each list by id and keeps it in a public final field. The
 * binding is built only when all three lists are found; otherwise bind throws a
 * NullPointerException naming the first missing id.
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

// CHECKSTYLE:OFF Generated code

/**
 * View binding for {@code R.layout.pop_layout_exam}, rooted at a {@link LinearLayout}.
 *
 * @see PopLayoutExamBinding#inflate(LayoutInflater)
 * @see PopLayoutExamBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see PopLayoutExamBinding#bind(View)
 */
public final class PopLayoutExamBinding implements ViewBinding {
  /**
   * The inflated root, cast to LinearLayout in bind and returned by getRoot for adding to a popup
   * or container.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * The binding only holds the list view. Adapters and layout managers are not set here and must
   * be attached by the caller before the list shows items.
   */
  @NonNull public final RecyclerView rvPress;

  @NonNull public final RecyclerView rvStatus;

  @NonNull public final RecyclerView rvType;

  private PopLayoutExamBinding(
      @NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPress,
      @NonNull RecyclerView rvStatus,
      @NonNull RecyclerView rvType) {
    this.rootView = rootView;
    this.rvPress = rvPress;
    this.rvStatus = rvStatus;
    this.rvType = rvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLayoutExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLayoutExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attachment happens through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_layout_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLayoutExamBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // Lists are found in the order rvPress, rvStatus, rvType. If rvStatus is absent, id still
    // holds R.id.rvStatus when the block is left, and rvType is never looked up.
    missingId: {
      id = R.id.rvPress;
      RecyclerView rvPress = rootView.findViewById(id);
      if (rvPress == null) {
        break missingId;
      }

      id = R.id.rvStatus;
      RecyclerView rvStatus = rootView.findViewById(id);
      if (rvStatus == null) {
        break missingId;
      }

      id = R.id.rvType;
      RecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      // Reached only with all three lists found. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new PopLayoutExamBinding((LinearLayout) rootView, rvPress, rvStatus, rvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
