/*
 * Holds typed references to the views of the activity_news_list layout: a LinearLayout root that
 * contains a RecyclerView, a SmartRefreshLayout and a title block wrapped in its own
 * TitleViewBinding. Both inflate overloads end in bind. bind resolves each view by id once and
 * either returns a fully populated instance or throws. The constructor is private and called only
 * from bind, so callers never receive an instance with a null field.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityNewsListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Nested binding built from the view found under R.id.tltleExam; only this wrapper is kept, not
   * the raw view.
   */
  public final TitleViewBinding tltleExam;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityNewsListBinding(LinearLayout rootView, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, TitleViewBinding tltleExam) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tltleExam = tltleExam;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityNewsListBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static ActivityNewsListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attaching is
    // done by addView below, so the view handed to bind is the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_news_list, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNewsListBinding bind(View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tltleExam;
      View tltleExam = rootView.findViewById(id);
      if (tltleExam == null) {
        break missingId;
      }
      TitleViewBinding binding_tltleExam = TitleViewBinding.bind(tltleExam);

      // rootView must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new ActivityNewsListBinding((LinearLayout) rootView, recyclerView, smartRefreshLayout,
          binding_tltleExam);
    }
    // id still holds the lookup that failed, e.g. "Missing required view with ID:
    // com.galdarix.iclass:id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
