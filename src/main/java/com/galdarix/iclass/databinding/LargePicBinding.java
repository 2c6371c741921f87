/*
 * Wraps the large_pic layout, whose root is itself the only ImageView, so inflate produces the
 * view and bind only casts it.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class LargePicBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView largePic;

  private LargePicBinding(@NonNull ImageView rootView, @NonNull ImageView largePic) {
    this.rootView = rootView;
    this.largePic = largePic;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LargePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.large_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LargePicBinding bind(@NonNull View rootView) {
    // The explicit check is needed because no findViewById call is made here. A null root would
    // otherwise pass the casts and yield a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // largePic and the root are the same ImageView. A root of any other type throws
    // ClassCastException.
    ImageView largePic = (ImageView) rootView;

    return new LargePicBinding((ImageView) rootView, largePic);
  }
}
