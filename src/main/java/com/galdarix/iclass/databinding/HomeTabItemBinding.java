/*
 * Binds the home_tab_item layout, a ConstraintLayout holding a tab TextView, a RoundedImageView
 * and two more TextViews, exposed as typed final fields. Both inflate overloads finish in bind,
 * which looks up the four children in order and builds the instance only when all are found.
 * Otherwise it throws a NullPointerException naming the first one that is missing.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class HomeTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView homeTabTv;

  @NonNull
  public final RoundedImageView picImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLable;

  /**
   * Private, so each instance is built by bind after its lookups succeed.
   */
  private HomeTabItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView homeTabTv,
      @NonNull RoundedImageView picImg, @NonNull TextView tvContent, @NonNull TextView tvLable) {
    this.rootView = rootView;
    this.homeTabTv = homeTabTv;
    this.picImg = picImg;
    this.tvContent = tvContent;
    this.tvLable = tvLable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and does not attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets matching layout params, with attachment left to the next
    // step; a true flag with a null parent cannot be attached.
    View root = inflater.inflate(R.layout.home_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups go home_tab_tv, picImg, tvContent, tvLable. If the first three succeed and tvLable
    // is absent, the block exits with id set to R.id.tvLable.
    missingId: {
      id = R.id.home_tab_tv;
      TextView homeTabTv = (TextView) rootView.findViewById(id);
      if (homeTabTv == null) {
        break missingId;
      }

      id = R.id.picImg;
      // Cast to RoundedImageView; any other view type under this id throws ClassCastException.
      RoundedImageView picImg = (RoundedImageView) rootView.findViewById(id);
      if (picImg == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLable;
      TextView tvLable = (TextView) rootView.findViewById(id);
      if (tvLable == null) {
        break missingId;
      }

      // Throws ClassCastException when the root view is not a ConstraintLayout.
      return new HomeTabItemBinding((ConstraintLayout) rootView, homeTabTv, picImg, tvContent,
          tvLable);
    }
    // Only reached through a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
