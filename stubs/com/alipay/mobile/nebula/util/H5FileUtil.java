/*
 * Replacement for mPaaS Nebula (not served here): file helpers of the H5 container.
 */
package com.alipay.mobile.nebula.util;

import android.net.Uri;

public class H5FileUtil {
    /** The last path segment of a URL, without its query. */
    public static String getFileName(String url) {
        return Uri.parse(url).getLastPathSegment();
    }
}
