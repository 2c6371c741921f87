/*
 * Connects the item_message_system layout to typed fields: a LinearLayout root, a plain ImageView
 * and three text views. Both inflate overloads hand the tree to bind, which checks each child by
 * id in turn and throws an error naming the first one it cannot find.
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

public final class ItemMessageSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailT;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final TextView timeT;

  @NonNull
  public final TextView titleT;

  private ItemMessageSystemBinding(@NonNull LinearLayout rootView, @NonNull TextView detailT,
      @NonNull ImageView logoImg, @NonNull TextView timeT, @NonNull TextView titleT) {
    this.rootView = rootView;
    this.detailT = detailT;
    this.logoImg = logoImg;
    this.timeT = timeT;
    this.titleT = titleT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it directly
   * and a null parent throws NullPointerException.
   */
  @NonNull
  public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSystemBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so that when the labeled block is left early it names the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.detailT;
      TextView detailT = rootView.findViewById(id);
      if (detailT == null) {
        break missingId;
      }

      id = R.id.logoImg;
      ImageView logoImg = rootView.findViewById(id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.timeT;
      TextView timeT = rootView.findViewById(id);
      if (timeT == null) {
        break missingId;
      }

      id = R.id.titleT;
      TextView titleT = rootView.findViewById(id);
      if (titleT == null) {
        break missingId;
      }

      // Reached only after detailT, logoImg, timeT and titleT were all found; the root cast
      // requires a LinearLayout.
      return new ItemMessageSystemBinding((LinearLayout) rootView, detailT, logoImg, timeT, titleT);
    }
    // getResourceName gives the readable name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
