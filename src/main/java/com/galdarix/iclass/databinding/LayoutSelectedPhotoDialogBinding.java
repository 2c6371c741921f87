/*
 * Binds the layout_selected_photo_dialog layout: a LinearLayout root holding three TextViews with
 * the search_photo_cancel, search_photo_gallery and search_photo_take ids. Both inflate overloads
 * end in bind, which checks the three children in order. bind either returns a fully set binding
 * or throws a NullPointerException naming the first id not found.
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

public final class LayoutSelectedPhotoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchPhotoCancel;

  @NonNull
  public final TextView searchPhotoGallery;

  @NonNull
  public final TextView searchPhotoTake;

  private LayoutSelectedPhotoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchPhotoCancel, @NonNull TextView searchPhotoGallery,
      @NonNull TextView searchPhotoTake) {
    this.rootView = rootView;
    this.searchPhotoCancel = searchPhotoCancel;
    this.searchPhotoGallery = searchPhotoGallery;
    this.searchPhotoTake = searchPhotoTake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectedPhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectedPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the inflated root comes back directly. The parent, when
    // given, only provides LayoutParams.
    View root = inflater.inflate(R.layout.layout_selected_photo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectedPhotoDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if search_photo_cancel is found but search_photo_gallery is not, id becomes
    // R.id.search_photo_gallery and the take lookup is skipped.
    missingId: {
      id = R.id.search_photo_cancel;
      TextView searchPhotoCancel = rootView.findViewById(id);
      if (searchPhotoCancel == null) {
        break missingId;
      }

      id = R.id.search_photo_gallery;
      TextView searchPhotoGallery = rootView.findViewById(id);
      if (searchPhotoGallery == null) {
        break missingId;
      }

      id = R.id.search_photo_take;
      TextView searchPhotoTake = rootView.findViewById(id);
      if (searchPhotoTake == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutSelectedPhotoDialogBinding((LinearLayout) rootView, searchPhotoCancel,
          searchPhotoGallery, searchPhotoTake);
    }
    // getResourceName gives the package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
