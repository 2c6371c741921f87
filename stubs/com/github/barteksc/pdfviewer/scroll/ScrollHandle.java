/*
 * Replacement for AndroidPdfViewer's scroll handle type (com.github.barteksc.pdfviewer, whose
 * served fork needs the native pdfium library that can't load here). The app passes none.
 */
package com.github.barteksc.pdfviewer.scroll;

/**
 * Declares no methods, unlike AndroidPdfViewer's ScrollHandle, which declares the calls that
 * place, move, show and hide the handle.
 */
public interface ScrollHandle {
}
