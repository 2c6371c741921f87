/*
 * Wraps the item_play_video_new layout, whose LinearLayout root doubles as the bodyV field, plus
 * an image and a title view. bind takes bodyV straight from the root, then looks up the other two
 * IDs and throws naming the first one absent.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class ItemPlayVideoNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bodyV;

  @NonNull
  public final ImageView picImg;

  @NonNull
  public final TextView titleT;

  private ItemPlayVideoNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bodyV,
      @NonNull ImageView picImg, @NonNull TextView titleT) {
    this.rootView = rootView;
    this.bodyV = bodyV;
    this.picImg = picImg;
    this.titleT = titleT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayVideoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_play_video_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayVideoNewBinding bind(@NonNull View rootView) {
    // bodyV is the root itself, not a lookup, so it equals getRoot and needs no ID check; a root
    // of another type fails this cast before any search.
    LinearLayout bodyV = (LinearLayout) rootView;

    int id;
    // picImg is checked before titleT, so when both are absent the error names picImg's ID.
    missingId: {
      id = R.id.picImg;
      ImageView picImg = rootView.findViewById(id);
      if (picImg == null) {
        break missingId;
      }

      id = R.id.titleT;
      TextView titleT = rootView.findViewById(id);
      if (titleT == null) {
        break missingId;
      }

      // The repeated cast cannot fail here, since the same cast already succeeded for bodyV.
      return new ItemPlayVideoNewBinding((LinearLayout) rootView, bodyV, picImg, titleT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
