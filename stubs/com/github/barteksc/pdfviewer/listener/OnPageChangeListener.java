/*
 * Replacement for AndroidPdfViewer's page listener (com.github.barteksc.pdfviewer, whose served
 * fork needs the native pdfium library that can't load here).
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
