/*
 * Binds the message list layout: a list inside a refresh wrapper plus an included title held as a
 * nested binding. inflate builds the tree and calls bind. bind finds each ID in turn, wraps the
 * title view through TitleViewBinding.bind, and throws with the first missing resource name.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Nested binding built by TitleViewBinding.bind from the view with ID titleMessageList.
   */
  @NonNull
  public final TitleViewBinding titleMessageList;

  private ActivityMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TitleViewBinding titleMessageList) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleMessageList = titleMessageList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the explicit addView below does that, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // For example, if recyclerView is present but smartRefreshLayout is absent, id is
    // R.id.smartRefreshLayout when the block is left, and the title is never looked up.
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

      id = R.id.titleMessageList;
      View titleMessageList = rootView.findViewById(id);
      if (titleMessageList == null) {
        break missingId;
      }
      // The title is found as a plain View first, so the null check above reports a missing
      // include by its own ID before TitleViewBinding.bind wraps it.
      TitleViewBinding binding_titleMessageList = TitleViewBinding.bind(titleMessageList);

      return new ActivityMessageBinding((LinearLayout) rootView, recyclerView, smartRefreshLayout,
          binding_titleMessageList);
    }
    // Resolves the failed ID to its resource name, so the exception states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
