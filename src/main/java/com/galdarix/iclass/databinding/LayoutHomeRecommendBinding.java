/*
 * Binds layout_home_recommend, a LinearLayout root with a RecyclerView, home_recommend_rv, and a
 * title TextView, home_recommend_title. bind looks up the list before the title, so if both are
 * absent the error names home_recommend_rv. Nothing here sets an adapter or layout manager on the
 * list.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class LayoutHomeRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The id must resolve to a RecyclerView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView homeRecommendRv;

  @NonNull
  public final TextView homeRecommendTitle;

  private LayoutHomeRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView homeRecommendRv, @NonNull TextView homeRecommendTitle) {
    this.rootView = rootView;
    this.homeRecommendRv = homeRecommendRv;
    this.homeRecommendTitle = homeRecommendTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only the layout params. Attaching happens below so that the returned view is
    // the layout root.
    View root = inflater.inflate(R.layout.layout_home_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.home_recommend_rv;
      RecyclerView homeRecommendRv = rootView.findViewById(id);
      if (homeRecommendRv == null) {
        break missingId;
      }

      id = R.id.home_recommend_title;
      TextView homeRecommendTitle = rootView.findViewById(id);
      if (homeRecommendTitle == null) {
        break missingId;
      }

      return new LayoutHomeRecommendBinding((LinearLayout) rootView, homeRecommendRv,
          homeRecommendTitle);
    }
    // Runs only after a break, so id holds whichever of the two ids was looked up last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
