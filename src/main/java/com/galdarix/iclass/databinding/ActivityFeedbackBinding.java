/*
 * Binds the feedback layout: a count label, a text input, a radio group, a list, a submit view and
 * an included title held as a nested binding. inflate builds the tree and calls bind. bind looks
 * up the IDs in a fixed order and returns a binding only when every one is found; otherwise it
 * throws with the first missing resource name.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedbackCount;

  @NonNull
  public final EditText feedbackEt;

  @NonNull
  public final RadioGroup feedbackRgp;

  @NonNull
  public final RecyclerView feedbackRv;

  @NonNull
  public final TextView submitBtn;

  /**
   * Nested binding built by TitleViewBinding.bind from the view with ID titleFeed.
   */
  @NonNull
  public final TitleViewBinding titleFeed;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull TextView feedbackCount, @NonNull EditText feedbackEt,
      @NonNull RadioGroup feedbackRgp, @NonNull RecyclerView feedbackRv,
      @NonNull TextView submitBtn, @NonNull TitleViewBinding titleFeed) {
    this.rootView = rootView;
    this.feedbackCount = feedbackCount;
    this.feedbackEt = feedbackEt;
    this.feedbackRgp = feedbackRgp;
    this.feedbackRv = feedbackRv;
    this.submitBtn = submitBtn;
    this.titleFeed = titleFeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent for layout params but false for attaching, so the view
    // joins the parent only through the addView call below.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Checks run in the order of the constructor's parameters. If feedback_et and submit_btn are
    // both absent, the break at feedback_et comes first, so only that ID is reported.
    missingId: {
      id = R.id.feedback_count;
      TextView feedbackCount = rootView.findViewById(id);
      if (feedbackCount == null) {
        break missingId;
      }

      id = R.id.feedback_et;
      // The lookup assigns its result to EditText, so a view of another class under feedback_et
      // throws ClassCastException here instead of breaking out.
      EditText feedbackEt = rootView.findViewById(id);
      if (feedbackEt == null) {
        break missingId;
      }

      id = R.id.feedback_rgp;
      RadioGroup feedbackRgp = rootView.findViewById(id);
      if (feedbackRgp == null) {
        break missingId;
      }

      id = R.id.feedback_rv;
      RecyclerView feedbackRv = rootView.findViewById(id);
      if (feedbackRv == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.titleFeed;
      View titleFeed = rootView.findViewById(id);
      if (titleFeed == null) {
        break missingId;
      }
      // The title is found as a plain View and wrapped by its own binding class. That binding is
      // what the constructor stores.
      TitleViewBinding binding_titleFeed = TitleViewBinding.bind(titleFeed);

      return new ActivityFeedbackBinding((LinearLayout) rootView, feedbackCount, feedbackEt,
          feedbackRgp, feedbackRv, submitBtn, binding_titleFeed);
    }
    // The message carries the full resource name of whichever ID id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
