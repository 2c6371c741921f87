/*
 * Binds the dialog_pdf layout: a RelativeLayout root holding a close ImageView and a PDFView from
 * the barteksc pdfviewer library. bind checks btnClose first, then pdfDialog, and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.galdarix.iclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.galdarix.iclass.R;

public final class DialogPdfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * The PDF viewer widget; this binding only looks it up and leaves loading documents to callers.
   */
  @NonNull
  public final PDFView pdfDialog;

  private DialogPdfBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull PDFView pdfDialog) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.pdfDialog = pdfDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind then needs as its
    // argument.
    View root = inflater.inflate(R.layout.dialog_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPdfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With both IDs missing, the exception names btnClose, because id still holds it at the first
    // break.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(R.id.btnClose);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.pdfDialog;
      PDFView pdfDialog = rootView.findViewById(R.id.pdfDialog);
      if (pdfDialog == null) {
        break missingId;
      }

      // Reached only with both views found; the root must be a RelativeLayout for this cast to
      // succeed.
      return new DialogPdfBinding((RelativeLayout) rootView, btnClose, pdfDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
