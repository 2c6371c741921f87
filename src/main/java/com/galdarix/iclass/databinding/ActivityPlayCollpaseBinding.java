/*
 * Provides typed access to the activity_play_collpase layout. Its LinearLayout root holds an
 * AliyunVodPlayerView, a TabLayout and a ViewPager, three LinearLayout sections, a ProgressBar,
 * two TextViews and three RotateTextView watermarks. inflate creates the tree and passes its root
 * to bind. bind treats the root itself as coordinatorLayout, resolves the other twelve views by
 * id, and builds the instance only when all of them exist. The first missing id is reported in a
 * NullPointerException.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galdarix.iclass.R;
import com.galdarix.iclass.aliplayer.widget.AliyunVodPlayerView;
import com.galdarix.iclass.widget.RotateTextView;

public final class ActivityPlayCollpaseBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView. bind fills both from the one root view, so this field
   * needs no id lookup.
   */
  public final LinearLayout coordinatorLayout;

  public final TextView playCollpaseFavourite;

  public final TextView playCollpaseRating;

  public final ProgressBar playPptPb;

  public final LinearLayout resultLL;

  public final ViewPager resultVP;

  public final LinearLayout tabLL;

  public final TabLayout tabs;

  public final LinearLayout topLL;

  /**
   * The element under video_view must be this player class or a subclass; otherwise the generic
   * lookup throws ClassCastException.
   */
  public final AliyunVodPlayerView videoView;

  /**
   * The three watermarks are held as separate fields, matching ids watermark_0 through
   * watermark_2.
   */
  public final RotateTextView watermark0;

  public final RotateTextView watermark1;

  public final RotateTextView watermark2;

  /**
   * Takes rootView and coordinatorLayout as separate parameters, even though bind passes the same
   * object for both.
   */
  private ActivityPlayCollpaseBinding(LinearLayout rootView, LinearLayout coordinatorLayout,
      TextView playCollpaseFavourite, TextView playCollpaseRating, ProgressBar playPptPb,
      LinearLayout resultLL, ViewPager resultVP, LinearLayout tabLL, TabLayout tabs,
      LinearLayout topLL, AliyunVodPlayerView videoView, RotateTextView watermark0,
      RotateTextView watermark1, RotateTextView watermark2) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.playCollpaseFavourite = playCollpaseFavourite;
    this.playCollpaseRating = playCollpaseRating;
    this.playPptPb = playPptPb;
    this.resultLL = resultLL;
    this.resultVP = resultVP;
    this.tabLL = tabLL;
    this.tabs = tabs;
    this.topLL = topLL;
    this.videoView = videoView;
    this.watermark0 = watermark0;
    this.watermark1 = watermark1;
    this.watermark2 = watermark2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPlayCollpaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPlayCollpaseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so bind gets the layout's own root. addView then attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_play_collpase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPlayCollpaseBinding bind(View rootView) {
    // The root view itself is the coordinator layout; the other required views are looked up
    // and the first missing one is reported by its resource name.
    LinearLayout coordinatorLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      // Each step stores its id before searching; on a null result, break leaves the labeled block
      // with that id still set.
      id = R.id.play_collpase_favourite;
      TextView playCollpaseFavourite = rootView.findViewById(id);
      if (playCollpaseFavourite == null) {
        break missingId;
      }

      id = R.id.play_collpase_rating;
      TextView playCollpaseRating = rootView.findViewById(id);
      if (playCollpaseRating == null) {
        break missingId;
      }

      id = R.id.play_ppt_pb;
      ProgressBar playPptPb = rootView.findViewById(id);
      if (playPptPb == null) {
        break missingId;
      }

      id = R.id.resultLL;
      LinearLayout resultLL = rootView.findViewById(id);
      if (resultLL == null) {
        break missingId;
      }

      id = R.id.resultVP;
      // The ViewPager and the TabLayout are looked up independently; nothing here connects the
      // tabs to the pager.
      ViewPager resultVP = rootView.findViewById(id);
      if (resultVP == null) {
        break missingId;
      }

      id = R.id.tabLL;
      LinearLayout tabLL = rootView.findViewById(id);
      if (tabLL == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.topLL;
      LinearLayout topLL = rootView.findViewById(id);
      if (topLL == null) {
        break missingId;
      }

      id = R.id.video_view;
      AliyunVodPlayerView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The watermarks are checked in index order, so with several absent, watermark_0 is the one
      // named.
      id = R.id.watermark_0;
      RotateTextView watermark0 = rootView.findViewById(id);
      if (watermark0 == null) {
        break missingId;
      }

      id = R.id.watermark_1;
      RotateTextView watermark1 = rootView.findViewById(id);
      if (watermark1 == null) {
        break missingId;
      }

      id = R.id.watermark_2;
      RotateTextView watermark2 = rootView.findViewById(id);
      if (watermark2 == null) {
        break missingId;
      }

      // The root is cast again and passed twice, so getRoot and coordinatorLayout return the same
      // view.
      return new ActivityPlayCollpaseBinding((LinearLayout) rootView, coordinatorLayout,
          playCollpaseFavourite, playCollpaseRating, playPptPb, resultLL, resultVP, tabLL, tabs,
          topLL, videoView, watermark0, watermark1, watermark2);
    }
    // id is the last value assigned, e.g. a missing video_view reports "Missing required view with
    // ID: com.galdarix.iclass:id/video_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break from the labeled block; after a successful return, no message
    // is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
