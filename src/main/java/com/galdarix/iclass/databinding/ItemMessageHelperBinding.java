/*
 * Holds typed views for the item_message_helper layout: a LinearLayout root with a rounded image
 * and three text views. Either inflate overload inflates the layout and passes it to bind, which
 * looks up the four children and creates the binding only if all of them exist.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMessageHelperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailT;

  @NonNull
  public final RoundedImageView picImg;

  @NonNull
  public final TextView timeT;

  @NonNull
  public final TextView titleT;

  /**
   * Called only from bind, after every argument has been found non-null.
   */
  private ItemMessageHelperBinding(@NonNull LinearLayout rootView, @NonNull TextView detailT,
      @NonNull RoundedImageView picImg, @NonNull TextView timeT, @NonNull TextView titleT) {
    this.rootView = rootView;
    this.detailT = detailT;
    this.picImg = picImg;
    this.timeT = timeT;
    this.titleT = titleT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for that
    // parent type without attaching the root yet.
    View root = inflater.inflate(R.layout.item_message_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageHelperBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup below jumps past the return to the exception. The lookup order
    // detailT, picImg, timeT, titleT decides which missing id is named when several are absent.
    missingId: {
      id = R.id.detailT;
      TextView detailT = rootView.findViewById(id);
      if (detailT == null) {
        break missingId;
      }

      id = R.id.picImg;
      RoundedImageView picImg = rootView.findViewById(id);
      if (picImg == null) {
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

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ItemMessageHelperBinding((LinearLayout) rootView, detailT, picImg, timeT, titleT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
