/*
 * Holds typed references to the views of the item_video_list layout, so callers need no lookups of
 * their own. An instance comes from inflate, which inflates the layout and hands it to bind, or
 * from bind on a view that is already inflated. bind looks up twenty required children by id in a
 * fixed order and throws NullPointerException naming the first one it cannot find. Every field is
 * final and set once in the private constructor, so a binding keeps pointing at the same views for
 * its whole life.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemVideoListBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is the same object as the public rootView field, since both come
   * from the view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ImageButton addImgBtn;

  @NonNull
  public final Button buttonPlay;

  @NonNull
  public final Button buttonStop;

  @NonNull
  public final ImageButton closeImgBtn;

  @NonNull
  public final ConstraintLayout followCL;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final TextView infoT;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final ConstraintLayout likeCL;

  @NonNull
  public final TextView likeCountT;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final TextView nameT;

  @NonNull
  public final FrameLayout playerView;

  @NonNull
  public final RoundedImageView portraitImg;

  /**
   * Not looked up by id: bind fills it with the root view itself, cast to FrameLayout, so it is
   * the same object as rootView_.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SeekBar seekBar2;

  @NonNull
  public final TextView textViewCurrentPosition;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final ImageView videoReport;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null; it
   * just stores each view.
   */
  private ItemVideoListBinding(@NonNull FrameLayout rootView_, @NonNull ImageButton addImgBtn,
      @NonNull Button buttonPlay, @NonNull Button buttonStop, @NonNull ImageButton closeImgBtn,
      @NonNull ConstraintLayout followCL, @NonNull ImageView imgThumb, @NonNull TextView infoT,
      @NonNull ImageView ivPlayIcon, @NonNull ConstraintLayout likeCL, @NonNull TextView likeCountT,
      @NonNull ImageView likeImg, @NonNull TextView nameT, @NonNull FrameLayout playerView,
      @NonNull RoundedImageView portraitImg, @NonNull FrameLayout rootView,
      @NonNull SeekBar seekBar, @NonNull SeekBar seekBar2,
      @NonNull TextView textViewCurrentPosition, @NonNull TextView textViewStatus,
      @NonNull TextView textViewTime, @NonNull ImageView videoReport) {
    this.rootView_ = rootView_;
    this.addImgBtn = addImgBtn;
    this.buttonPlay = buttonPlay;
    this.buttonStop = buttonStop;
    this.closeImgBtn = closeImgBtn;
    this.followCL = followCL;
    this.imgThumb = imgThumb;
    this.infoT = infoT;
    this.ivPlayIcon = ivPlayIcon;
    this.likeCL = likeCL;
    this.likeCountT = likeCountT;
    this.likeImg = likeImg;
    this.nameT = nameT;
    this.playerView = playerView;
    this.portraitImg = portraitImg;
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.seekBar2 = seekBar2;
    this.textViewCurrentPosition = textViewCurrentPosition;
    this.textViewStatus = textViewStatus;
    this.textViewTime = textViewTime;
    this.videoReport = videoReport;
  }

  /**
   * Satisfies ViewBinding by returning the outermost view of the layout, which the caller places
   * in a container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout params, then attaches by hand
   * when asked. attachToParent true therefore needs a non-null parent, because parent.addView is
   * called on it.
   */
  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides a missing id, this throws ClassCastException when the root is not a FrameLayout.
   */
  @NonNull
  public static ItemVideoListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before the lookup, so when a lookup returns null and the block is
    // left, id still names that view. For example, if seekBar and textViewTime are both absent,
    // only seekBar is reported, because lookups stop at the first null.
    missingId: {
      id = R.id.addImgBtn;
      ImageButton addImgBtn = rootView.findViewById(id);
      if (addImgBtn == null) {
        break missingId;
      }

      id = R.id.buttonPlay;
      Button buttonPlay = rootView.findViewById(id);
      if (buttonPlay == null) {
        break missingId;
      }

      id = R.id.buttonStop;
      Button buttonStop = rootView.findViewById(id);
      if (buttonStop == null) {
        break missingId;
      }

      id = R.id.closeImgBtn;
      ImageButton closeImgBtn = rootView.findViewById(id);
      if (closeImgBtn == null) {
        break missingId;
      }

      id = R.id.followCL;
      ConstraintLayout followCL = rootView.findViewById(id);
      if (followCL == null) {
        break missingId;
      }

      id = R.id.img_thumb;
      ImageView imgThumb = rootView.findViewById(id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.infoT;
      TextView infoT = rootView.findViewById(id);
      if (infoT == null) {
        break missingId;
      }

      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = rootView.findViewById(id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.likeCL;
      ConstraintLayout likeCL = rootView.findViewById(id);
      if (likeCL == null) {
        break missingId;
      }

      id = R.id.likeCountT;
      TextView likeCountT = rootView.findViewById(id);
      if (likeCountT == null) {
        break missingId;
      }

      id = R.id.likeImg;
      ImageView likeImg = rootView.findViewById(id);
      if (likeImg == null) {
        break missingId;
      }

      id = R.id.nameT;
      TextView nameT = rootView.findViewById(id);
      if (nameT == null) {
        break missingId;
      }

      id = R.id.player_view;
      FrameLayout playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.portraitImg;
      RoundedImageView portraitImg = rootView.findViewById(id);
      if (portraitImg == null) {
        break missingId;
      }

      // The root itself fills the rootView field, so there is no lookup and no missing-id check
      // for it. The cast fails with ClassCastException if the layout root is not a FrameLayout.
      FrameLayout rootView1 = (FrameLayout) rootView;

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekBar2;
      SeekBar seekBar2 = rootView.findViewById(id);
      if (seekBar2 == null) {
        break missingId;
      }

      id = R.id.textViewCurrentPosition;
      TextView textViewCurrentPosition = rootView.findViewById(id);
      if (textViewCurrentPosition == null) {
        break missingId;
      }

      id = R.id.textViewStatus;
      TextView textViewStatus = rootView.findViewById(id);
      if (textViewStatus == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView textViewTime = rootView.findViewById(id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.video_report;
      ImageView videoReport = rootView.findViewById(id);
      if (videoReport == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view.
      return new ItemVideoListBinding((FrameLayout) rootView, addImgBtn, buttonPlay, buttonStop,
          closeImgBtn, followCL, imgThumb, infoT, ivPlayIcon, likeCL, likeCountT, likeImg, nameT,
          playerView, portraitImg, rootView1, seekBar, seekBar2, textViewCurrentPosition,
          textViewStatus, textViewTime, videoReport);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable. It throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
