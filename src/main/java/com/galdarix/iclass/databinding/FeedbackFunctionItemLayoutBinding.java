/*
 * Binds the feedback_function_item_layout to two public text view fields, one for a name and one
 * for content, under a ConstraintLayout root. inflate builds the tree, optionally adds it to a
 * parent, and hands it to bind. bind resolves both text views by ID and returns a binding only
 * when both exist.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class FeedbackFunctionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView feedbackItemContentTv;

  @NonNull
  public final TextView feedbackItemNameTv;

  private FeedbackFunctionItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feedbackItemContentTv, @NonNull TextView feedbackItemNameTv) {
    this.rootView = rootView;
    this.feedbackItemContentTv = feedbackItemContentTv;
    this.feedbackItemNameTv = feedbackItemNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackFunctionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackFunctionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root parent's layout params without
    // adding it. When parent is null, no layout params are built for the root.
    View root = inflater.inflate(R.layout.feedback_function_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackFunctionItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The content view is checked before the name view, so with both missing only
    // feedback_item_content_tv is reported.
    missingId: {
      id = R.id.feedback_item_content_tv;
      TextView feedbackItemContentTv = rootView.findViewById(R.id.feedback_item_content_tv);
      if (feedbackItemContentTv == null) {
        break missingId;
      }

      id = R.id.feedback_item_name_tv;
      TextView feedbackItemNameTv = rootView.findViewById(R.id.feedback_item_name_tv);
      if (feedbackItemNameTv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other class throws ClassCastException.
      return new FeedbackFunctionItemLayoutBinding((ConstraintLayout) rootView,
          feedbackItemContentTv, feedbackItemNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
