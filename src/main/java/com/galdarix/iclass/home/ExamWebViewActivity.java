/*
 * Opens WebViewActivity's web page through this subclass and adds methods that page script can
 * call to go back or close. Each of them calls the inherited onGoback.
 */
package com.galdarix.iclass.home;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.galdarix.iclass.web.WebViewActivity;

public class ExamWebViewActivity extends WebViewActivity {


    /**
     * The page address is passed under the "url" extra.
     */
    public static void open(Context context, String url) {
        Intent intent = new Intent(context, ExamWebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }


    @JavascriptInterface
    public void h5back(){
        onGoback();
    }

    /**
     * This overload accepts a call with one argument and ignores the string, so the page can call
     * it either way.
     */
    @JavascriptInterface
    public void h5back(String s){
        onGoback();
    }

    @JavascriptInterface
    public void webClose(){
        onGoback();
    }
    /**
     * Behaves like h5back. The string argument is ignored.
     */
    @JavascriptInterface
    public void webClose(String s){
        onGoback();
    }


}
