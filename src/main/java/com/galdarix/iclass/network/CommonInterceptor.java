/*
 * Intercepts the RPC calls it is registered for. Before each call it builds request headers that
 * carry the stored user's access token and a fixed tenant code. After each call it reads retCode
 * from the response headers and logs the user out for five specific codes. When a call throws an
 * RpcException it logs the failure and shows a short toast. Methods whose names are in whiteList
 * skip both the logout and the toast, and all three handlers return true.
 */
package com.galdarix.iclass.network;

import android.text.TextUtils;

import com.alipay.mobile.common.rpc.RpcException;
import com.alipay.mobile.common.rpc.RpcInterceptor;
import com.alipay.mobile.common.rpc.RpcInvocationHandler;
import com.alipay.mobile.common.rpc.RpcInvokeContext;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galdarix.iclass.IClassApp;
import com.galdarix.iclass.network.model.UserDTO;
import com.galdarix.iclass.utils.AccountUtils;
import com.galdarix.iclass.utils.Logg;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonInterceptor implements RpcInterceptor {

    /**
     * Method names that are exempt from the forced logout and from the failure toast. The
     * constructor fills the list once, and it is matched against Method.getName() by exact string
     * equality.
     */
    List<String> whiteList = new ArrayList<>();
    public CommonInterceptor() {
        super();
        whiteList.add("studentSettingsCheckversionGet");
        whiteList.add("studentGetcodeopenGet");
    }

    @Override
    public boolean preHandle(
        Object proxy,
            ThreadLocal<Object> threadLocal,
            byte[] reqString,
            Class<?> cls,
            Method method,
            Object[] args,
            Annotation annotation,
            ThreadLocal<Map<String, Object>> threadLocal2) throws RpcException {

        // The RPC proxy is a java.lang.reflect.Proxy, so its invocation handler is the way to
        // reach the per-proxy invoke context that holds the headers.
        RpcInvocationHandler handler = (RpcInvocationHandler) Proxy.getInvocationHandler(proxy);
        RpcInvokeContext context = handler.getRpcInvokeContext();

        // A new map is built for every call and handed to the context only after all entries are
        // set.
        Map<String, String> header = new HashMap<>();

        UserDTO userDTO = AccountUtils.getUserInfo();
        // A missing user or a null token sends an empty string rather than leaving the header out,
        // so the accessToken header is present on every request.
        header.put("accessToken", (userDTO != null && userDTO.accessToken != null ? userDTO.accessToken
                : ""));
        header.put("tenantCode", "1002");

        // The log masks the token and records only whether one exists, plus the name of the called
        // method.
        if(userDTO != null && !TextUtils.isEmpty(userDTO.accessToken)){
            Logg.e("iclass-token","accessToken=*** 接口="+method.getName());
        }else{
            Logg.e("iclass-token","userInfo=null 接口="+method.getName());
        }
        context.setRequestHeaders(header);

        return true;
    }

    @Override
    public boolean postHandle(
            Object proxy,
            ThreadLocal<Object> threadLocal,
            byte[] bytes1,
            Class<?> cls,
            Method method,
            Object[] objects,
            Annotation annotation) throws RpcException {

            // The business result code travels in the response headers. A null map skips every
            // check below and the handler still returns true.
            Map<String, String> map = ((RpcInvocationHandler) Proxy.getInvocationHandler(proxy)).getRpcInvokeContext().getResponseHeaders();
            if(map != null){
              String retCode =    map.get("retCode");
                String retInfo =    map.get("retInfo");
                // These return codes log the user out unless the method is whitelisted
                if("910001".equals(retCode)
                || "910002".equals(retCode)
                || "910004".equals(retCode)
                || "900001".equals(retCode)
                || "900002".equals(retCode)){
                    // A whitelisted name only logs. For example, studentSettingsCheckversionGet
                    // returning 910001 leaves the session intact.
                    if(whiteList.contains(method.getName())){
                        LogUtils.e("【===100004白名单===】"+method.getName());
                    }else{
                        LogUtils.e("【拦截到====100004====】"+method.getName());
                        if(AccountUtils.getUserInfo() != null){
                            String accessToken = AccountUtils.getUserInfo().accessToken;
                        }
                        // The logout uses the application-wide instance as its context.
                        AccountUtils.logout(IClassApp.getInstance());
                    }
                }
            }


        return true;
    }

    @Override
    public boolean exceptionHandle(
            Object proxy,
            ThreadLocal<Object> objectThreadLocal,
            byte[] bytes,
            Class<?> cls,
            Method method,
            Object[] objects,
            RpcException e,
            Annotation annotation) throws RpcException {
        // Everything sits inside a try block, so an error while logging or toasting is printed and
        // never leaves this handler.
        try {
            LogUtils.e("RpcException");
            LogUtils.e("RpcException.method="+method.getName());
            LogUtils.e("RpcException.message="+e);

            // Only non-whitelisted methods show the toast, and the exception is logged for every
            // method.
            if(!whiteList.contains(method.getName())){
                ToastUtils.showShort("请求失败");
            }
        }catch (Exception e1){
            e1.printStackTrace();
        }
        return true;
    }
}
