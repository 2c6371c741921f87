/*
 * Wraps the alert_set_clock card layout, which shows a time with plus and minus buttons and a
 * confirm button, in a typed holder. inflate loads the layout and may add it to a parent, then
 * bind finds all four children and fails on the first missing one.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

/**
 * 设置时钟
 */
public final class AlertSetClockBinding implements ViewBinding {
  // 根布局(CardView)
  @NonNull
  private final CardView rootView;
  // 确定(Button)
  @NonNull
  public final Button commitBtn;
  // 加时间(ImageButton)
  @NonNull
  public final ImageButton plusImgBtn;
  // 减时间(ImageButton)
  @NonNull
  public final ImageButton subtractImgBtn;
  // 时间显示(TextView)
  @NonNull
  public final TextView timeT;


  private AlertSetClockBinding(@NonNull CardView rootView, @NonNull Button commitBtn,
      @NonNull ImageButton plusImgBtn, @NonNull ImageButton subtractImgBtn,
      @NonNull TextView timeT) {
    this.rootView = rootView;
    this.commitBtn = commitBtn;
    this.plusImgBtn = plusImgBtn;
    this.subtractImgBtn = subtractImgBtn;
    this.timeT = timeT;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertSetClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertSetClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true the next line adds the
    // root, and a null parent then throws.
    View root = inflater.inflate(R.layout.alert_set_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertSetClockBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id tracks the current lookup so that breaking out reports exactly the view that was not
    // found.
    missingId: {
      // Lookup order here is commitBtn, plusImgBtn, subtractImgBtn, then timeT, which decides
      // which id is reported when several are absent.
      id = R.id.commitBtn;
      Button commitBtn = rootView.findViewById(id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.plusImgBtn;
      ImageButton plusImgBtn = rootView.findViewById(id);
      if (plusImgBtn == null) {
        break missingId;
      }

      id = R.id.subtractImgBtn;
      ImageButton subtractImgBtn = rootView.findViewById(id);
      if (subtractImgBtn == null) {
        break missingId;
      }

      id = R.id.timeT;
      TextView timeT = rootView.findViewById(id);
      if (timeT == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView.
      return new AlertSetClockBinding((CardView) rootView, commitBtn, plusImgBtn, subtractImgBtn,
          timeT);
    }
    // Reached only through a break; for example, a layout lacking timeT but holding the three
    // buttons reports timeT.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
