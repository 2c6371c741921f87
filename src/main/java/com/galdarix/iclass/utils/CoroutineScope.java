/*
 * launch obtains RxJava's io Scheduler and returns nothing.
 */
package com.galdarix.iclass.utils;

import io.reactivex.schedulers.Schedulers;

public class CoroutineScope {
    public static void launch(int i) {
        Schedulers.io();
    }
}
