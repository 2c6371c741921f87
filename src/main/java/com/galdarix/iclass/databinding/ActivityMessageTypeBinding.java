/*
 * Binds the message type layout, exposing one list and an included title held as a nested binding.
 * inflate creates the tree and calls bind. bind looks up both IDs in order and either returns the
 * binding or throws with the first missing resource name.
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

public final class ActivityMessageTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView messageRV;

  /**
   * Nested binding built by TitleViewBinding.bind from the view with ID titleMessage.
   */
  @NonNull
  public final TitleViewBinding titleMessage;

  private ActivityMessageTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView messageRV, @NonNull TitleViewBinding titleMessage) {
    this.rootView = rootView;
    this.messageRV = messageRV;
    this.titleMessage = titleMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root fitting layout params; the
    // addView below attaches it, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // If messageRV is absent, the block is left at once with id set to R.id.messageRV, and the
    // title is never looked up.
    missingId: {
      id = R.id.messageRV;
      RecyclerView messageRV = rootView.findViewById(id);
      if (messageRV == null) {
        break missingId;
      }

      id = R.id.titleMessage;
      View titleMessage = rootView.findViewById(id);
      if (titleMessage == null) {
        break missingId;
      }
      TitleViewBinding binding_titleMessage = TitleViewBinding.bind(titleMessage);

      // The root is cast to LinearLayout here, so a root of another type throws ClassCastException
      // after both lookups have succeeded.
      return new ActivityMessageTypeBinding((LinearLayout) rootView, messageRV,
          binding_titleMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
