/*
 * Wraps the item_publish_preview layout, exposing a delete button, a rounded picture view and a
 * play image inside a ConstraintLayout root. The inflate overloads hand the inflated root to bind,
 * which requires all three children and throws naming the first one not found.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemPublishPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton deleteImgBtn;

  @NonNull
  public final RoundedImageView picImg;

  @NonNull
  public final ImageView playImg;

  private ItemPublishPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton deleteImgBtn, @NonNull RoundedImageView picImg,
      @NonNull ImageView playImg) {
    this.rootView = rootView;
    this.deleteImgBtn = deleteImgBtn;
    this.picImg = picImg;
    this.playImg = playImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate keeps the returned view the layout root; a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_publish_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Checks run deleteImgBtn, picImg, playImg; id is updated before each so a break reports
    // exactly the failing lookup.
    missingId: {
      id = R.id.deleteImgBtn;
      ImageButton deleteImgBtn = rootView.findViewById(id);
      if (deleteImgBtn == null) {
        break missingId;
      }

      id = R.id.picImg;
      // findViewById is generic, so a view of a class other than RoundedImageView under this ID
      // throws ClassCastException at this assignment rather than yielding null.
      RoundedImageView picImg = rootView.findViewById(id);
      if (picImg == null) {
        break missingId;
      }

      id = R.id.playImg;
      ImageView playImg = rootView.findViewById(id);
      if (playImg == null) {
        break missingId;
      }

      return new ItemPublishPreviewBinding((ConstraintLayout) rootView, deleteImgBtn, picImg,
          playImg);
    }
    // The resource name is resolved only on failure, so successful binds do no name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
