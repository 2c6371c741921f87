/*
 * Stand-in for mPaaS Nebula (not served here). Mini-apps run in the mPaaS host, which is not here:
 * a plug-in registration and a mini-app start are only recorded.
 */
package com.mpaas.nebula.adapter.api;

import android.os.Bundle;

import com.alipay.mobile.framework.LauncherApplicationAgent;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MPNebula {
    /** Plug-in class name to the JSAPI names registered for it. */
    public static final Map<String, List<String>> plugins = new ConcurrentHashMap<>();

    public static void registerH5Plugin(String className, String bundleName, String scope, String[] events) {
        // bundleName and scope are ignored, unlike mPaaS Nebula, which registers the plug-in with
        // them.
        plugins.put(className, Arrays.asList(events));
    }

    public static void startApp(String appId, Bundle params) {
        LauncherApplicationAgent.getInstance().getMicroApplicationContext().startApp(null, appId, params);
    }
}
