/*
 * Shows one downloaded PDF in a dialog that covers the screen. The file is taken at construction
 * and loaded only in onCreate, after the layout is inflated. A close button dismisses the dialog.
 */
package com.galdarix.iclass.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.galdarix.iclass.databinding.DialogPdfBinding;

import java.io.File;

/**
 * 全屏查看已下载的 PDF
 */
public class PdfDialog extends Dialog {
    private final File pdfFile;

    public PdfDialog(Context context, File pdfFile) {
        // The fullscreen, no-title theme makes the dialog fill the screen instead of floating.
        super(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        this.pdfFile = pdfFile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogPdfBinding binding = DialogPdfBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnClose.setOnClickListener(v -> dismiss());
        // Pages scroll vertically, start at the first page (index 0) and are separated by a
        // spacing of 1.
        binding.pdfDialog.fromFile(pdfFile)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .defaultPage(0)
                .spacing(1)
                .load();
    }
}
