/*
 * Holds the Button, AppCompatImageView and TextView of the layout_tbs_download layout under a
 * LinearLayout root. Either inflate overload inflates the layout and passes the root to bind. bind
 * resolves the three views in the order btn_load, load_close, load_text and builds the holder only
 * when all are found.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.iclass.R;

public final class LayoutTbsDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLoad;

  @NonNull
  public final AppCompatImageView loadClose;

  @NonNull
  public final TextView loadText;

  private LayoutTbsDownloadBinding(@NonNull LinearLayout rootView, @NonNull Button btnLoad,
      @NonNull AppCompatImageView loadClose, @NonNull TextView loadText) {
    this.rootView = rootView;
    this.btnLoad = btnLoad;
    this.loadClose = loadClose;
    this.loadText = loadText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTbsDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTbsDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given but attachToRoot false, the new view gets layout params derived from
    // parent yet stays detached until the optional addView. attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.layout_tbs_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTbsDownloadBinding bind(@NonNull View rootView) {
    // On the first missing view, its ID is recorded and reported below.
    int id;
    // Only the first missing ID is reported: if btn_load is absent, load_close and load_text are
    // never looked up.
    missingId: {
      Button btnLoad = rootView.findViewById(R.id.btn_load);
      if (btnLoad == null) {
        id = R.id.btn_load;
        break missingId;
      }

      AppCompatImageView loadClose = rootView.findViewById(R.id.load_close);
      if (loadClose == null) {
        id = R.id.load_close;
        break missingId;
      }

      TextView loadText = rootView.findViewById(R.id.load_text);
      if (loadText == null) {
        id = R.id.load_text;
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type gives a
      // ClassCastException here instead of the missing-view exception.
      return new LayoutTbsDownloadBinding((LinearLayout) rootView, btnLoad, loadClose, loadText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
