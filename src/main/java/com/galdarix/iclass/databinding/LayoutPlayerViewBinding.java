/*
 * Binds the layout_player_view layout: a FrameLayout root holding one TextureView with id
 * video_textureview. inflate builds the view tree, and bind checks that the TextureView exists
 * before wrapping both views. A missing TextureView raises a NullPointerException with its
 * resource name.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class LayoutPlayerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextureView videoTextureview;

  private LayoutPlayerViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextureView videoTextureview) {
    this.rootView = rootView;
    this.videoTextureview = videoTextureview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the FrameLayout root. A true
    // attachToParent adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single required view the block has one exit: either the TextureView is found and a
    // binding is returned, or id is R.id.video_textureview at the throw below.
    missingId: {
      id = R.id.video_textureview;
      TextureView videoTextureview = rootView.findViewById(id);
      if (videoTextureview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new LayoutPlayerViewBinding((FrameLayout) rootView, videoTextureview);
    }
    // Turns the int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
