/*
 * Replacement for mPaaS task scheduling (not served here): runs tasks on a background pool.
 */
package com.alipay.mobile.framework.service.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskScheduleService {
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "rpc-post");
        thread.setDaemon(true);
        return thread;
    });

    public void parallelExecute(Runnable task, String threadName) {
        executor.execute(task);
    }
}
