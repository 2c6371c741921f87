/*
 * Replacement for mPaaS RPC (not served here): builds RPC proxies and keeps the interceptors, one
 * per annotation type. The gateway address is the setting "mobilegw.url": a system property, or
 * else the application's meta-data of that name.
 */
package com.alipay.mobile.framework.service.common;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.alipay.mobile.common.rpc.RpcInterceptor;
import com.alipay.mobile.common.rpc.RpcInvocationHandler;
import com.alipay.mobile.common.rpc.RpcInvokeContext;

import java.lang.annotation.Annotation;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RpcService {
    public static final String GATEWAY_SETTING = "mobilegw.url";

    private final Application application;
    private final Map<Class<? extends Annotation>, RpcInterceptor> interceptors = new ConcurrentHashMap<>();

    public RpcService(Application application) {
        this.application = application;
    }

    @SuppressWarnings("unchecked")
    public <T> T getRpcProxy(Class<T> clazz) {
        return (T) Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[]{clazz},
                new RpcInvocationHandler(this, clazz));
    }

    public RpcInvokeContext getRpcInvokeContext(Object proxy) {
        return ((RpcInvocationHandler) Proxy.getInvocationHandler(proxy)).getRpcInvokeContext();
    }

    public void addRpcInterceptor(Class<? extends Annotation> annotation, RpcInterceptor interceptor) {
        interceptors.put(annotation, interceptor);
    }

    public RpcInterceptor getRpcInterceptor(Class<? extends Annotation> annotation) {
        return interceptors.get(annotation);
    }

    public String getGatewayUrl() {
        String url = System.getProperty(GATEWAY_SETTING);
        if (url != null) {
            return url;
        }
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData.getString(GATEWAY_SETTING);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
