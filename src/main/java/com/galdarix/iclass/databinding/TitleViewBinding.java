/*
 * Holds the title_view layout as a ConstraintLayout root plus three typed children: two text
 * views, btnTxtTitleRight and ivTitleText, and one image view, ivTitleReturn. inflate builds the
 * tree unattached and hands it to bind, adding it to the parent only when attachToParent is true.
 * bind can also wrap a tree that was inflated elsewhere.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class TitleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnTxtTitleRight;

  @NonNull
  public final ImageView ivTitleReturn;

  @NonNull
  public final TextView ivTitleText;

  private TitleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnTxtTitleRight, @NonNull ImageView ivTitleReturn,
      @NonNull TextView ivTitleText) {
    this.rootView = rootView;
    this.btnTxtTitleRight = btnTxtTitleRight;
    this.ivTitleReturn = ivTitleReturn;
    this.ivTitleText = ivTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Children are checked in this fixed order, so if both btnTxtTitleRight and ivTitleText are
      // absent, the error names btnTxtTitleRight, the first one reached.
      id = R.id.btnTxtTitleRight;
      TextView btnTxtTitleRight = rootView.findViewById(id);
      if (btnTxtTitleRight == null) {
        break missingId;
      }

      id = R.id.ivTitleReturn;
      ImageView ivTitleReturn = rootView.findViewById(id);
      if (ivTitleReturn == null) {
        break missingId;
      }

      id = R.id.ivTitleText;
      TextView ivTitleText = rootView.findViewById(id);
      if (ivTitleText == null) {
        break missingId;
      }

      // The cast requires the root of title_view to be a ConstraintLayout; binding a view of
      // another type throws ClassCastException here, after every child was found.
      return new TitleViewBinding((ConstraintLayout) rootView, btnTxtTitleRight, ivTitleReturn,
          ivTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
