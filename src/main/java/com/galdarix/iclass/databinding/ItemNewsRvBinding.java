/*
 * Wraps the item_news_rv layout, whose root ImageView is also the only bound view. bind does no id
 * lookups; it checks rootView for null and stores the same view as both the root and newsIv.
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

public final class ItemNewsRvBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same reference as rootView, set by casting in bind.
   */
  @NonNull
  public final ImageView newsIv;

  private ItemNewsRvBinding(@NonNull ImageView rootView, @NonNull ImageView newsIv) {
    this.rootView = rootView;
    this.newsIv = newsIv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsRvBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for the missing-id path, since with no lookups there is no
    // id to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the passed view is not an ImageView.
    ImageView newsIv = (ImageView) rootView;

    return new ItemNewsRvBinding((ImageView) rootView, newsIv);
  }
}
