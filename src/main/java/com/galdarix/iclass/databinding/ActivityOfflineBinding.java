/*
 * Gives typed access to the views of the activity_offline layout: several TextViews, two
 * ImageViews, a LinearLayout sign-in record container, three sign-time labels and a nested
 * TitleViewBinding for the title block. inflate creates the layout and delegates to bind. bind
 * resolves fourteen ids in a fixed order against the LinearLayout root and passes the results to
 * the private constructor. An instance exists only when every one of those views was found;
 * otherwise bind throws a NullPointerException naming the first id that failed.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class ActivityOfflineBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView activityOfflineBtn;

  public final TextView addressT;

  public final TextView contentT;

  public final TextView countT;

  public final TextView fullCount;

  public final ImageView picImg;

  /**
   * Declared as ImageView despite the T suffix, so the element under reservedT must be an
   * ImageView or a subclass for the assignment in bind to succeed.
   */
  public final ImageView reservedT;

  /**
   * Held as a LinearLayout container rather than a text field.
   */
  public final LinearLayout signInRecord;

  public final TextView signTime;

  public final TextView signTimeIn;

  public final TextView signTimeOut;

  public final TextView timeT;

  /**
   * Nested binding for the block under R.id.titleOffline; its inner views are reached through this
   * object.
   */
  public final TitleViewBinding titleOffline;

  public final TextView titleTitle;

  /**
   * Private and called only from bind, after each lookup has returned non-null.
   */
  private ActivityOfflineBinding(LinearLayout rootView, TextView activityOfflineBtn,
      TextView addressT, TextView contentT, TextView countT, TextView fullCount, ImageView picImg,
      ImageView reservedT, LinearLayout signInRecord, TextView signTime, TextView signTimeIn,
      TextView signTimeOut, TextView timeT, TitleViewBinding titleOffline, TextView titleTitle) {
    this.rootView = rootView;
    this.activityOfflineBtn = activityOfflineBtn;
    this.addressT = addressT;
    this.contentT = contentT;
    this.countT = countT;
    this.fullCount = fullCount;
    this.picImg = picImg;
    this.reservedT = reservedT;
    this.signInRecord = signInRecord;
    this.signTime = signTime;
    this.signTimeIn = signTimeIn;
    this.signTimeOut = signTimeOut;
    this.timeT = timeT;
    this.titleOffline = titleOffline;
    this.titleTitle = titleTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityOfflineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOfflineBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching is left to addView, so the layout's own
    // root reaches bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOfflineBinding bind(View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order. When several ids are missing, only the first in this sequence
      // is reported, because break leaves at the first null.
      id = R.id.activity_offline_btn;
      TextView activityOfflineBtn = rootView.findViewById(id);
      if (activityOfflineBtn == null) {
        break missingId;
      }

      id = R.id.addressT;
      TextView addressT = rootView.findViewById(id);
      if (addressT == null) {
        break missingId;
      }

      id = R.id.contentT;
      TextView contentT = rootView.findViewById(id);
      if (contentT == null) {
        break missingId;
      }

      id = R.id.countT;
      TextView countT = rootView.findViewById(id);
      if (countT == null) {
        break missingId;
      }

      // Resource ids here mix snake_case and camelCase while the fields are camelCase. The error
      // message shows the resource name, full_count, not the field name.
      id = R.id.full_count;
      TextView fullCount = rootView.findViewById(id);
      if (fullCount == null) {
        break missingId;
      }

      id = R.id.picImg;
      // findViewById is generic, so a view of another type under this id throws ClassCastException
      // instead of taking the missing-view path.
      ImageView picImg = rootView.findViewById(id);
      if (picImg == null) {
        break missingId;
      }

      id = R.id.reservedT;
      ImageView reservedT = rootView.findViewById(id);
      if (reservedT == null) {
        break missingId;
      }

      id = R.id.sign_in_record;
      LinearLayout signInRecord = rootView.findViewById(id);
      if (signInRecord == null) {
        break missingId;
      }

      id = R.id.sign_time;
      TextView signTime = rootView.findViewById(id);
      if (signTime == null) {
        break missingId;
      }

      id = R.id.sign_time_in;
      TextView signTimeIn = rootView.findViewById(id);
      if (signTimeIn == null) {
        break missingId;
      }

      id = R.id.sign_time_out;
      TextView signTimeOut = rootView.findViewById(id);
      if (signTimeOut == null) {
        break missingId;
      }

      id = R.id.timeT;
      TextView timeT = rootView.findViewById(id);
      if (timeT == null) {
        break missingId;
      }

      id = R.id.titleOffline;
      View titleOffline = rootView.findViewById(id);
      if (titleOffline == null) {
        break missingId;
      }
      // The raw view is wrapped at once; only the TitleViewBinding is passed to the constructor.
      TitleViewBinding binding_titleOffline = TitleViewBinding.bind(titleOffline);

      id = R.id.title_title;
      TextView titleTitle = rootView.findViewById(id);
      if (titleTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Many parameters share the type
      // TextView, so a swap would still compile but bind the wrong views.
      return new ActivityOfflineBinding((LinearLayout) rootView, activityOfflineBtn, addressT,
          contentT, countT, fullCount, picImg, reservedT, signInRecord, signTime, signTimeIn,
          signTimeOut, timeT, binding_titleOffline, titleTitle);
    }
    // e.g. a missing sign_time gives "Missing required view with ID:
    // com.galdarix.iclass:id/sign_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
