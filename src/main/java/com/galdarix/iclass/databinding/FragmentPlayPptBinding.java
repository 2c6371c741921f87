/*
 * Inflates fragment_play_ppt, a FrameLayout holding a PDFView and a loading text view, and binds
 * them to typed fields. bind looks up the two children by id, pdfView first, and throws naming the
 * first one missing. The inflate overloads only produce the root view and hand it to bind.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.galdarix.iclass.R;

public final class FragmentPlayPptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PDFView pdfView;

  /**
   * Refers to the root FrameLayout itself, so playPpt and getRoot() return the same object.
   */
  @NonNull
  public final FrameLayout playPpt;

  @NonNull
  public final TextView tvLoading;

  private FragmentPlayPptBinding(@NonNull FrameLayout rootView, @NonNull PDFView pdfView,
      @NonNull FrameLayout playPpt, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.playPpt = playPpt;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayPptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayPptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_play_ppt, parent, false);
    // A non-null parent is required when this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayPptBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.pdfView;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of findViewById, so it needs no null check and
      // leaves id unchanged.
      FrameLayout playPpt = (FrameLayout) rootView;

      id = R.id.tvLoading;
      TextView tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      return new FragmentPlayPptBinding((FrameLayout) rootView, pdfView, playPpt, tvLoading);
    }
    // Only reachable through a break, so id is either R.id.pdfView or R.id.tvLoading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
