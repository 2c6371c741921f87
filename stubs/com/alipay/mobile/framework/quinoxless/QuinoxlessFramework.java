/*
 * Replacement for the mPaaS framework start (not served here). setup() takes the application and a
 * callback and registers the framework's services (RPC, task scheduling); init() starts the
 * framework, which runs the callback.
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

    private static IInitCallback callback;

    public static void setup(Application app, IInitCallback initCallback) {
        callback = initCallback;
        MicroApplicationContext context = LauncherApplicationAgent.getInstance().getMicroApplicationContext();
        context.registerService(RpcService.class.getName(), new RpcService(app));
        context.registerService(TaskScheduleService.class.getName(), new TaskScheduleService());
    }

    public static void init() {
        if (callback != null) {
            callback.onPostInit();
        }
    }
}
