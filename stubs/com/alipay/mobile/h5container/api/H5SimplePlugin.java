/*
 * Replacement for mPaaS Nebula (not served here): the base of a JSAPI plug-in.
 */
package com.alipay.mobile.h5container.api;

public class H5SimplePlugin {
    public void onPrepare(H5EventFilter filter) {
    }

    public boolean handleEvent(H5Event event, H5BridgeContext context) {
        return false;
    }
}
