/*
 * Inflates fragment_play_list, rooted at a NestedScrollView, and exposes its two text views, a
 * LinearLayout, three RecyclerViews and a plain View. Both inflate overloads hand the root to
 * bind. bind looks up the seven children by id in the order of the fields and gives up at the
 * first one missing. The private constructor therefore never receives a null view.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class FragmentPlayListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView likeTitleT;

  @NonNull
  public final LinearLayout moreLL;

  /**
   * Same object as the root; bind fills it with a cast, not a lookup.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView playLikeRV;

  /**
   * Typed as a plain View, so bind accepts any view type under this id.
   */
  @NonNull
  public final View start2V;

  @NonNull
  public final TextView videoCountT;

  @NonNull
  public final RecyclerView videoListRV;

  @NonNull
  public final RecyclerView videoListRV2;

  private FragmentPlayListBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView likeTitleT, @NonNull LinearLayout moreLL,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView playLikeRV,
      @NonNull View start2V, @NonNull TextView videoCountT, @NonNull RecyclerView videoListRV,
      @NonNull RecyclerView videoListRV2) {
    this.rootView = rootView;
    this.likeTitleT = likeTitleT;
    this.moreLL = moreLL;
    this.nestedScrollView = nestedScrollView;
    this.playLikeRV = playLikeRV;
    this.start2V = start2V;
    this.videoCountT = videoCountT;
    this.videoListRV = videoListRV;
    this.videoListRV2 = videoListRV2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is returned detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching in the step below, where a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.likeTitleT;
      TextView likeTitleT = rootView.findViewById(id);
      if (likeTitleT == null) {
        break missingId;
      }

      id = R.id.moreLL;
      LinearLayout moreLL = rootView.findViewById(id);
      if (moreLL == null) {
        break missingId;
      }

      // This cast runs between lookups and has no guard. A root that is not a NestedScrollView
      // throws ClassCastException after likeTitleT and moreLL are found but before playLikeRV is
      // checked.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.playLikeRV;
      RecyclerView playLikeRV = rootView.findViewById(id);
      if (playLikeRV == null) {
        break missingId;
      }

      id = R.id.start2V;
      View start2V = rootView.findViewById(id);
      if (start2V == null) {
        break missingId;
      }

      id = R.id.videoCountT;
      TextView videoCountT = rootView.findViewById(id);
      if (videoCountT == null) {
        break missingId;
      }

      id = R.id.videoListRV;
      RecyclerView videoListRV = rootView.findViewById(id);
      if (videoListRV == null) {
        break missingId;
      }

      id = R.id.videoListRV2;
      RecyclerView videoListRV2 = rootView.findViewById(id);
      if (videoListRV2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new FragmentPlayListBinding((NestedScrollView) rootView, likeTitleT, moreLL,
          nestedScrollView, playLikeRV, start2V, videoCountT, videoListRV, videoListRV2);
    }
    // Example: if every view is present except videoListRV2, the last assignment left id at
    // R.id.videoListRV2. That name is reported even though six lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
