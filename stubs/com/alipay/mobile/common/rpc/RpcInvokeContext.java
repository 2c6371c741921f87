/*
 * Replacement for mPaaS RPC (not served here): the settings of one proxy: timeout, the headers sent
 * with its calls and the headers of its last reply.
 */
package com.alipay.mobile.common.rpc;

import java.util.Map;

public class RpcInvokeContext {
    private long timeout = 30_000;
    private Map<String, String> requestHeaders;
    private Map<String, String> responseHeaders;

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public Map<String, String> getRequestHeaders() {
        return requestHeaders;
    }

    public void setRequestHeaders(Map<String, String> requestHeaders) {
        this.requestHeaders = requestHeaders;
    }

    public Map<String, String> getResponseHeaders() {
        return responseHeaders;
    }

    public void setResponseHeaders(Map<String, String> responseHeaders) {
        this.responseHeaders = responseHeaders;
    }
}
