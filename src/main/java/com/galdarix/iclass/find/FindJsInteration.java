/*
 * Gives a web page four Java methods through the JavascriptInterface annotation. publish and jump
 * only show a toast, while getDeviceType and getString return fixed strings. The context and web
 * view are stored but never used by these methods.
 */
package com.galdarix.iclass.find;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.blankj.utilcode.util.ToastUtils;

public class FindJsInteration {
    Context context;
    WebView webView;

    public FindJsInteration(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }

    @JavascriptInterface
    public void publish() {
        ToastUtils.showLong("发布");
    }

    @JavascriptInterface
    public void jump(String pageName) {
        ToastUtils.showShort(pageName);
    }

    @JavascriptInterface
    public String getDeviceType() {
        return "Android";
    }

    @JavascriptInterface
    public String getString() {
        return "这是来自Android原生APP的消息哟";
    }
}
