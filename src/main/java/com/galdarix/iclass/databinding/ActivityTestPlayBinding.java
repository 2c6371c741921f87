/*
 * Binds the activity_test_play layout to typed fields: a status-bar background image, a top bar
 * and an AliyunVodPlayerView. inflate loads the layout and optionally attaches it. bind checks
 * each required child in order and either returns the holder or throws a NullPointerException
 * naming the first missing ID.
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
import com.galdarix.iclass.aliplayer.widget.AliyunVodPlayerView;

public final class ActivityTestPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, so getRoot() and this field refer to one view.
   */
  @NonNull
  public final LinearLayout coordinatorLayout;

  @NonNull
  public final ImageView statusbarBgV;

  @NonNull
  public final LinearLayout topLL;

  @NonNull
  public final AliyunVodPlayerView videoView;

  private ActivityTestPlayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout coordinatorLayout, @NonNull ImageView statusbarBgV,
      @NonNull LinearLayout topLL, @NonNull AliyunVodPlayerView videoView) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.statusbarBgV = statusbarBgV;
    this.topLL = topLL;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. A true attachToParent
    // needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_test_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestPlayBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast to LinearLayout before any lookup, so a root of another type fails with
    // ClassCastException rather than the missing-ID error.
    missingId: {
      // The root view itself is the coordinator layout
      LinearLayout coordinatorLayout = (LinearLayout) rootView;

      id = R.id.statusbarBgV;
      ImageView statusbarBgV = (ImageView) rootView.findViewById(id);
      if (statusbarBgV == null) {
        break missingId;
      }

      id = R.id.topLL;
      LinearLayout topLL = (LinearLayout) rootView.findViewById(id);
      if (topLL == null) {
        break missingId;
      }

      id = R.id.video_view;
      AliyunVodPlayerView videoView = (AliyunVodPlayerView) rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityTestPlayBinding((LinearLayout) rootView, coordinatorLayout, statusbarBgV,
          topLL, videoView);
    }
    // Reached only by a break, with id holding the last ID assigned. For example, it is R.id.topLL
    // when statusbarBgV was found but topLL was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
