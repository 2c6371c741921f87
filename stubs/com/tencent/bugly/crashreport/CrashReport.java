/*
 * Plain stand-in for Bugly's crash report SDK: its service can't be reached from here, so starting
 * it only records that it was started.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    private static String appId;

    /**
     * Context and debug are unused, and no crash capture starts, unlike Bugly's own call.
     */
    public static void initCrashReport(Context context, String id, boolean debug) {
        appId = id;
    }

    public static boolean isStarted() {
        return appId != null;
    }
}
