/*
 * Replacement for the mPaaS framework (not served here): looks up a service that the framework
 * registered.
 */
package com.mpaas.framework.adapter.api;

import com.alipay.mobile.framework.LauncherApplicationAgent;

public class MPFramework {
    public static <T> T getExternalService(String name) {
        return LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(name);
    }
}
