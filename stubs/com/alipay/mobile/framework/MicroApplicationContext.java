/*
 * Replacement for the mPaaS framework (not served here): the services that QuinoxlessFramework
 * registered, and the start of a mini-app. Mini-apps run in the mPaaS host, which is not here: a
 * start is only recorded.
 */
package com.alipay.mobile.framework;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MicroApplicationContext {
    private final Map<String, Object> services = new ConcurrentHashMap<>();
    public final List<Bundle> startedApps = new ArrayList<>();

    public void registerService(String name, Object service) {
        services.put(name, service);
    }

    @SuppressWarnings("unchecked")
    public <T> T findServiceByInterface(String name) {
        return (T) services.get(name);
    }

    public void startApp(String sourceAppId, String targetAppId, Bundle params) {
        Bundle request = new Bundle(params == null ? new Bundle() : params);
        request.putString("appId", targetAppId);
        startedApps.add(request);
    }
}
