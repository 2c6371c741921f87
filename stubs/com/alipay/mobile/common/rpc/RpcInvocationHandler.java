/*
 * Replacement for mPaaS RPC (not served here): the handler behind an RPC proxy. A call runs the
 * interceptors' preHandle, posts its arguments as JSON to the gateway with the operation type and
 * the context's request headers, keeps the reply's headers in the context, runs postHandle and
 * returns the reply parsed into the method's return type. A connection or HTTP failure becomes an
 * RpcException that goes through exceptionHandle and is thrown to the caller.
 */
package com.alipay.mobile.common.rpc;

import com.alibaba.fastjson.JSON;
import com.alipay.mobile.framework.service.annotation.OperationType;
import com.alipay.mobile.framework.service.common.RpcService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class RpcInvocationHandler implements InvocationHandler {
    private final RpcService service;
    private final Class<?> clazz;
    private final RpcInvokeContext context = new RpcInvokeContext();

    public RpcInvocationHandler(RpcService service, Class<?> clazz) {
        this.service = service;
        this.clazz = clazz;
    }

    public RpcInvokeContext getRpcInvokeContext() {
        return context;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        OperationType operationType = method.getAnnotation(OperationType.class);
        if (operationType == null) {
            throw new RpcException(4001, "no OperationType on " + method.getName());
        }
        byte[] request = JSON.toJSONBytes(args == null ? new Object[0] : args);
        ThreadLocal<Object> retValue = new ThreadLocal<>();
        for (Annotation annotation : method.getAnnotations()) {
            RpcInterceptor interceptor = service.getRpcInterceptor(annotation.annotationType());
            if (interceptor != null) {
                interceptor.preHandle(proxy, retValue, request, clazz, method, args, annotation, new ThreadLocal<>());
            }
        }
        byte[] reply;
        try {
            reply = post(operationType.value(), request);
        } catch (RpcException e) {
            for (Annotation annotation : method.getAnnotations()) {
                RpcInterceptor interceptor = service.getRpcInterceptor(annotation.annotationType());
                if (interceptor != null) {
                    interceptor.exceptionHandle(proxy, retValue, request, clazz, method, args, e, annotation);
                }
            }
            throw e;
        }
        for (Annotation annotation : method.getAnnotations()) {
            RpcInterceptor interceptor = service.getRpcInterceptor(annotation.annotationType());
            if (interceptor != null) {
                interceptor.postHandle(proxy, retValue, reply, clazz, method, args, annotation);
            }
        }
        if (method.getReturnType() == void.class) {
            return null;
        }
        return JSON.parseObject(new String(reply, StandardCharsets.UTF_8), method.getGenericReturnType());
    }

    private byte[] post(String operationType, byte[] request) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(service.getGatewayUrl()).openConnection();
            conn.setConnectTimeout((int) context.getTimeout());
            conn.setReadTimeout((int) context.getTimeout());
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            conn.setRequestProperty("Operation-Type", operationType);
            if (context.getRequestHeaders() != null) {
                for (Map.Entry<String, String> header : context.getRequestHeaders().entrySet()) {
                    conn.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            try (OutputStream out = conn.getOutputStream()) {
                out.write(request);
            }
            int status = conn.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new RpcException(status, "HTTP " + status + " for " + operationType);
            }
            // Header names are case-insensitive in HTTP.
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (Map.Entry<String, List<String>> header : conn.getHeaderFields().entrySet()) {
                if (header.getKey() != null && !header.getValue().isEmpty()) {
                    headers.put(header.getKey(), header.getValue().get(0));
                }
            }
            context.setResponseHeaders(headers);
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
                return body.toByteArray();
            }
        } catch (IOException e) {
            throw new RpcException(2, e);
        }
    }
}
