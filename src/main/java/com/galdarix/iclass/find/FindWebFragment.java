/*
 * Shows one web page in a WebView with JavaScript on and this fragment exposed as the "android"
 * bridge. The url comes from the "url" argument set by FindFragment, or later through onGetUrl.
 * loadUrl adds the token through UrlUtils.addToken and clears loadSuccess, which onPageFinished
 * sets again. onPageResume reloads when the user is logged in and the page has not finished
 * loading or isTokenDiffrent returns true. Bridge methods open the publish screen or in-app web
 * pages, log the user out, or pass touch start and stop to FindFragment.instance.
 */
package com.galdarix.iclass.find;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.galdarix.iclass.IClassApp;
import com.galdarix.iclass.R;
import com.galdarix.iclass.base.BaseFragment;
import com.galdarix.iclass.databinding.FragmentFindWebviewBinding;
import com.galdarix.iclass.find.listener.OnTabListener;
import com.galdarix.iclass.global.UrlUtils;
import com.galdarix.iclass.utils.AccountUtils;
import com.galdarix.iclass.utils.Logg;
import com.galdarix.iclass.web.WebViewActivity;

import org.greenrobot.eventbus.EventBus;

public class FindWebFragment extends BaseFragment implements OnTabListener {

    private FragmentFindWebviewBinding webviewBinding;
    WebView webView;
    ProgressBar progressBar;
    private String url;
    /**
     * false from each loadUrl call until onPageFinished, so onPageResume retries a page that never
     * finished.
     */
    private boolean loadSuccess;

    @Override
    protected void initView(View view) {
        webviewBinding = FragmentFindWebviewBinding.bind(view);
        webView = webviewBinding.webView;
        progressBar = webviewBinding.progressBar;
        try {
            // FindFragment sets no arguments when the h5s map was missing. The failure is caught,
            // url stays null, and onGetUrl fills it later.
            url = getArguments().getString("url");
        } catch (Exception e) {
            e.printStackTrace();
        }
        initControls();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logg.e("isVisibleToUser" + isVisibleToUser);

    }

    private void initControls() {

        WebChromeClient m_chromeClient = new WebChromeClient() {//监听html页面title
            @Override
            public void onReceivedTitle(WebView view, String title)//获得title
            {
                super.onReceivedTitle(view, title);
                Logg.e("title=" + title);
            }

        };
        webView.setWebChromeClient(m_chromeClient);
        //MIX_CONTENT_ALWAYS_ALLOW：允许从任何来源加载内容，即使起源是不安全的；
        //MIX_CONTENT_NEVER_ALLOW：不允许Https加载Http的内容，即不允许从安全的起源去加载一个不安全的资源；
        //MIX_CONTENT_COMPATIBILITY_MODE：当涉及到混合内容时，WebView 会尝试去兼容最新Web浏览器的风格。
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= 21) {
            //5.0以上开启混合模式加载
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Every method below marked JavascriptInterface becomes callable from the page as
        // android.methodName.
        webView.addJavascriptInterface(this, "android");
        //开启本地 DOM 存储
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                super.shouldOverrideUrlLoading(view, url);
                Logg.e("Web", "load=" + url);

                //只能拦截http或https请求
                if (!TextUtils.isEmpty(url) && (url.startsWith("http:") || url.startsWith("https:"))) {
                    webView.loadUrl(url);
                }
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // WebResourceRequest.getUrl needs API 21, hence the version guard.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Logg.e("Web", "url=" + request.getUrl());
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onLoadResource(WebView webView, String s) {
                super.onLoadResource(webView, s);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.INVISIBLE);
                loadSuccess = true;
            }



            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Logg.e("onReceivedError");
            }
        });

    }

    /**
     * 可见时重新获取Token
     */
    @Override
    public void onPageResume() {
        super.onPageResume();
        if (AccountUtils.isLogin()) {
            // Reloads when logged in and the last load has not finished or isTokenDiffrent returns
            // true.
            if (!loadSuccess || isTokenDiffrent())
                loadUrl(url);
        }
    }

    @Override
    public void onTabClick() {
        //再次点击重新加载
        if (!TextUtils.isEmpty(url))
            webView.reload();
        else {
            IClassApp.getInstance().getH5s();
        }

    }

    @Override
    public void onGetUrl(String url1) {
        // Only the first url is accepted, and later ones are ignored. onPageResume then loads it
        // if the user is logged in, because loadSuccess starts out false.
        if (TextUtils.isEmpty(url)) {
            url = url1;
            onPageResume();
        }
    }

    public void loadUrl(String url){
        try {
            // loadSuccess is cleared only after the load call succeeds. An exception is logged and
            // leaves the flag unchanged.
            webView.loadUrl(UrlUtils.addToken(url));
            loadSuccess = false;
        } catch (Exception e) {
            Logg.e(e);
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_find_webview;
    }

    @Override
    protected void setListeners() {
        // Tap opens publishing in photo mode, and long press opens it in video mode.
        webviewBinding.testBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), PublishActivity.class);
                intent.putExtra("isPhoto", true);
                startActivity(intent);
            }
        });
        webviewBinding.reloadFind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // FindFragment handles this event by either reloading the current page or running
                // init again.
                EventBus.getDefault().post("reload_find");
            }
        });
        webviewBinding.testBtn.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                Intent intent = new Intent(getContext(), PublishActivity.class);
                intent.putExtra("isPhoto", false);
                startActivity(intent);
                return true;
            }
        });
    }

    /**
     * 跳转原生
     *
     * @param data
     */
    @JavascriptInterface
    public void issuePicture(String data) {
        // data is ignored, and only photo mode is requested.
        Intent intent = new Intent(getContext(), PublishActivity.class);
        intent.putExtra("isPhoto", true);
        startActivity(intent);
    }

    @JavascriptInterface
    public void issueVideo(String data) {
        Intent intent = new Intent(getContext(), PublishActivity.class);
        intent.putExtra("isPhoto", false);
        startActivity(intent);
    }

    /**
     * 打开应用内链接
     *
     * @param title
     * @param url
     */
    @JavascriptInterface
    public void openUrl(String title, String url) {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("url", url);
        // The title argument is not passed on, only the url and two flags.
        intent.putExtra("hideTestLL", true);
        intent.putExtra("hideToolbar", true);
        startActivity(intent);
    }

    @JavascriptInterface
    public void tokenDisabled() {
        // Called by the page when it reports an expired token.
        AccountUtils.logout(getActivity());
    }

    @JavascriptInterface
    public void touchStop(String data) {
        // Bridge calls run on a WebView background thread and need FindFragment.instance to be
        // set, or they fail.
        FindFragment.instance.setScroll(true);
    }

    @JavascriptInterface
    public void touchStart(String data) {
        FindFragment.instance.setScroll(false);

    }

    @JavascriptInterface
    public String getDeviceType() {
        return "Android";
    }

    @Override
    protected void setBindingNull() {
        // Cleared with the view so the binding does not outlive it.
        webviewBinding = null;
    }
}
