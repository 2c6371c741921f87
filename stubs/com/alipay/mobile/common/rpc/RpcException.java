/*
 * Replacement for mPaaS RPC (not served here): the failure of an RPC call, thrown to the caller.
 */
package com.alipay.mobile.common.rpc;

public class RpcException extends RuntimeException {
    private final int code;

    public RpcException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public RpcException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
