/*
 * Exposes the two TextViews of the fragment_video_report layout, whose root is a CardView, through
 * the ViewBinding interface. inflate builds the layout and bind looks up both children, throwing
 * on the first one that is missing.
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

public final class FragmentVideoReportBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnVideoCancel;

  @NonNull
  public final TextView btnVideoReport;

  /**
   * Private; bind supplies both TextViews after checking that they exist.
   */
  private FragmentVideoReportBinding(@NonNull CardView rootView,
      @NonNull TextView btnVideoCancel, @NonNull TextView btnVideoReport) {
    this.rootView = rootView;
    this.btnVideoCancel = btnVideoCancel;
    this.btnVideoReport = btnVideoReport;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so the root stays detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true, parent must be
    // non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_video_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoReportBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    // If btn_video_cancel is absent, id still holds its value at the break and btn_video_report is
    // never searched.
    missingId: {
      id = R.id.btn_video_cancel;
      TextView btnVideoCancel = rootView.findViewById(id);
      if (btnVideoCancel == null) {
        break missingId;
      }

      id = R.id.btn_video_report;
      TextView btnVideoReport = rootView.findViewById(id);
      if (btnVideoReport == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CardView; otherwise ClassCastException
      // escapes instead of the missing-view error.
      return new FragmentVideoReportBinding((CardView) rootView, btnVideoCancel, btnVideoReport);
    }
    // getResourceName supplies the readable package:type/entry name of whichever id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
