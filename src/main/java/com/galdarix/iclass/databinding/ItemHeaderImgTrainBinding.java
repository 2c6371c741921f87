/*
 * Wraps the item_header_img_train layout, whose root is a RoundedImageView from the
 * roundedimageview library, and exposes it both as getRoot and as ivHeaderTrain. inflate builds
 * the view and bind wraps it directly, with no id lookups.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHeaderImgTrainBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView ivHeaderTrain;

  private ItemHeaderImgTrainBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView ivHeaderTrain) {
    this.rootView = rootView;
    this.ivHeaderTrain = ivHeaderTrain;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderImgTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderImgTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent by hand only if asked, so bind always receives the
    // image view itself and not the parent.
    View root = inflater.inflate(R.layout.item_header_img_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderImgTrainBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the image view, so no search is needed. A root of any other type fails this cast
    // with ClassCastException.
    RoundedImageView ivHeaderTrain = (RoundedImageView) rootView;

    return new ItemHeaderImgTrainBinding((RoundedImageView) rootView, ivHeaderTrain);
  }
}
