/*
 * Binds the views of the activity_publish layout to typed final fields, reached through inflate or
 * directly through bind. bind looks up nine views by ID in a fixed order and throws on the first
 * one missing. The last of them, titlePublish, is not stored as a view but wrapped in its own
 * TitleViewBinding, so callers reach that view's children through a nested binding. The private
 * constructor runs only after every lookup and the nested bind have returned.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;
import com.galdarix.iclass.imagecheckbox.ImageCheckBox;

public final class ActivityPublishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageCheckBox circleImgCB;

  @NonNull
  public final LinearLayout circleLL;

  @NonNull
  public final TextView circleNameT;

  @NonNull
  public final EditText contentE;

  @NonNull
  public final TextView countT;

  @NonNull
  public final RecyclerView previewRV;

  @NonNull
  public final Button publishBtn;

  @NonNull
  public final ImageView publishDialog;

  /**
   * Holds the nested binding built from the view with ID titlePublish, not that view itself.
   */
  @NonNull
  public final TitleViewBinding titlePublish;

  private ActivityPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageCheckBox circleImgCB, @NonNull LinearLayout circleLL,
      @NonNull TextView circleNameT, @NonNull EditText contentE, @NonNull TextView countT,
      @NonNull RecyclerView previewRV, @NonNull Button publishBtn,
      @NonNull ImageView publishDialog, @NonNull TitleViewBinding titlePublish) {
    this.rootView = rootView;
    this.circleImgCB = circleImgCB;
    this.circleLL = circleLL;
    this.circleNameT = circleNameT;
    this.contentE = contentE;
    this.countT = countT;
    this.previewRV = previewRV;
    this.publishBtn = publishBtn;
    this.publishDialog = publishDialog;
    this.titlePublish = titlePublish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so bind always gets the layout root. A
    // true attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // On any null lookup, the break skips to the throw below with id still holding the ID that
    // failed. For example, a missing publish_dialog view yields a message ending in
    // id/publish_dialog.
    missingId: {
      id = R.id.circleImgCB;
      ImageCheckBox circleImgCB = rootView.findViewById(id);
      if (circleImgCB == null) {
        break missingId;
      }

      id = R.id.circleLL;
      LinearLayout circleLL = rootView.findViewById(id);
      if (circleLL == null) {
        break missingId;
      }

      id = R.id.circleNameT;
      TextView circleNameT = rootView.findViewById(id);
      if (circleNameT == null) {
        break missingId;
      }

      id = R.id.contentE;
      EditText contentE = rootView.findViewById(id);
      if (contentE == null) {
        break missingId;
      }

      id = R.id.countT;
      TextView countT = rootView.findViewById(id);
      if (countT == null) {
        break missingId;
      }

      id = R.id.previewRV;
      RecyclerView previewRV = rootView.findViewById(id);
      if (previewRV == null) {
        break missingId;
      }

      id = R.id.publishBtn;
      Button publishBtn = rootView.findViewById(id);
      if (publishBtn == null) {
        break missingId;
      }

      id = R.id.publish_dialog;
      ImageView publishDialog = rootView.findViewById(id);
      if (publishDialog == null) {
        break missingId;
      }

      id = R.id.titlePublish;
      // Looked up as a plain View because it is handed to TitleViewBinding.bind instead of being
      // stored directly.
      View titlePublish = rootView.findViewById(id);
      if (titlePublish == null) {
        break missingId;
      }
      // Runs before the outer constructor, so if this nested bind throws, the exception propagates
      // from here and no ActivityPublishBinding is created.
      TitleViewBinding binding_titlePublish = TitleViewBinding.bind(titlePublish);

      // The cast requires the layout root to be a ConstraintLayout. Otherwise ClassCastException
      // is thrown after all lookups have succeeded.
      return new ActivityPublishBinding((ConstraintLayout) rootView, circleImgCB, circleLL,
          circleNameT, contentE, countT, previewRV, publishBtn, publishDialog, binding_titlePublish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
