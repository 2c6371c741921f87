/*
 * Binds the activity_video layout, a ConstraintLayout screen, to typed fields: a VideoView, play
 * and stop buttons, two seek bars, several text labels, two nested ConstraintLayouts, an image
 * button pair, a rounded portrait image and an ImageCheckBox. inflate loads the layout and
 * optionally attaches it. bind then checks all seventeen required children in the alphabetical
 * order of their field names. Each child is a plain view found by ID and cast to its class; none
 * is an included layout, so every miss leaves through a labelled break. A missing ID stops binding
 * with a NullPointerException that names it.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;
import com.galdarix.iclass.imagecheckbox.ImageCheckBox;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityVideoBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout, so getRoot() returns that type and bind casts the root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final ImageCheckBox heartImgCB;

  @NonNull
  public final TextView infoT;

  @NonNull
  public final ConstraintLayout likeCL;

  @NonNull
  public final TextView likeCountT;

  @NonNull
  public final TextView nameT;

  @NonNull
  public final RoundedImageView portraitImg;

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
  public final VideoView videoView;

  /**
   * Private and reached only from bind, which supplies each argument after its null check. The
   * parameter order matches the order in which bind looks the views up.
   */
  private ActivityVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addImgBtn, @NonNull Button buttonPlay, @NonNull Button buttonStop,
      @NonNull ImageButton closeImgBtn, @NonNull ConstraintLayout followCL,
      @NonNull ImageCheckBox heartImgCB, @NonNull TextView infoT,
      @NonNull ConstraintLayout likeCL, @NonNull TextView likeCountT, @NonNull TextView nameT,
      @NonNull RoundedImageView portraitImg, @NonNull SeekBar seekBar, @NonNull SeekBar seekBar2,
      @NonNull TextView textViewCurrentPosition, @NonNull TextView textViewStatus,
      @NonNull TextView textViewTime, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.addImgBtn = addImgBtn;
    this.buttonPlay = buttonPlay;
    this.buttonStop = buttonStop;
    this.closeImgBtn = closeImgBtn;
    this.followCL = followCL;
    this.heartImgCB = heartImgCB;
    this.infoT = infoT;
    this.likeCL = likeCL;
    this.likeCountT = likeCountT;
    this.nameT = nameT;
    this.portraitImg = portraitImg;
    this.seekBar = seekBar;
    this.seekBar2 = seekBar2;
    this.textViewCurrentPosition = textViewCurrentPosition;
    this.textViewStatus = textViewStatus;
    this.textViewTime = textViewTime;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the root's layout params. With
    // attachToParent true the root is added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at exactly the view that was
    // missing, and views found earlier are discarded. For example, if addImgBtn, buttonPlay and
    // buttonStop are found but closeImgBtn is not, the block ends with id equal to
    // R.id.closeImgBtn.
    missingId: {
      id = R.id.addImgBtn;
      ImageButton addImgBtn = (ImageButton) rootView.findViewById(id);
      if (addImgBtn == null) {
        break missingId;
      }

      id = R.id.buttonPlay;
      Button buttonPlay = (Button) rootView.findViewById(id);
      if (buttonPlay == null) {
        break missingId;
      }

      id = R.id.buttonStop;
      Button buttonStop = (Button) rootView.findViewById(id);
      if (buttonStop == null) {
        break missingId;
      }

      id = R.id.closeImgBtn;
      ImageButton closeImgBtn = (ImageButton) rootView.findViewById(id);
      if (closeImgBtn == null) {
        break missingId;
      }

      id = R.id.followCL;
      ConstraintLayout followCL = (ConstraintLayout) rootView.findViewById(id);
      if (followCL == null) {
        break missingId;
      }

      id = R.id.heartImgCB;
      // ImageCheckBox and RoundedImageView are cast just like the framework widgets. A view of
      // another class under these IDs fails with ClassCastException before the null check.
      ImageCheckBox heartImgCB = (ImageCheckBox) rootView.findViewById(id);
      if (heartImgCB == null) {
        break missingId;
      }

      id = R.id.infoT;
      TextView infoT = (TextView) rootView.findViewById(id);
      if (infoT == null) {
        break missingId;
      }

      id = R.id.likeCL;
      ConstraintLayout likeCL = (ConstraintLayout) rootView.findViewById(id);
      if (likeCL == null) {
        break missingId;
      }

      id = R.id.likeCountT;
      TextView likeCountT = (TextView) rootView.findViewById(id);
      if (likeCountT == null) {
        break missingId;
      }

      id = R.id.nameT;
      TextView nameT = (TextView) rootView.findViewById(id);
      if (nameT == null) {
        break missingId;
      }

      id = R.id.portraitImg;
      RoundedImageView portraitImg = (RoundedImageView) rootView.findViewById(id);
      if (portraitImg == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = (SeekBar) rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      // seekBar and seekBar2 are separate required views, and both must be present for binding to
      // succeed.
      id = R.id.seekBar2;
      SeekBar seekBar2 = (SeekBar) rootView.findViewById(id);
      if (seekBar2 == null) {
        break missingId;
      }

      id = R.id.textViewCurrentPosition;
      TextView textViewCurrentPosition = (TextView) rootView.findViewById(id);
      if (textViewCurrentPosition == null) {
        break missingId;
      }

      id = R.id.textViewStatus;
      TextView textViewStatus = (TextView) rootView.findViewById(id);
      if (textViewStatus == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView textViewTime = (TextView) rootView.findViewById(id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.videoView;
      // videoView is checked last, so if it is the only missing child, every other lookup has
      // already run before the throw.
      VideoView videoView = (VideoView) rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityVideoBinding((ConstraintLayout) rootView, addImgBtn, buttonPlay,
          buttonStop, closeImgBtn, followCL, heartImgCB, infoT, likeCL, likeCountT, nameT,
          portraitImg, seekBar, seekBar2, textViewCurrentPosition, textViewStatus, textViewTime,
          videoView);
    }
    // getResourceName is called only on this failure path, turning the int ID into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
