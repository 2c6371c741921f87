/*
 * Binds layout_home_train, a LinearLayout root with a more button, a title TextView with id
 * home_live_title, a RecyclerView and a plain View, tv. The ids home_live_title and tv also appear
 * in layout_home_live, but each lookup here searches only the rootView given. bind checks the four
 * children in field order and throws at the first one absent.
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

public final class LayoutHomeTrainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnTrainMore;

  @NonNull
  public final TextView homeLiveTitle;

  @NonNull
  public final RecyclerView homeTrainRv;

  /**
   * Kept as a plain View, so no widget type is enforced for tv.
   */
  @NonNull
  public final View tv;

  private LayoutHomeTrainBinding(@NonNull LinearLayout rootView, @NonNull TextView btnTrainMore,
      @NonNull TextView homeLiveTitle, @NonNull RecyclerView homeTrainRv, @NonNull View tv) {
    this.rootView = rootView;
    this.btnTrainMore = btnTrainMore;
    this.homeLiveTitle = homeLiveTitle;
    this.homeTrainRv = homeTrainRv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root as the inflated LinearLayout. Passing true would make inflate
    // return parent, and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.layout_home_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTrainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnTrainMore;
      TextView btnTrainMore = rootView.findViewById(id);
      if (btnTrainMore == null) {
        break missingId;
      }

      id = R.id.home_live_title;
      TextView homeLiveTitle = rootView.findViewById(id);
      if (homeLiveTitle == null) {
        break missingId;
      }

      id = R.id.home_train_rv;
      RecyclerView homeTrainRv = rootView.findViewById(id);
      if (homeTrainRv == null) {
        break missingId;
      }

      id = R.id.tv;
      View tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new LayoutHomeTrainBinding((LinearLayout) rootView, btnTrainMore, homeLiveTitle,
          homeTrainRv, tv);
    }
    // If both the title and tv are absent, id still holds R.id.home_live_title, the earlier of the
    // two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
