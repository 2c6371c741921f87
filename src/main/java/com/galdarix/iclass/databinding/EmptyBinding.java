/*
 * Binds the empty layout, a LinearLayout root holding an image view. The root itself is also
 * exposed as llEmpty, so getRoot() and llEmpty return the same object. Only picImg is looked up by
 * ID, and bind throws naming it if it is absent.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class EmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as the root view: bind assigns it by casting rootView, not by an ID lookup, so
   * it cannot be missing.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ImageView picImg;

  private EmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull ImageView picImg) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.picImg = picImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout llEmpty = (LinearLayout) rootView;

    int id;
    // Only one lookup can fail here, so the exception, if thrown, always names picImg.
    missingId: {
      id = R.id.picImg;
      ImageView picImg = rootView.findViewById(R.id.picImg);
      if (picImg == null) {
        break missingId;
      }

      // The root is cast twice, once for llEmpty and once here. A root that is not a LinearLayout
      // fails at the first cast, before any lookup.
      return new EmptyBinding((LinearLayout) rootView, llEmpty, picImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
