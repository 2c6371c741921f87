/*
 * Wraps the seven views of the layout_video_float layout under a ConstraintLayout root: a
 * CardView, two TextViews, three ImageViews and a SeekBar. The inflate overloads inflate the
 * layout and hand its root to bind. bind looks each view up in a fixed order and either returns a
 * holder with every field set or throws on the first lookup that yields null. The fields are
 * final, so a holder never changes which views it points to.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class LayoutVideoFloatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView videoCardView;

  @NonNull
  public final TextView videoNameT;

  @NonNull
  public final ImageView videoPauseImg;

  @NonNull
  public final ImageView videoPicImg;

  @NonNull
  public final SeekBar videoProgressSeekBar;

  @NonNull
  public final TextView videoProgressT;

  @NonNull
  public final ImageView videoStopImg;

  private LayoutVideoFloatBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView videoCardView, @NonNull TextView videoNameT,
      @NonNull ImageView videoPauseImg, @NonNull ImageView videoPicImg,
      @NonNull SeekBar videoProgressSeekBar, @NonNull TextView videoProgressT,
      @NonNull ImageView videoStopImg) {
    this.rootView = rootView;
    this.videoCardView = videoCardView;
    this.videoNameT = videoNameT;
    this.videoPauseImg = videoPauseImg;
    this.videoPicImg = videoPicImg;
    this.videoProgressSeekBar = videoProgressSeekBar;
    this.videoProgressT = videoProgressT;
    this.videoStopImg = videoStopImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container from which to produce
    // layout params, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the add happens once, through
    // addView below. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.layout_video_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoFloatBinding bind(@NonNull View rootView) {
    // On the first missing view, its ID is recorded and reported below.
    int id;
    // Lookups run in field order; a null at videoPicImg, for example, stores its ID and skips the
    // seek bar, progress text and stop image checks.
    missingId: {
      CardView videoCardView = rootView.findViewById(R.id.videoCardView);
      if (videoCardView == null) {
        id = R.id.videoCardView;
        break missingId;
      }

      TextView videoNameT = rootView.findViewById(R.id.videoNameT);
      if (videoNameT == null) {
        id = R.id.videoNameT;
        break missingId;
      }

      ImageView videoPauseImg = rootView.findViewById(R.id.videoPauseImg);
      if (videoPauseImg == null) {
        id = R.id.videoPauseImg;
        break missingId;
      }

      ImageView videoPicImg = rootView.findViewById(R.id.videoPicImg);
      if (videoPicImg == null) {
        id = R.id.videoPicImg;
        break missingId;
      }

      SeekBar videoProgressSeekBar = rootView.findViewById(R.id.videoProgressSeekBar);
      if (videoProgressSeekBar == null) {
        id = R.id.videoProgressSeekBar;
        break missingId;
      }

      TextView videoProgressT = rootView.findViewById(R.id.videoProgressT);
      if (videoProgressT == null) {
        id = R.id.videoProgressT;
        break missingId;
      }

      ImageView videoStopImg = rootView.findViewById(R.id.videoStopImg);
      if (videoStopImg == null) {
        id = R.id.videoStopImg;
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires a ConstraintLayout root.
      return new LayoutVideoFloatBinding((ConstraintLayout) rootView, videoCardView, videoNameT,
          videoPauseImg, videoPicImg, videoProgressSeekBar, videoProgressT, videoStopImg);
    }
    // getResourceName turns the stored int ID into its package:type/entry name, so the message
    // ends in id/videoStopImg rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
