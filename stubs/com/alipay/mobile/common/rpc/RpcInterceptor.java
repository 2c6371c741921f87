/*
 * Replacement for mPaaS RPC (not served here): runs around each call of a method that carries the
 * annotation it was registered for (RpcService.addRpcInterceptor).
 */
package com.alipay.mobile.common.rpc;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Map;

public interface RpcInterceptor {
    boolean preHandle(Object proxy, ThreadLocal<Object> retValue, byte[] retRawValue, Class<?> clazz,
            Method method, Object[] args, Annotation annotation,
            ThreadLocal<Map<String, Object>> extParams) throws RpcException;

    boolean postHandle(Object proxy, ThreadLocal<Object> retValue, byte[] retRawValue, Class<?> clazz,
            Method method, Object[] args, Annotation annotation) throws RpcException;

    boolean exceptionHandle(Object proxy, ThreadLocal<Object> retValue, byte[] retRawValue,
            Class<?> clazz, Method method, Object[] args, RpcException exception,
            Annotation annotation) throws RpcException;
}
