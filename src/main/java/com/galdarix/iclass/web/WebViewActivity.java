/*
 * Hosts a web page in a WebView and registers this activity as the JavaScript object "android", so
 * the page can ask for photos, videos, uploads, location, network type, QR scans, toolbar and
 * status-bar changes, or closing the screen. Each request stores its callback id in a per-feature
 * field. The answer goes back by evaluating callbackFromNative(id, payload) in the page, which
 * means a second request of the same kind before the first answers takes over the stored id. When
 * the page calls a bridge method, it runs off the UI thread, so view changes go through handler
 * messages (the what_* codes) or handler.post. Picker, scanner and child-page results come back
 * through onActivityResult, matched by the REQ_CODE_* values and 1999. Files returned by the
 * pickers are recorded in pickedPaths, and uploadFile accepts only those. A floating mini player
 * mirrors background video playback from EventBus events when the screen was opened online.
 */
package com.galdarix.iclass.web;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.common.lbs.LBSLocationListener;
import com.alipay.mobile.common.lbs.LBSLocationManagerProxy;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.galdarix.iclass.R;
import com.galdarix.iclass.aliplayer.util.TimeFormater;
import com.galdarix.iclass.base.BaseVmActivity;
import com.galdarix.iclass.databinding.ActivityWebviewBinding;
import com.galdarix.iclass.databinding.LayoutVideoFloatBinding;
import com.galdarix.iclass.find.PublishActivity;
import com.galdarix.iclass.global.NetConst;
import com.galdarix.iclass.global.PlayConst;
import com.galdarix.iclass.global.StaticMethods;
import com.galdarix.iclass.global.UrlUtils;
import com.galdarix.iclass.global.event.BindEventBus;
import com.galdarix.iclass.global.event.StartVideoActEvent;
import com.galdarix.iclass.home.ScanActivity;
import com.galdarix.iclass.network.model.ResourceCourseDTO;
import com.galdarix.iclass.playvideo.PlayVideoActivity;
import com.galdarix.iclass.service.MyForegroundService;
import com.galdarix.iclass.utils.AccountUtils;
import com.galdarix.iclass.utils.FileUtils;
import com.galdarix.iclass.utils.GlideEngine;
import com.galdarix.iclass.utils.Logg;
import com.galdarix.iclass.utils.MediaUtils;
import com.galdarix.iclass.utils.NetStateUtils;
import com.galdarix.iclass.utils.StatusBarUtils;
import com.galdarix.iclass.web.model.WebViewModel;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class WebViewActivity extends BaseVmActivity<WebViewModel> implements View.OnClickListener {
    /**
     * Created in bindLayout; every view in the screen is reached through this binding.
     */
    private ActivityWebviewBinding webviewBinding;
    /**
     * Mini player view, inflated in initView and added to flVideoFloat; it stays null when
     * initView returns early on an empty url.
     */
    private View floatView;
    /**
     * Bound to floatView in initView; setListeners checks it for null before wiring the mini
     * player buttons.
     */
    private LayoutVideoFloatBinding floatBinding;

    /**
     * Set to this in initView; closeWebView and openUrl go through it.
     */
    WebViewActivity activity;
    /**
     * Read from the "url" extra in initView and passed through UrlUtils.addHttp before loading.
     */
    String url = "";
    /**
     * Read from the "online" extra, default false; it gates the mini player in initView and
     * onEvent(String), and is forwarded in StartVideoActEvent by continuePlaying.
     */
    public boolean online;

    /**
     * Callback ids are kept per feature, and a new request overwrites the old id, so a pending
     * result for the first request is delivered under the newer id.
     */
    private String callbackId_camera = "";
    private String callbackId_album = "";
    private String callbackId_video = "";
    private String callbackId_upload = "";
    // Local files that the pickers handed to the page; uploadFile sends only these.
    private final Set<String> pickedPaths = new HashSet<>();

    /**
     * 启动本页面的静态方法
     *
     * @param context
     * @param url
     */
    public static void open(Context context, String url) {
        // Leaves out the "online" extra, so initView reads false and the mini player stays hidden.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("hideToolbar", false);
        context.startActivity(intent);
    }

    /**
     * 启动本页面的静态方法
     *
     * @param context
     * @param url
     */
    public static void open(Context context, String url, boolean hideToolbar, boolean online) {
        // The only overload that sets "online"; initView reads it with getBooleanExtra and
        // defaults to false.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("hideToolbar", hideToolbar);
        intent.putExtra("online", online);
        context.startActivity(intent);
    }

    /**
     * 启动本页面的静态方法
     *
     * @param context
     * @param url
     */
    public static void open(Context context, String url, boolean hideToolbar) {
        // Like the two-argument overload but with a caller-chosen toolbar state; "online" is again
        // absent and reads as false.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("hideToolbar", hideToolbar);
        context.startActivity(intent);
    }


    /**
     * Held from onShowFileChooser until onActivityResult answers it with a file URI or null; it is
     * cleared after each answer so the WebView callback fires only once.
     */
    private ValueCallback<Uri[]> valueCallback;
    /**
     * Installs the chrome client, JavaScript bridge, settings and page client; initView calls it
     * before loadUrl so all of them are in place for the first page.
     */
    private void initControls() {
        // Allows remote inspection of this app's WebViews; the static method exists from API 19
        // on, hence the version check.
        if (Build.VERSION.SDK_INT >= 19) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // 设置WebChromeClient处理标题、全屏视频和文件选择
        webviewBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                Logg.e("title=" + title);
                // Every page title replaces the toolbar text, including one set earlier through
                // setTitle.
                webviewBinding.toolbarV.titleT.setText(title);
            }

            @Override
            public boolean onJsPrompt(WebView webView, String s, String s1, String s2, JsPromptResult jsPromptResult) {
                return super.onJsPrompt(webView, s, s1, s2, jsPromptResult);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                String message = consoleMessage.message();
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Called when the page puts an element such as a video into full screen; the
                // WebView is hidden and the supplied view is shown alone in flVideoContainer.
                Logg.e("ToVmp", "onShowCustomView");

                // fullScreen toggles orientation instead of forcing one, so entering from portrait
                // goes landscape and the matching call in onHideCustomView flips it back to
                // portrait.
                fullScreen();

                webviewBinding.webView.setVisibility(View.GONE);
                webviewBinding.flVideoContainer.setVisibility(View.VISIBLE);
                webviewBinding.flVideoContainer.addView(view);
                super.onShowCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                Logg.e("ToVmp", "onHideCustomView");

                fullScreen();

                webviewBinding.webView.setVisibility(View.VISIBLE);
                webviewBinding.flVideoContainer.setVisibility(View.GONE);
                // Clears the container so the next onShowCustomView starts with only its own view.
                webviewBinding.flVideoContainer.removeAllViews();
                super.onHideCustomView();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // The callback is answered in onActivityResult under new_photoAlbum_requestCode;
                // returning true tells the WebView the app will call it.
                valueCallback = filePathCallback;
                // fileChooserParams are not read; the gallery opens for all media types with a
                // single selection.
                getPhotoAlbumInformationForExamination("", "");
                return true;
            }
        });
        // Enables scripts and exposes each @JavascriptInterface method here to the page as
        // window.android.<method>.
        webviewBinding.webView.getSettings().setJavaScriptEnabled(true);//开启js支持
        webviewBinding.webView.addJavascriptInterface(this, "android");
        final WebSettings webViewSetting = webviewBinding.webView.getSettings();
        // Lets images referenced by network URLs load with the page.
        webViewSetting.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0以上开启混合模式加载
            webViewSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Turns on DOM storage so pages can use localStorage and sessionStorage.
        webviewBinding.webView.getSettings().setDomStorageEnabled(true);
        webviewBinding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Handles the String form of URL override; the return value below decides whether
                // the WebView drops the navigation.
                super.shouldOverrideUrlLoading(webView, s);
                if (!TextUtils.isEmpty(s)) {
                    // http and https URLs are loaded again in this same WebView; true cancels the
                    // original navigation so only the loadUrl call proceeds.
                    if (s.startsWith("http:") || s.startsWith("https:")) {
                        webviewBinding.webView.loadUrl(s);
                        return true;
                    }
                }
                // Empty URLs and any other scheme, such as tel: or intent:, also return true, so
                // the WebView ignores them.
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                // Both branches call super, whose default passes the request URL to the String
                // overload above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    return super.shouldOverrideUrlLoading(webView, webResourceRequest);
                } else {
                    return super.shouldOverrideUrlLoading(webView, webResourceRequest);
                }

            }

            @Override
            public void onLoadResource(WebView webView, String s) {
                super.onLoadResource(webView, s);
            }


            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // The toolbar progress bar shows from page start until onPageFinished or
                // onReceivedError hides it.
                showProgress();
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                hideProgress();
            }


            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Hides progress on a failed load too, so the bar does not stay visible after an
                // error.
                hideProgress();
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                // 证书校验失败时不继续加载
                sslErrorHandler.cancel();
            }
        });

    }

    /**
     * Makes the mini player seek bar display-only; its position is set only by onEvent(HashMap).
     */
    private void initSeekbar() {
        //不可拖动
        floatBinding.videoProgressSeekBar.setClickable(false);
        // Disabling the bar blocks touch input, while setProgress from the event handler still
        // moves it.
        floatBinding.videoProgressSeekBar.setEnabled(false);
        floatBinding.videoProgressSeekBar.setSelected(false);
        floatBinding.videoProgressSeekBar.setFocusable(false);
    }

    /**
     * Receives playback state strings from the bus, but only when the screen was opened online.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String message) {
        if (online) {
            try {
                // Only messages of the form "VideoState=N" are handled; substring(11) skips the 11
                // characters of that prefix, so "VideoState=4" yields 4. Other strings on the bus,
                // such as "StartOrPausePlay" and "offline_fresh" posted by this class, are skipped
                // here.
                if (message.startsWith("VideoState=")) {
                    // A suffix that is not a number throws NumberFormatException, which the empty
                    // catch swallows, leaving the mini player unchanged.
                    int state = Integer.valueOf(message.substring(11));
                    switch (state) {
                        // State 3 refreshes the cover and name from PlayConst.currentCourse and
                        // shows the mini player with the playing icon.
                        case 3:
                            //播放中
                            ResourceCourseDTO currentCourse = PlayConst.currentCourse;
                            if (currentCourse != null) {
                                Glide.with(this).load(currentCourse.icon).into(floatBinding.videoPicImg);
                                floatBinding.videoNameT.setText(currentCourse.name);
                            }
                            floatView.setVisibility(View.VISIBLE);
                            floatBinding.videoPauseImg.setImageResource(R.mipmap.play_started);
                            break;
                        // State 4 only swaps the icon; visibility and course info stay as they
                        // were.
                        case 4:
                            //已暂停
                            floatBinding.videoPauseImg.setImageResource(R.mipmap.play_paused);
                            break;
                        // States 5, 6 and 7 hide the mini player; any other value changes nothing.
                        case 5:
                        case 6:
                        case 7:
                            floatView.setVisibility(View.GONE);
                            break;
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Progress updates from the bus; unlike onEvent(String) this one does not check online.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HashMap<String, Integer> info) {
        if (info != null) {
            // Both "progress" and "max" keys must be present, because unboxing a missing one
            // throws NullPointerException; the progress is formatted through TimeFormater.formatMs
            // for the text.
            int progress = info.get("progress");
            String progressString = TimeFormater.formatMs(progress);
            int max = info.get("max");
            floatBinding.videoProgressT.setText(progressString);
            // setMax comes before setProgress so a progress above the old max is not clipped.
            floatBinding.videoProgressSeekBar.setMax(max);
            floatBinding.videoProgressSeekBar.setProgress(progress);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 处理横竖屏的情况
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                //设置全屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                //取消全屏设置
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
        }
    }

    /**
     * Decides from the current orientation: portrait requests landscape, and anything else
     * requests portrait.
     */
    private void fullScreen() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            //设置横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            Logg.e("ToVmp", "横屏");
        } else {
            //设置成竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Logg.e("ToVmp", "竖屏");
        }
    }

    /**
     * 拍照并获取图片
     */
    final int what_camera = 104;
    /**
     * Called by the page with options JSON carrying destinationType, where "0" selects base64
     * output in sendCameraResult.
     */
    @JavascriptInterface
    public void getPictureFromCamera(final String callbackId, String errorCallback, String options) {
        // A parse failure or missing options is caught and printed, and the page gets no callback
        // for that request.
        try {
            Option option = JSON.parseObject(options, Option.class);
            cameraResultType = ((Option) option).destinationType;
            // The callback id is stored before the permission check so the grant path in
            // onRequestPermissionsResult can still deliver the photo.
            this.callbackId_camera = callbackId;
            // Needs both storage and camera; if either is missing a request with code 3 goes out
            // and onRequestPermissionsResult reopens the camera once every permission is granted.
            if (checkPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 3)) {
                // Camera capture of one image; the result returns under REQ_CODE_PHOTO.
                select(false, PictureMimeType.ofImage(), 1, REQ_CODE_PHOTO);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Class<WebViewModel> initViewModelClz() {
        return WebViewModel.class;
    }

    @Override
    protected View bindLayout() {
        // Inflates the binding that every other method uses to reach views.
        webviewBinding = ActivityWebviewBinding.inflate(getLayoutInflater());
        return webviewBinding.getRoot();
    }

    @Override
    protected void setStatusBar() {
        // Lays the window out under the status bar; the spacer sized in initView keeps content
        // below it.
        StatusBarUtils.fullScreen(this);
    }

    @Override
    protected void initView() {
        activity = this;
        // Sizes the spacer view to the status bar height; statusbarCoverWindow hides it so the
        // page runs under the bar.
        webviewBinding.toolbarBgV.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(this);
        // getExtras is expected non-null, which holds for every open overload; a missing "url"
        // gives null, and TextUtils.isEmpty below treats it like an empty string.
        url = getIntent().getExtras().getString("url");
        online = getIntent().getBooleanExtra("online", false);
        // On an empty url nothing is loaded and the mini player is never created, so later code
        // that uses floatBinding must allow for null.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort("链接为null");
            return;
        }
        url = UrlUtils.addHttp(url);
        // None of the open overloads sets "showTestLL", so the test button row appears only when a
        // caller adds that extra itself.
        if (getIntent().getExtras().getBoolean("showTestLL")) {
            webviewBinding.testLL.setVisibility(View.VISIBLE);
        }
        // Reuses the bridge method, so hiding goes through the what_hideToolbar handler message
        // and stores "" as the navbar callback id.
        if (getIntent().getExtras().getBoolean("hideToolbar")) {
            hideToolbar("");
        }
        // Inflated without a parent, then added to the container, so the view takes flVideoFloat's
        // layout params.
        floatView = LayoutInflater.from(this).inflate(R.layout.layout_video_float, null);
        webviewBinding.flVideoFloat.addView(floatView);
        floatBinding = LayoutVideoFloatBinding.bind(floatView);
        initSeekbar();
        // Shows the mini player only when StaticMethods.showPlay is set and the screen is online;
        // the play or pause icon follows StaticMethods.playing.
        if (StaticMethods.showPlay && online) {
            ResourceCourseDTO currentCourse = PlayConst.currentCourse;
            if (currentCourse != null) {
                Glide.with(this).load(currentCourse.icon).into(floatBinding.videoPicImg);
                floatBinding.videoNameT.setText(currentCourse.name);
            }
            floatView.setVisibility(View.VISIBLE);
            if (StaticMethods.playing) {
                floatBinding.videoPauseImg.setImageResource(R.mipmap.play_started);
            } else {
                floatBinding.videoPauseImg.setImageResource(R.mipmap.play_paused);
            }
        } else {
            floatView.setVisibility(View.GONE);
        }
        // Clients and the JavaScript bridge must be installed before loadUrl, or the first page
        // would run without them.
        initControls();
        try {
            Log.e("AAA", "url = " + url);
            webviewBinding.webView.loadUrl(url);
        } catch (Exception e) {
            Logg.e(e);
        }
        //状态栏文字和图标变成深色
        StatusBarUtils.setTextDark(this, true);
    }

    @Override
    protected void setListeners() {
        // These are the test buttons, shown only with showTestLL; each one calls the matching
        // bridge method with callback id "1".
        webviewBinding.toolbarV.backImgBtn.setOnClickListener(this);
        webviewBinding.getPictureFromAlbum.setOnClickListener(this);
        webviewBinding.getPictureFromCamera.setOnClickListener(this);
        webviewBinding.getVideoFromCamera.setOnClickListener(this);
        webviewBinding.scan.setOnClickListener(this);
        webviewBinding.getLocation.setOnClickListener(this);
        webviewBinding.getNetType.setOnClickListener(this);
        webviewBinding.showToolbar.setOnClickListener(this);
        webviewBinding.hideToolbar.setOnClickListener(this);
        webviewBinding.setTitle.setOnClickListener(this);
        webviewBinding.statusbarCoverWindow.setOnClickListener(this);
        webviewBinding.statusbarNotCoverWindow.setOnClickListener(this);
        webviewBinding.showStatusbar.setOnClickListener(this);
        webviewBinding.hideStatusbar.setOnClickListener(this);
        webviewBinding.OpenUrl.setOnClickListener(this);
        webviewBinding.closeWebView.setOnClickListener(this);
        // 链接为空时 initView 提前返回，没有悬浮窗
        if (floatBinding == null) return;
        // Mini player controls; they are skipped when initView returned before creating the float
        // view.
        floatBinding.videoPauseImg.setOnClickListener(this);
        floatBinding.videoStopImg.setOnClickListener(this);
        floatBinding.videoCardView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Test buttons call bridge methods on the UI thread with fixed arguments, so the page
        // receives results just as if it had asked itself.
        switch (v.getId()) {
            case R.id.OpenUrl:
                openUrl("1", "https://www.baidu.com/");
                break;
            case R.id.backImgBtn:
                onGoback();
                break;
            case R.id.closeWebView:
                closeWebView("1");
                break;
            case R.id.getLocation:
                getLocation("1");
                break;
            case R.id.getNetType:
                getNetType("1");
                break;
            case R.id.getPictureFromAlbum:
                getPictureFromAlbum("1", null, null);
                break;
            case R.id.getPictureFromCamera:
                getPictureFromCamera("1", null, null);
                break;
            case R.id.getVideoFromCamera:
                getVideoFromCamera("1", "", null);
                break;
            case R.id.hideStatusbar:
                hideStatusbar();
                break;
            case R.id.hideToolbar:
                hideToolbar("1");
                break;
            case R.id.scan:
                scan("1");
                break;
            case R.id.setTitle:
                setTitle("新标题");
                break;
            case R.id.showStatusbar:
                showStatusbar();
                break;
            case R.id.showToolbar:
                showToolbar("1");
                break;
            case R.id.statusbarCoverWindow:
                statusbarCoverWindow("1");
                break;
            case R.id.statusbarNotCoverWindow:
                statusbarNotCoverWindow("1");
                break;
            case R.id.videoPauseImg:
                // Posts a plain toggle request on the bus; this class's own onEvent(String) skips
                // it because it lacks the "VideoState=" prefix.
                EventBus.getDefault().post("StartOrPausePlay");
                break;
            case R.id.videoStopImg:
                // Stops background playback; the mini player then hides when a matching state
                // event arrives.
                StaticMethods.stopPlay();
                break;
            case R.id.videoCardView:
                PlayVideoActivity.open(this, false);
                break;
        }
    }

    /**
     * 从图库获取图片
     */
    final int what_album = 105;
    /**
     * Album picker; unlike the camera path it runs no permission check first.
     */
    @JavascriptInterface
    public void getPictureFromAlbum(final String callbackId, String errorCallback, String options) {
        try {
            // Same options handling as the camera: destinationType picks base64 or URI output, and
            // any failure is caught with no callback sent.
            Option option = JSON.parseObject(options, Option.class);
            albumResultType = ((Option) option).destinationType;
            this.callbackId_album = callbackId;
            // Gallery with up to 9 images in multiple mode; the result returns under
            // REQ_CODE_PHOTOS.
            select(true, PictureMimeType.ofImage(), 9, REQ_CODE_PHOTOS);//多选
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 从图库选择视频
     */
    final int what_video = 106;
    @JavascriptInterface
    public void getVideoFromCamera(String callbackId, String errorCallback, String options) {
        // Opens the gallery limited to video with a single selection; onActivityResult sends the
        // chosen file's real path under REQ_CODE_VIDEO.
        this.callbackId_video = callbackId;
        select(true, PictureMimeType.ofVideo(), 1, REQ_CODE_VIDEO);
    }

    /**
     * 上传文件
     */
    final int what_upload = 107;

    @JavascriptInterface
    public void goToMap(String params) {
        Bundle paramsBundle = new Bundle();
        paramsBundle.putString("query", "token=" + AccountUtils.getUserInfo().accessToken);
        // Launches the mini app with NetConst.miniAppId through the launcher agent's
        // micro-application context.
        LauncherApplicationAgent.getInstance().getMicroApplicationContext().startApp(null, NetConst.miniAppId, paramsBundle);
    }

    /**
     * 继续观看全屏方法
     *
     * @param playtype
     * @param code
     */
    @JavascriptInterface
    public void continuePlaying(String playtype, String code) {
        Log.e("AAA", "continuePlaying videoId = " + playtype);
        try {
            // code must be "timeLength,videoId", for example "120000,abc" giving timeLength 120000
            // and videoId "abc"; a missing comma or non-numeric length throws and is silently
            // caught.
            String[] strings = code.split(",");
            long timeLength = Long.parseLong(strings[0]);
            String videoId = strings[1];
            //打开视频页面的消息
            StartVideoActEvent event = new StartVideoActEvent(timeLength, "xs", videoId, online);
            // The video screen is opened by whichever subscriber handles StartVideoActEvent; this
            // method only posts it.
            EventBus.getDefault().post(event);
        } catch (Exception exception) { }
    }

    @JavascriptInterface
    public void goLookLook() {
    }

    @JavascriptInterface
    public void uploadFiles(String callbackId, String optionJson, List<String> filePathArray) {

    }

    @JavascriptInterface
    public void uploadFile(final String callbackId, String optionsCB, String optionJson) {
        try {
            Logg.e("uploadFile","option=" + optionJson);
            // The network callbacks below capture the local callbackId, so overlapping uploads
            // each answer their own id whatever this field holds later.
            this.callbackId_upload = callbackId;
            // optionJson must be a JSON object; null, an array or bad text throws inside the outer
            // try and the page gets no callback.
            JSONObject option = (JSONObject) JSON.parse(optionJson);
            for (String key : option.keySet()) {
                Logg.e(key+"/"+option.getString(key));
            }
            HttpParams params = new HttpParams();

            String filePath = option.getString("filePath");
            String apiPath = option.getString("apiPath");
            // Both paths are required, and filePath must be one the pickers returned in this
            // activity. For example, a camera result "/x/a.jpg" is accepted, while any other path
            // returns here silently with no callback.
            if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(apiPath) || !pickedPaths.contains(filePath)) {
                return;
            }
            String fileKey = option.getString("fileKey");
            // The form field name defaults to "file" when fileKey is absent or empty.
            fileKey = TextUtils.isEmpty(fileKey) ? "file" : fileKey;
            String fileName=option.getString("fileName");
            // The empty check below runs on the encoded name, and the file part is sent with or
            // without an explicit file name depending on it.
            fileName=FileUtils.encodeFileName(fileName);
            String mimeType=option.getString("mimeType");
            if (TextUtils.isEmpty(fileName)) {
                params.put(fileKey, new File(filePath));
            } else {
                params.put(fileKey, new File(filePath),fileName);
            }

            String paramsStr=option.getString("params");
            if (!TextUtils.isEmpty(paramsStr)) {
                // A malformed params value is caught on its own, so the upload still goes ahead
                // without the extra fields.
                try {
                    JSONObject jsonParam = (JSONObject) JSON.parse(paramsStr);
                    if (jsonParam != null) {
                        for (String key : jsonParam.keySet()) {
                            // Values are read with getString, so numbers and nested objects are
                            // sent in their string form.
                            params.put(key, jsonParam.getString(key));
                            Logg.e("添加Param："+key+"/"+jsonParam.getString(key));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            HttpHeaders httpHeaders=new HttpHeaders();
            String httpHeadersStr=option.getString("headers");
            if (!TextUtils.isEmpty(httpHeadersStr)) {
                // Headers get the same handling as params: a parse failure drops only the headers,
                // not the upload.
                try {
                    JSONObject jsonParam = (JSONObject) JSON.parse(httpHeadersStr);
                    if (jsonParam != null) {
                        for (String key : jsonParam.keySet()) {
                            httpHeaders.put(key, jsonParam.getString(key));
                            Logg.e("添加Header："+key+"/"+jsonParam.getString(key));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            StringCallback stringCallback = new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    Logg.e("uploadFiles成功", "response.code():" + response.code());
                    Logg.e("uploadFiles成功", "response.body():" + response.body());
                    // Only status 200 forwards the body; other success codes send nothing to the
                    // page.
                    if (response.code() == 200) {
                        String data = response.body();
                        // The callback runs through the handler and only while it reports working;
                        // otherwise the page hears nothing.
                        if (handler.isWorking())
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callbackFromNative(callbackId, data);
                                }
                            });
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    // Error details come from the raw response when present, for example code 500
                    // with its reason phrase; without one, the exception message is used. A null
                    // response leaves code 0 and an empty message.
                    int code = 0;
                    String message = "";
                    if (response != null) {
                        if (response.getRawResponse() != null) {
                            code = response.getRawResponse().code();
                            message = response.getRawResponse().message();
                        } else if (response.getException() != null) {
                            message = response.getException().getMessage();
                        }
                    }
                    Logg.e("uploadFiles失败: response:code=" + code + ",message=" + message);
                    if (handler.isWorking()) {
                        final String finalMessage = message;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showLong("上传失败：" + finalMessage);
                                // The page receives {"Result":"failed"} after the toast.
                                String data = JSON.toJSONString(new Result("failed"));
                                callbackFromNative(callbackId, data);
                            }
                        });
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    Logg.e("uploadFiles: onFinish");
                }
            };
            // "PUT" in any letter case selects PUT, and every other value, including none, selects
            // POST; tag(this) lets requests be cancelled by this activity as the tag.
            if ("PUT".equalsIgnoreCase(option.getString("httpMethod"))) {
                ((PutRequest) ((PutRequest) ((PutRequest) ((PutRequest) OkGo.put(apiPath).tag(this)).isMultipart(true)).headers(httpHeaders)).params(params)).execute(stringCallback);
            } else {
                ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(apiPath).tag(this)).isMultipart(true)).headers(httpHeaders)).params(params)).execute(stringCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens either the gallery or the camera through the picture selector, and the result returns
     * to onActivityResult with requestMode.
     */
    private void select(boolean isAlbum, int mimeType, int maxSelectNum, int requestMode) {
        // Zero or negative counts become 1, and a count of 1 picks SINGLE mode while 9 picks
        // MULTIPLE.
        if (maxSelectNum <= 0) {
            maxSelectNum = 1;
        }
        PictureSelectionModel pictureSelectionModel;
        if (isAlbum) {
            pictureSelectionModel = PictureSelector.create(this).openGallery(mimeType);
        } else {
            pictureSelectionModel = PictureSelector.create(this).openCamera(mimeType);
        }
        // Compression is on, so results carry a compress path, which onActivityResult reads for
        // photos; the aspect ratio, crop quality and rotation settings take effect only when
        // cropping, which is off here.
        pictureSelectionModel.imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(maxSelectNum == 1 ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)// 多选 or 单选
                .isPreviewImage(true)// 是否可预览图片
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .cutOutQuality(1)// 裁剪输出质量
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .recordVideoSecond(60)//录制视频秒数
                .forResult(requestMode);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQ_CODE_PHOTO) {
                List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                if (localMedias != null && !localMedias.isEmpty()) {
                    List<String> pathList = new ArrayList();
                    for (LocalMedia localMedia : localMedias) {
                        // Uses the compressed copy's path; these paths are added to pickedPaths so
                        // uploadFile will later accept them.
                        pathList.add(localMedia.getCompressPath());
                    }
                    pickedPaths.addAll(pathList);
                    // Encoding runs on a worker thread, and the what_camera message delivers the
                    // JSON afterwards.
                    sendCameraResult(pathList);
                }
            } else if (requestCode == REQ_CODE_PHOTOS) {
                List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                if (localMedias != null && !localMedias.isEmpty()) {
                    List<String> pathList = new ArrayList();
                    for (LocalMedia localMedia : localMedias) {
                        pathList.add(localMedia.getCompressPath());
                    }
                    pickedPaths.addAll(pathList);
                    sendAlbumResult(pathList);
                }
            } else if (requestCode == REQ_CODE_VIDEO) {
                List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                // Takes the first item, so a RESULT_OK with no selection would throw here.
                LocalMedia localMedia = localMedias.get(0);
                // Videos use the real path, not a compressed copy, and that path is what
                // pickedPaths records.
                String videoFromCameraJson = localMedia.getRealPath();
                pickedPaths.add(videoFromCameraJson);
                Logg.e("视频videoPath：" + videoFromCameraJson);
                // Wrapped as {"Result":"<path>"} and sent straight away, since onActivityResult
                // already runs on the UI thread.
                videoFromCameraJson = JSON.toJSONString(new Result(videoFromCameraJson));
                final String finalVideoFromCameraJson = videoFromCameraJson;
                callbackFromNative(callbackId_video, finalVideoFromCameraJson);
            } else if (requestCode == REQ_CODE_SCAN) {
                String qrCode = "";
                String type = "";
                if (null != data) {
                    // 获取扫描结果信息
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        // ScanActivity returns its text under "qrCode"; the format is always
                        // reported as "QR_CODE".
                        qrCode = bundle.getString("qrCode");
                        type = "QR_CODE";
                        Logg.e("扫描结果:" + type + "," + qrCode);
                    }
                }
                if (!TextUtils.isEmpty(qrCode)) {
                    // Sent as {"Result":"<text>","format":"QR_CODE"}; an empty scan sends the bare
                    // string "failed" instead of JSON.
                    String scanInfo = JSON.toJSONString(new ScanResult(qrCode, type));
                    Logg.e("scan:" + scanInfo);
                    callbackFromNative(callbackId_scan, scanInfo);
                } else {
                    callbackFromNative(callbackId_scan, "failed");
                }
            } else if (requestCode == REQ_CODE_URL) {
                Logg.e("url已关闭");
                // A child page opened by openUrl came back with RESULT_OK, which its onGoback
                // sets. The page is told with an empty payload, but a child closed through
                // closeWebView sets no result, so it arrives as cancelled and sends nothing.
                callbackFromNative(callbackId_url, "");
            } else if (requestCode == new_photoAlbum_requestCode) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList == null || selectList.size() <= 0) {
                    return;
                }
                boolean checkAndroidQ = false;
                // If the first item has a compress path, all items use compress paths; otherwise
                // all use real paths.
                if(selectList.get(0).getCompressPath() != null) checkAndroidQ = true;
                List<String> pathList = new ArrayList<>();
                if(checkAndroidQ){
                    for(LocalMedia temp : selectList){
                        pathList.add(temp.getCompressPath());
                    }
                }
                else{
                    for(LocalMedia temp : selectList){
                        pathList.add(temp.getRealPath());
                    }
                }
                if(valueCallback!=null) {
                    valueCallback.onReceiveValue(new Uri[]{Uri.fromFile(new File(pathList.get(0)))});
                    valueCallback = null;
                }
            }
        } else {
            if(valueCallback!=null) {
                // Passing null tells the WebView the chooser closed empty, which it needs before
                // it will open another chooser.
                valueCallback.onReceiveValue(null);
                valueCallback = null;
            }
        }

        // Outside the RESULT_OK check, so the service stop is sent after the chooser closes
        // whether or not a file was picked.
        if(requestCode == new_photoAlbum_requestCode){
            try{
                Intent stopIntent = new Intent(this, MyForegroundService.class);
                stopIntent.setAction("action_stop_listen");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // From Android O a service started from the app must use
                    // startForegroundService.
                    startForegroundService(stopIntent);
                }
                else {
                    startService(stopIntent);
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onHandleMessage(Message msg) {
        switch (msg.what) {
            // The network answer is built here rather than in the bridge method because
            // callbackFromNative touches the WebView.
            case what_getNetType:
                getNetType();
                break;
            case what_showToolbar:
                webviewBinding.toolbarV.getRoot().setVisibility(View.VISIBLE);
                break;
            case what_hideToolbar:
                webviewBinding.toolbarV.getRoot().setVisibility(View.GONE);
                break;
            case what_statusbarCoverWindow:
                // Hiding the status-bar spacer lets the page extend under the status bar; showing
                // it pushes the page back below.
                webviewBinding.toolbarBgV.setVisibility(View.GONE);
                break;
            case what_statusbarNotCoverWindow:
                webviewBinding.toolbarBgV.setVisibility(View.VISIBLE);
                break;
            case what_camera:
                ResultList result = JSON.parseObject(cameraResult, ResultList.class);
                // cameraResult was filled by the worker thread in sendCameraResult before it sent
                // this message.
                callbackFromNative(callbackId_camera, cameraResult);
                break;
            case what_album:
                callbackFromNative(callbackId_album, albumResult);
                break;
            case what_video:
                callbackFromNative(callbackId_video, videoResult);
                break;
        }
    }

    /**
     * 拍照并获取图片
     */
    String cameraResult = "";

    /**
     * Builds the camera result JSON off the UI thread: destinationType "0" gives base64 entries,
     * and anything else gives URI entries. The result is stored in cameraResult and then signalled
     * with what_camera.
     */
    private void sendCameraResult(List<String> imageList) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if ("0".equals(cameraResultType)) {//base64
                    cameraResult = MediaUtils.getBase64ListJson(imageList);
                } else {
                    cameraResult = MediaUtils.getUriListJson(imageList);
                }
                handler.sendEmptyMessage(what_camera);
            }
        }).start();
    }

    /**
     * 从图库获取图片
     */
    String albumResult = "";
    /**
     * Defaults to "0", the base64 branch, until an options JSON sets destinationType.
     */
    private String cameraResultType = "0";
    private String albumResultType = "0";

    /**
     * Same flow as sendCameraResult, but it fills albumResult and signals what_album.
     */
    private void sendAlbumResult(List<String> imageList) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if ("0".equals(albumResultType)) {//base64
                    albumResult = MediaUtils.getBase64ListJson(imageList);
                } else {
                    albumResult = MediaUtils.getUriListJson(imageList);
                }
                handler.sendEmptyMessage(what_album);
            }
        }).start();
    }

    String videoResult = "";

    private void sendVideoResult() {

    }

    /**
     * 上传文件
     */
    String uploadResult = "";

    private void sendUploadVideoResult() {

    }

    /**
     * Sends only non-empty results; a null or empty result sends nothing.
     */
    private void sendStringData(String callbackId, String result) {
        if (!TextUtils.isEmpty(result)) {
            callbackFromNative(callbackId, result);
        }
    }

    /**
     * 转义后放入JS单引号字符串
     */
    private static String escapeJs(String value) {
        // A null value becomes the text null, which the callers then wrap in quotes, so the page
        // receives the string 'null'.
        if (value == null) {
            return "null";
        }
        // Backslashes are escaped first so the ones added for quotes are not doubled; for example
        // a'b\c becomes a\'b\\c. Double quotes stay as they are because the value sits inside
        // single quotes.
        return value.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
    }

    /**
     * 调用H5的callbackFromNative回调
     *
     * @param callbackId
     * @param name
     */
    protected void callbackFromNative(String callbackId, String name) {
        Logg.e("================================");
        Logg.e("callbackFromNative", name);
        // For id "1" and payload {"Result":"wifi"} the script is
        // javascript:callbackFromNative('1','{"Result":"wifi"}'); run as script, the leading
        // javascript: parses as a statement label, so the call executes.
        String javascript = "javascript:callbackFromNative('" + escapeJs(callbackId) + "','" + escapeJs(name) + "')";
        Logg.e("script: " + javascript);
        // evaluateJavascript must run on the UI thread, which is why bridge methods reach this
        // through the handler.
        webviewBinding.webView.evaluateJavascript(javascript, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Logg.e("onReceiveValue value=" + value);
            }
        });
        Logg.e("发送结束");
    }

    private void callbackFromNative(String callbackId, Uri name) {
        Logg.e("uri=" + name);
        // Same as the String overload but uses the URI's string form; a null URI is sent as the
        // text null.
        String javascript = "javascript:callbackFromNative('" + escapeJs(callbackId) + "','" + escapeJs(String.valueOf(name)) + "')";
        webviewBinding.webView.evaluateJavascript(javascript, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Logg.e("onReceiveValue value=" + value);
            }
        });
        Logg.e("发送结束");
    }

    /**
     * 获取经纬度
     */
    private String callbackId_location = "";

    /**
     * Serialized for the page as {"coords":{"longitude","latitude","address"},"timestamp"}.
     */
    public static class Promise {
        public Coordinate coords;
        /**
         * Set from System.currentTimeMillis when the update arrives, not from the location fix
         * itself.
         */
        public long timestamp;


        public Promise(Coordinate coords, long timestamp) {
            this.coords = coords;
            this.timestamp = timestamp;
        }

        public static class Coordinate {

            public double longitude;
            public double latitude;
            public String address;

            public Coordinate(double longitude, double latitude, String address) {
                this.longitude = longitude;
                this.latitude = latitude;
                this.address = address;
            }
        }

    }

    /**
     * h5获取当前位置
     */
    @JavascriptInterface
    public void getLocation(String callbackId) {
        // Also re-entered from onRequestPermissionsResult after a location grant, using the stored
        // id.
        this.callbackId_location = callbackId;
        getLocByMPaaS();
    }

    private void getLocByMPaaS() {
        // Without permission a request with code 1 goes out and this returns; the result handler
        // calls getLocation again on grant or sends "failed" on denial.
        if (!checkLocationPermission()) {
            return;
        }
        LBSLocationManagerProxy locationManagerProxy = LBSLocationManagerProxy.getInstance();
        // Every update the listener receives is sent to whatever callbackId_location holds at that
        // moment.
        locationManagerProxy.requestLocationUpdates(getApplicationContext(), new LBSLocationListener() {
            @Override
            public void onLocationUpdate(LBSLocation lBSLocation) {
                Logg.e("latitude=" + lBSLocation.getLatitude());
                Logg.e("longitude=" + lBSLocation.getLongitude());
                // The constructor takes longitude first, then latitude.
                Promise.Coordinate coordinate = new Promise.Coordinate(lBSLocation.getLongitude(), lBSLocation.getLatitude(), lBSLocation.getAddress());
                Promise promise = new Promise(coordinate, System.currentTimeMillis());
                String json = JSON.toJSONString(promise);
                callbackFromNative(callbackId_location, json);
            }

            @Override
            public void onLocationFailed(int i) {
                // On failure the page receives the bare string "failed", and the numeric reason is
                // only logged.
                callbackFromNative(callbackId_location, "failed");
                Logg.e("onLocationFailed：" + i);
                ToastUtils.showShort("请打开GPS");
            }
        });
    }

    /**
     * 获取当前网络
     */
    protected final int what_getNetType = 99;
    /**
     * Message codes for onHandleMessage; together with 99 and 104 to 106 they must stay distinct,
     * since the switch there picks the action by value.
     */
    final int what_showToolbar = 100;
    final int what_hideToolbar = 101;
    final int what_statusbarCoverWindow = 102;
    final int what_statusbarNotCoverWindow = 103;
    protected String callbackId_network = "";

    /**
     * h5获取当前网络
     */
    @JavascriptInterface
    public void getNetType(String callbackId) {
        // The id is stored first because getNetType() reads it when the what_getNetType message is
        // handled.
        this.callbackId_network = callbackId;
        handler.sendEmptyMessage(what_getNetType);
    }

    /**
     * 开启标题栏
     */
    private String callbackId_navbar = "";

    /**
     * h5显示导航栏
     */
    @JavascriptInterface
    public void showToolbar(String callbackId) {
        Logg.e("showToolbar");
        // Toolbar visibility changes happen in onHandleMessage on the UI thread; no answer is sent
        // back to the page.
        this.callbackId_navbar = callbackId;
        handler.sendEmptyMessage(what_showToolbar);
    }

    /**
     * h5隐藏导航栏
     */
    @JavascriptInterface
    public void hideToolbar(String callbackId) {
        Logg.e("hideToolbar");
        this.callbackId_navbar = callbackId;
        handler.sendEmptyMessage(what_hideToolbar);
    }

    /**
     * 状态栏覆盖webview，网页全屏显示
     */
    private String callbackId_statusbar = "";

    /**
     * h5显示状态栏覆盖webview
     */
    @JavascriptInterface
    public void statusbarCoverWindow(String callbackId) {
        // Hides the spacer under the status bar so the page draws beneath it, through the
        // what_statusbarCoverWindow message.
        this.callbackId_statusbar = callbackId;
        handler.sendEmptyMessage(what_statusbarCoverWindow);
    }

    /**
     * 状态栏不覆盖webview，网页不全屏
     */
    @JavascriptInterface
    public void statusbarNotCoverWindow(String callbackId) {
        this.callbackId_statusbar = callbackId;
        handler.sendEmptyMessage(what_statusbarNotCoverWindow);
    }

    /**
     * 关闭WebView
     */
    private String callbackId_closeWindow = "";

    @JavascriptInterface
    public void closeWebView(String callbackId) {
        this.callbackId_closeWindow = callbackId;
        // Goes through the overridden finish, which posts "offline_fresh"; no result is set, so a
        // parent that used openUrl receives RESULT_CANCELED.
        activity.finish();
    }

    @JavascriptInterface
    public void closeWebViewWithPreSent(String callbackId) {
        this.callbackId_closeWindow = callbackId;
        activity.finish();
    }

    /**
     * 启动扫描页面
     */
    private String callbackId_scan = "";
    /**
     * Request codes for activity and picker results; onActivityResult tells results apart by these
     * values and 1999, so they must not collide.
     */
    final int REQ_CODE_PHOTO = 17;
    final int REQ_CODE_PHOTOS = 18;
    final int REQ_CODE_CROP = 19;
    final int REQ_CODE_VIDEO = 20;
    final int REQ_CODE_SCAN = 21;
    final int REQ_CODE_URL = 22;

    @JavascriptInterface
    public void scan(String callbackId) {
        // Stored before the permission check so the grant path can rerun scan with the same id.
        this.callbackId_scan = callbackId;
        // Without camera permission a request with code 2 goes out; on denial the page receives
        // "failed".
        if (!checkCameraPermission()) {
            return;
        }
        Intent intent = new Intent(this, ScanActivity.class);
        startActivityForResult(intent, REQ_CODE_SCAN);
    }

    /**
     * 在新页面打开链接
     */
    private String callbackId_url = "";

    @JavascriptInterface
    public void openUrl(String callbackId, String url) {
        // Stops background playback, then opens this screen again for a result. The child gets
        // only the url and a "hideTestLL" extra, so its toolbar shows and it runs offline.
        StaticMethods.stopPlay();
        this.callbackId_url = callbackId;
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("hideTestLL", true);
        startActivityForResult(intent, REQ_CODE_URL);
    }

    @JavascriptInterface
    public void setTitle(String title) {
        // A String overload beside the activity's setTitle(CharSequence): it changes only the
        // toolbar text, posted to the UI thread, and a later page title can replace it.
        handler.post(new Runnable() {
            @Override
            public void run() {
                webviewBinding.toolbarV.titleT.setText(title);
            }
        });
    }

    @JavascriptInterface
    public void showStatusbar() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Clearing FLAG_FULLSCREEN brings the status bar back; hideStatusbar below sets
                // the same flag.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        });
    }

    @JavascriptInterface
    public void hideStatusbar() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        });
    }

    @JavascriptInterface
    public void tokenDisabled() {
        // Called by the page when its token is rejected; the logout itself is handled in
        // AccountUtils.
        AccountUtils.logout(this);
    }

    /**
     * 内容发布（图片）
     * @param data
     */
    @JavascriptInterface
    public void issuePicture(String data) {
        // The data argument is not read; PublishActivity opens in photo mode.
        Intent intent = new Intent(this, PublishActivity.class);
        intent.putExtra("isPhoto", true);
        startActivity(intent);
    }

    /**
     * 内容发布（视频）
     * @param data
     */
    @JavascriptInterface
    public void issueVideo(String data) {
        // Same as issuePicture but opens PublishActivity with isPhoto false.
        Intent intent = new Intent(this, PublishActivity.class);
        intent.putExtra("isPhoto", false);
        startActivity(intent);
    }

    /**
     * 检测是否有位置权限
     *
     * @return
     */
    private boolean checkLocationPermission() {
        // Code 1 matches the location branch in onRequestPermissionsResult.
        return checkPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
    }

    /**
     * 检测是否有相机权限
     *
     * @return
     */
    private boolean checkCameraPermission() {
        // Code 2 matches the scan branch in onRequestPermissionsResult.
        return checkPermissions(new String[]{Manifest.permission.CAMERA}, 2);
    }

    /**
     * 检测权限
     */
    private boolean checkPermissions(String[] needPermissions, int mRequestCode) {
        // Collects only the permissions not yet granted; if none are missing this returns true and
        // the caller proceeds at once.
        ArrayList<String> neededPermissions = new ArrayList<>();
        for (String needPermission : needPermissions) {
            if (ContextCompat.checkSelfPermission(this, needPermission) != PackageManager.PERMISSION_GRANTED) {
                neededPermissions.add(needPermission);
            }
        }

        if (neededPermissions.isEmpty()) {
            return true;
        }

        // Only the missing ones are requested. For example, with camera granted but storage
        // missing, only storage is asked for under code 3, and the method returns false so the
        // caller waits for the result.
        String[] permissions = new String[neededPermissions.size()];
        if (!neededPermissions.isEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(neededPermissions.toArray(permissions), mRequestCode);
            }
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, as when the request is interrupted, returns without telling the page
        // anything.
        if (permissions == null
                || permissions.length == 0
                || grantResults == null
                || grantResults.length == 0) {
            return;
        }
        // Only the first permission's result is checked here, so with fine and coarse both
        // requested, the fine location grant decides.
        if (requestCode == 1) {
            //回调定位
            if (permissions[0].equals(Manifest.permission.ACCESS_FINE_LOCATION)
                    || permissions[0].equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //成功
                    getLocation(callbackId_location);
                } else {
                    //失败
                    callbackFromNative(callbackId_location, "failed");
                }
            }
        } else if (requestCode == 2) {
            //回调扫描
            if (permissions[0].equals(Manifest.permission.CAMERA)) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //成功
                    scan(callbackId_scan);
                } else {
                    //失败
                    callbackFromNative(callbackId_scan, "failed");
                    ToastUtils.showShort("请打开设置应用的相机权限");
                }
            }
        } else if (requestCode == 3) {
            //回调拍照
            if (permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    || permissions[0].equals(Manifest.permission.CAMERA)) {
                // Every requested permission must be granted; one denial shows a toast and the
                // page gets no callback.
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.showShort("授权失败，请检查权限");
                        return;
                    }
                }
                // Reopens the camera with the same settings as getPictureFromCamera, and the
                // stored callbackId_camera receives the photo.
                select(false, PictureMimeType.ofImage(), 1, REQ_CODE_PHOTO);
            }
        }
    }

    /**
     * 获取当前网络类型
     */
    private void getNetType() {
        String result = "";
        // Maps the codes from NetStateUtils.getAPNType to names, with anything outside 0 to 4
        // reported as "unknown"; for example 1 gives {"Result":"wifi"}.
        switch (NetStateUtils.getAPNType(getApplicationContext())) {
            case 0:
                result = "none";
                break;
            case 1:
                result = "wifi";
                break;
            case 2:
                result = "2G";
                break;
            case 3:
                result = "3G";
                break;
            case 4:
                result = "4G";
                break;
            default:
                result = "unknown";
                break;
        }
        result = JSON.toJSONString(new Result(result));
        Logg.e("getNetType=" + result);
        callbackFromNative(callbackId_network, result);
    }

    /**
     * 扫码结果
     */
    public class ScanResult {
        /**
         * The capitalised field name becomes the JSON key "Result", next to "format".
         */
        public String Result;
        public String format;

        public ScanResult(String qrCode, String format) {
            this.Result = qrCode;
            this.format = format;
        }
    }

    /**
     * 回调结果
     */
    public class Result {
        /**
         * Single-field wrapper used for network type, video path and upload failure, serialized as
         * {"Result":...}.
         */
        public String Result;

        public Result(String qrCode) {
            this.Result = qrCode;
        }
    }

    /**
     * uploadFile option结构
     */
    public static class OptionUpload {

        public String filePath;
        public String destinationType;

        public String apiPath;
        public String fileKey;
        public String fileName;
        public Map<String, String> headers;
    }

    /**
     * getPictureFromCamera/ getPictureFromAlbum option结构
     */
    public static class Option {

        /**
         * "0" selects base64 output; any other value, including null, selects URI output.
         */
        public String destinationType;
    }

    /**
     * h5调用手机相机拍摄和从图库获取图片得结果
     */
    public static class ResultList {

        public List<String> Result;

        /**
         * The no-argument constructor lets JSON.parseObject create the object before filling the
         * Result list.
         */
        public ResultList() {

        }

        public ResultList(List<String> Result) {
            this.Result = Result;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the page history; only at its start does it fall through to onGoback,
        // and true consumes the key either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webviewBinding.webView.canGoBack()) {
                webviewBinding.webView.goBack();
            } else {
                onGoback();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void goback0() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onGoback() {
        // RESULT_OK is set before handing off to the base class, so a parent that opened this page
        // with openUrl sends its page the REQ_CODE_URL callback.
        setResult(Activity.RESULT_OK);
        super.onGoback();
    }

    @Override
    public void showProgress() {
        webviewBinding.toolbarV.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // INVISIBLE keeps the progress bar's space in the toolbar so the layout does not shift.
        webviewBinding.toolbarV.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void finish() {
        // Every close path that reaches finish posts "offline_fresh" on the bus first; this
        // class's own string handler skips it.
        EventBus.getDefault().post("offline_fresh");
        super.finish();
    }

    private String new_photoAlbum;
    /**
     * Request code for the file chooser gallery, matched in onActivityResult both to answer
     * valueCallback and to stop the service.
     */
    private int new_photoAlbum_requestCode = 1999;
    public void getPhotoAlbumInformationForExamination(String value1, String value2){
        new_photoAlbum = value1;
        // Opens the gallery for any media type with one selection, a capture button, and video
        // recording up to 60 * 60 seconds; the choice returns under new_photoAlbum_requestCode.
        PictureSelector
                .create(this)
                .openGallery(PictureMimeType.ofAll())
                .imageEngine(GlideEngine.createGlideEngine())// 加载引擎
                .maxSelectNum(1)// 最大选择数量
                .minSelectNum(1)// 最小选图
                .imageSpanCount(4)// 每行显示个数
                .maxVideoSelectNum(1)// 视频最大选择数
                .isPreviewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .cutOutQuality(60)
                .recordVideoSecond(60 * 60)
                .forResult(new_photoAlbum_requestCode);
        try{
            // Starts MyForegroundService after the picker launches; onActivityResult sends it
            // "action_stop_listen" when the picker returns, and a failed start is caught so the
            // picker still works.
            Intent iss = new Intent(this, MyForegroundService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(iss);
            }
            else {
                startService(iss);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
}
