/*
 * Wraps the item_video layout: a LinearLayout root holding text views courseInfoT, likeCountT,
 * nameT and playCountT, an ImageView picImg and a RoundedImageView portraitImg. inflate builds the
 * view tree and passes the root to bind, which resolves the six ids in order below it. The holder
 * is built only when all six are found; otherwise bind throws NullPointerException naming the
 * first one missing.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseInfoT;

  @NonNull
  public final TextView likeCountT;

  @NonNull
  public final TextView nameT;

  @NonNull
  public final ImageView picImg;

  @NonNull
  public final TextView playCountT;

  @NonNull
  public final RoundedImageView portraitImg;

  private ItemVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView courseInfoT,
      @NonNull TextView likeCountT, @NonNull TextView nameT, @NonNull ImageView picImg,
      @NonNull TextView playCountT, @NonNull RoundedImageView portraitImg) {
    this.rootView = rootView;
    this.courseInfoT = courseInfoT;
    this.likeCountT = likeCountT;
    this.nameT = nameT;
    this.picImg = picImg;
    this.playCountT = playCountT;
    this.portraitImg = portraitImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params are not filled from a container and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand means the root passed to bind is always
    // the layout's own LinearLayout.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // Example: with courseInfoT, likeCountT and nameT present but picImg absent, the fourth lookup
    // breaks with id at R.id.picImg, and playCountT and portraitImg are not searched.
    missingId: {
      id = R.id.courseInfoT;
      TextView courseInfoT = rootView.findViewById(id);
      if (courseInfoT == null) {
        break missingId;
      }

      id = R.id.likeCountT;
      TextView likeCountT = rootView.findViewById(id);
      if (likeCountT == null) {
        break missingId;
      }

      id = R.id.nameT;
      TextView nameT = rootView.findViewById(id);
      if (nameT == null) {
        break missingId;
      }

      id = R.id.picImg;
      ImageView picImg = rootView.findViewById(id);
      if (picImg == null) {
        break missingId;
      }

      id = R.id.playCountT;
      TextView playCountT = rootView.findViewById(id);
      if (playCountT == null) {
        break missingId;
      }

      id = R.id.portraitImg;
      // A view under this id must be a RoundedImageView, or this assignment throws
      // ClassCastException.
      RoundedImageView portraitImg = rootView.findViewById(id);
      if (portraitImg == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemVideoBinding((LinearLayout) rootView, courseInfoT, likeCountT, nameT, picImg,
          playCountT, portraitImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
