/*
 * Plain stand-in for AndroidPdfViewer's PDFView (com.github.barteksc.pdfviewer): the served fork
 * renders through the native pdfium library, which can't load here. load() reads the file and
 * counts its page objects; the count goes to the page listener. Nothing is drawn.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    // a page object, not the /Pages tree nodes
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");

    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    private static int countPages(File file) throws IOException {
        byte[] bytes = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(bytes);
        }
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        int header = text.indexOf("%PDF-");
        if (header < 0 || header > 1024) {
            throw new IOException("not a PDF: " + file);
        }
        int count = 0;
        Matcher matcher = PAGE.matcher(text);
        while (matcher.find()) {
            count++;
        }
        if (count == 0) {
            throw new IOException("no page objects found: " + file);
        }
        return count;
    }

    public class Configurator {
        private final File file;
        private int defaultPage;
        private OnPageChangeListener onPageChangeListener;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        // display options, with no effect on a view that draws nothing
        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        /**
         * The password is ignored here, while AndroidPdfViewer passes it to pdfium to open an
         * encrypted document.
         */
        public Configurator password(String password) {
            return this;
        }

        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            return this;
        }

        public Configurator enableAntialiasing(boolean enable) {
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        /**
         * Pages are counted and the page listener is called before load() returns, while
         * AndroidPdfViewer opens the document on a background task and reports later.
         */
        public void load() {
            try {
                pageCount = countPages(file);
            } catch (IOException e) {
                pageCount = 0;
                Log.e("PDFView", "load error", e);
                return;
            }
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageChanged(Math.min(defaultPage, pageCount - 1), pageCount);
            }
        }
    }
}
