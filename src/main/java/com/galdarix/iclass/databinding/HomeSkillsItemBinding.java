/*
 * Binds the home_skills_item layout, whose root is a CardView rather than a plain layout, to typed
 * fields for its body TextView, title TextView and RoundedImageView. Views come from inflate or
 * from a tree the caller already has, and in both cases bind checks all three children before it
 * builds the instance.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class HomeSkillsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView homeSkillBody;

  @NonNull
  public final TextView homeSkillTitle;

  @NonNull
  public final RoundedImageView picImg;

  /**
   * Private; bind is the only caller and has already checked each argument.
   */
  private HomeSkillsItemBinding(@NonNull CardView rootView, @NonNull TextView homeSkillBody,
      @NonNull TextView homeSkillTitle, @NonNull RoundedImageView picImg) {
    this.rootView = rootView;
    this.homeSkillBody = homeSkillBody;
    this.homeSkillTitle = homeSkillTitle;
    this.picImg = picImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSkillsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSkillsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here; the addView below does that, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_skills_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSkillsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Order is body, title, image. A tree with home_skill_body but no home_skill_title leaves the
    // block with id set to R.id.home_skill_title.
    missingId: {
      id = R.id.home_skill_body;
      TextView homeSkillBody = (TextView) rootView.findViewById(id);
      if (homeSkillBody == null) {
        break missingId;
      }

      id = R.id.home_skill_title;
      TextView homeSkillTitle = (TextView) rootView.findViewById(id);
      if (homeSkillTitle == null) {
        break missingId;
      }

      id = R.id.picImg;
      RoundedImageView picImg = (RoundedImageView) rootView.findViewById(id);
      if (picImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new HomeSkillsItemBinding((CardView) rootView, homeSkillBody, homeSkillTitle, picImg);
    }
    // The numeric id left from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
