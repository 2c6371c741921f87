/*
 * Shows one WebView from activity_test_web_view with JavaScript enabled and loads a fixed search
 * page, allowing mixed HTTP and HTTPS content in compatibility mode on Android 5.0 and above.
 */
package com.galdarix.iclass.web;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.galdarix.iclass.R;

public class TestWebViewActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_web_view);
        WebView web=findViewById(R.id.webTest);
        web.getSettings().setJavaScriptEnabled(true);
        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // Android 5.0+ 适配
            web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        web.loadUrl("https://www.baidu.com");
    }
}
