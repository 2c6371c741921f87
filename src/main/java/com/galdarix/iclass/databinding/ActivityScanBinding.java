/*
 * Binds the four child views of the activity_scan layout to typed final fields, including a
 * ZXingView from the bingoogolapple QR code library. Both inflate methods end in bind, which looks
 * up each view by ID in order and throws on the first one missing. When all are found, bind hands
 * them, together with the RelativeLayout root, to the private constructor.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.galdarix.iclass.R;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBtnLight;

  @NonNull
  public final ZXingView mZXingView;

  @NonNull
  public final RelativeLayout rlBtnReturnQr;

  @NonNull
  public final TextView tvK;

  private ActivityScanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBtnLight,
      @NonNull ZXingView mZXingView, @NonNull RelativeLayout rlBtnReturnQr,
      @NonNull TextView tvK) {
    this.rootView = rootView;
    this.ivBtnLight = ivBtnLight;
    this.mZXingView = mZXingView;
    this.rlBtnReturnQr = rlBtnReturnQr;
    this.tvK = tvK;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the scan layout root. Adding it to parent is done
    // here instead, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup so that after a break it names the missing view. Only the first
    // missing view is reported.
    missingId: {
      id = R.id.ivBtnLight;
      ImageView ivBtnLight = rootView.findViewById(id);
      if (ivBtnLight == null) {
        break missingId;
      }

      id = R.id.mZXingView;
      ZXingView mZXingView = rootView.findViewById(id);
      if (mZXingView == null) {
        break missingId;
      }

      id = R.id.rlBtnReturnQr;
      RelativeLayout rlBtnReturnQr = rootView.findViewById(id);
      if (rlBtnReturnQr == null) {
        break missingId;
      }

      id = R.id.tvK;
      TextView tvK = rootView.findViewById(id);
      if (tvK == null) {
        break missingId;
      }

      return new ActivityScanBinding((RelativeLayout) rootView, ivBtnLight, mZXingView,
          rlBtnReturnQr, tvK);
    }
    // Converts the numeric ID to its package:type/entry name, for example one ending in id/tvK
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
