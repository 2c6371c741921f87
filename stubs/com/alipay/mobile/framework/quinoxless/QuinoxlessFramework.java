/*
 * Replacement for the mPaaS framework start (not served here). setup() takes the application and a
 * callback; init() registers the framework's services (RPC, task scheduling) and then runs the
 * callback. Until init() has run, no service can be found.
 */
package com.alipay.mobile.framework.quinoxless;

import android.app.Application;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.MicroApplicationContext;
import com.alipay.mobile.framework.service.common.RpcService;
import com.alipay.mobile.framework.service.common.TaskScheduleService;

public class QuinoxlessFramework {
    public interface IInitCallback {
        void onPostInit();
    }

    private static Application application;
    private static IInitCallback callback;

    public static void setup(Application app, IInitCallback initCallback) {
        application = app;
        callback = initCallback;
        LauncherApplicationAgent.getInstance().getMicroApplicationContext().clearServices();
    }

    public static void init() {
        MicroApplicationContext context = LauncherApplicationAgent.getInstance().getMicroApplicationContext();
        context.registerService(RpcService.class.getName(), new RpcService(application));
        context.registerService(TaskScheduleService.class.getName(), new TaskScheduleService());
        if (callback != null) {
            callback.onPostInit();
        }
    }
}
