/*
 * Replacement for mPaaS Nebula (not served here): the way back to the page that made a JSAPI call.
 */
package com.alipay.mobile.h5container.api;

import com.alibaba.fastjson.JSONObject;

public interface H5BridgeContext {
    boolean sendBridgeResult(JSONObject result);
}
