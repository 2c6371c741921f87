/*
 * Binds play_collpase_rating, a LinearLayout root containing a nested LinearLayout, a text view
 * and two image views. Inflate builds the tree and bind resolves the four children by id. Bind
 * creates the binding only after every lookup succeeds, so each public field holds a real view.
 * The first missing id ends bind with a NullPointerException naming it.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

// CHECKSTYLE:OFF Generated code

/**
 * View binding for {@code R.layout.play_collpase_rating}, rooted at a {@link LinearLayout}.
 *
 * @see PlayCollpaseRatingBinding#inflate(LayoutInflater)
 * @see PlayCollpaseRatingBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see PlayCollpaseRatingBinding#bind(View)
 */
public final class PlayCollpaseRatingBinding implements ViewBinding {
  /**
   * The root passed to bind, kept as LinearLayout and returned by getRoot.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * A LinearLayout found inside the root LinearLayout, so the binding holds two LinearLayout
   * references that are different views.
   */
  @NonNull public final LinearLayout llRatingBar;

  @NonNull public final ImageView ratingClose;

  @NonNull public final TextView ratingText;

  @NonNull public final ImageView submitRating;

  private PlayCollpaseRatingBinding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout llRatingBar,
      @NonNull ImageView ratingClose,
      @NonNull TextView ratingText,
      @NonNull ImageView submitRating) {
    this.rootView = rootView;
    this.llRatingBar = llRatingBar;
    this.ratingClose = ratingClose;
    this.ratingText = ratingText;
    this.submitRating = submitRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayCollpaseRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent: the root comes back detached, without the parent's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayCollpaseRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false to the inflater, and the root is added by hand
    // below. With attachToParent true, parent has to be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.play_collpase_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayCollpaseRatingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // Searches run in the order ll_rating_bar, rating_close, rating_text, submit_rating. Each sets
    // id first, so after a break id names the view that was absent, such as submit_rating when
    // only that one is missing.
    missingId: {
      id = R.id.ll_rating_bar;
      LinearLayout llRatingBar = rootView.findViewById(id);
      if (llRatingBar == null) {
        break missingId;
      }

      id = R.id.rating_close;
      ImageView ratingClose = rootView.findViewById(id);
      if (ratingClose == null) {
        break missingId;
      }

      id = R.id.rating_text;
      TextView ratingText = rootView.findViewById(id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.submit_rating;
      ImageView submitRating = rootView.findViewById(id);
      if (submitRating == null) {
        break missingId;
      }

      // Every lookup has returned a view by this point. The root cast to LinearLayout is the last
      // check that can fail.
      return new PlayCollpaseRatingBinding((LinearLayout) rootView, llRatingBar, ratingClose,
          ratingText, submitRating);
    }
    // Resolves the int held in id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
