/*
 * Tests WebViewActivity, the in-app browser, together with the bridge methods a page calls on it:
 * pickers, uploads, location, network type, scanning, navigation and toolbar control. Each test
 * opens the activity with a url extra through browser or open. It then calls a bridge method
 * directly, or a WebView client callback through the Robolectric shadow, and answers any started
 * activity with receiveResult. Finally it checks the last evaluated javascript,
 * callbackFromNative('id','data'). Asynchronous replies are awaited with settle, and the files
 * handed to the page are small real files written to the app's cache directory.
 */
package com.galdarix.iclass.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.galdarix.iclass.AppTest;
import com.galdarix.iclass.MainActivity;
import com.galdarix.iclass.R;
import com.galdarix.iclass.global.NetConst;
import com.galdarix.iclass.home.ScanActivity;
import com.galdarix.iclass.mine.LoginActivity;
import com.galdarix.iclass.network.model.UserDTO;
import com.galdarix.iclass.playvideo.PlayVideoActivity;
import com.galdarix.iclass.service.MyForegroundService;
import com.galdarix.iclass.utils.AccountUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;

public class WebJobsTest extends AppTest {

    /** Opens the browser on this address as WebViewActivity.open does. */
    private static ActivityController<WebViewActivity> browser(String url) {
        // hideToolbar=false keeps the toolbar, whose title and back button several tests read or
        // click.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", url).putExtra("hideToolbar", false);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup();
    }

    private static WebViewActivity open(String url) {
        return browser(url).get();
    }

    private static WebView webView(Activity activity) {
        return activity.findViewById(R.id.webView);
    }

    /** What the activity last ran in the page: javascript:callbackFromNative('id','data'). */
    private static String sentToPage(Activity activity) {
        // Returns null until the activity has evaluated any script, which is why some settle
        // conditions check for null first.
        return shadowOf(webView(activity)).getLastEvaluatedJavascript();
    }

    /** Keeps the String events posted on EventBus. */
    public static class Events {
        /**
         * Only filled while this object is registered on EventBus; browse registers it around the
         * final back press.
         */
        final List<String> posted = new ArrayList<>();

        @Subscribe
        public void onEvent(String event) {
            posted.add(event);
        }
    }

    @Test
    public void browse() {
        String page = backend.host() + "/h5/learnAssistent";
        // The address is passed without its "http:" scheme, starting at "//". The loaded URL must
        // still be the full http address.
        ActivityController<WebViewActivity> browser = browser(page.substring("http:".length()));
        WebViewActivity web = browser.get();
        WebView view = webView(web);
        assertEquals(page, shadowOf(view).getLastLoadedUrl());
        // A title reported through the chrome client appears in the toolbar's titleT.
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, "学习助手");
        assertEquals("学习助手", ((TextView) web.findViewById(R.id.titleT)).getText().toString());

        // a page's video goes full screen: the screen turns, and the page stays as it was
        shadowOf(view).getWebChromeClient().onShowCustomView(new View(web), null);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, web.getRequestedOrientation());
        Configuration turned = new Configuration(web.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        browser.configurationChange(turned);
        assertSame(web, browser.get());
        assertEquals("学习助手", ((TextView) web.findViewById(R.id.titleT)).getText().toString());

        // A link followed inside the page is loaded into the same WebView, query string included.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, page + "?tab=2");
        assertEquals(page + "?tab=2", shadowOf(view).getLastLoadedUrl());
        // the history a WebView keeps of the pages it showed
        shadowOf(view).pushEntryToHistory(page);
        shadowOf(view).pushEntryToHistory(page + "?tab=2");
        // With two history entries, back navigates the page once instead of closing the browser.
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(view).getGoBackInvocations());

        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            // Once the page can go back no further, back finishes the activity with RESULT_OK and
            // posts "offline_fresh" on EventBus.
            web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertTrue(web.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(web).getResultCode());
            assertTrue(events.posted.contains("offline_fresh"));
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    @Test
    public void emptyAddress() {
        // An empty address only toasts "链接为null"; the toolbar's back button still finishes the
        // screen.
        WebViewActivity web = open("");
        assertEquals("链接为null", latestToast());
        web.findViewById(R.id.backImgBtn).performClick();
        assertTrue(web.isFinishing());
    }

    /** A small real file in the app's cache, as a gallery or camera leaves one. */
    private static File file(String name, String text) throws Exception {
        // The text is written as UTF-8 bytes. The album test expects the base64 of exactly these
        // bytes in its reply.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** Answers the picker that the page opened (one of these classes) with these files. */
    private static void pick(Activity activity, Class<?> picker, String... paths) throws Exception {
        // Asserts that the page's call started the expected picker class before answering it.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(picker.getName(), started.getComponent().getClassName());
        List<LocalMedia> picked = new ArrayList<>();
        for (String path : paths) {
            LocalMedia media = new LocalMedia();
            // Both the compress path and the real path point at the file, so either one the
            // activity reads leads to the same file.
            media.setCompressPath(path);
            media.setRealPath(path);
            picked.add(media);
        }
        // PictureSelector.putIntentResult packs the list into a result Intent.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
    }
    @Test
    public void picturesAndVideo() throws Exception {
        WebViewActivity web = open(backend.host() + "/h5/uploadPicture");
        File photo = file("photo.jpg", "照片");
        // resetPickerClickGuard runs before each picker launch below. The camera call that is
        // denied permission starts no picker and is not preceded by it.
        resetPickerClickGuard();
        web.getPictureFromAlbum("album1", "", "{\"destinationType\":\"0\"}");
        pick(web, PictureSelectorActivity.class, photo.getPath());
        // NO_WRAP keeps the base64 on one line, matching the reply exactly.
        String base64 = Base64.encodeToString("照片".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        settle(() -> sentToPage(web) != null && sentToPage(web).contains("album1"));
        assertEquals("javascript:callbackFromNative('album1','{\"Result\":[\"data:image/jpeg;base64," + base64 + "\"]}')", sentToPage(web));

        File video = file("clip.mp4", "视频");
        resetPickerClickGuard();
        // The video request is answered by PictureSelectorActivity. Its reply is the plain path as
        // a string, not an array.
        web.getVideoFromCamera("video1", "", null);
        pick(web, PictureSelectorActivity.class, video.getPath());
        assertEquals("javascript:callbackFromNative('video1','{\"Result\":\"" + video.getPath() + "\"}')", sentToPage(web));

        String[] camera = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        web.getPictureFromCamera("camera1", "", "{\"destinationType\":\"1\"}");
        // The camera request uses request code 3. The test passes the same code back to
        // onRequestPermissionsResult.
        assertEquals(3, shadowOf(web).getLastRequestedPermission().requestCode);
        shadowOf(web).getNextStartedActivity(); // the system's permission dialog, answered "deny"
        // Denying both permissions sends no reply to the page and only shows "授权失败，请检查权限". After
        // the grant, the repeated call opens PictureSelectorCameraEmptyActivity.
        web.onRequestPermissionsResult(3, camera, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("授权失败，请检查权限", latestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(camera);
        resetPickerClickGuard();
        web.getPictureFromCamera("camera1", "", "{\"destinationType\":\"1\"}");
        pick(web, PictureSelectorCameraEmptyActivity.class, photo.getPath());
        settle(() -> sentToPage(web).contains("camera1"));
        assertEquals("javascript:callbackFromNative('camera1','{\"Result\":[\"file://" + photo.getPath() + "\"]}')", sentToPage(web));
    }

    @Test
    public void uploadFile() throws Exception {
        UserDTO user = login(1001);
        WebViewActivity web = open(backend.host() + "/h5/uploadPicture");
        File photo = file("homework.png", "作业图片");
        JSONObject option = new JSONObject();
        option.put("filePath", photo.getPath());
        option.put("apiPath", backend.host() + "/h5/uploadPicture");
        option.put("fileKey", "image");
        option.put("fileName", "作业.png");
        option.put("params", "{\"courseId\":\"88\"}");
        option.put("headers", "{\"accessToken\":\"" + user.accessToken + "\"}");
        // The backend stores an upload under its URL-encoded file name, so "作业.png" is looked up
        // in percent-encoded UTF-8 form.
        String name = URLEncoder.encode("作业.png", "UTF-8");
        // Only a file that a picker handed to the page is sent.
        web.uploadFile("up0", "", option.toJSONString());
        // After the calls settle, nothing is stored for a path the page never received from a
        // picker.
        settleCalls();
        assertNull(backend.object("upload/" + name));
        resetPickerClickGuard();
        web.getPictureFromAlbum("album1", "", "{\"destinationType\":\"1\"}");
        pick(web, PictureSelectorActivity.class, photo.getPath());
        // Once the album picker has handed the photo to the page, the same options upload it. The
        // backend then holds identical bytes, and the reply carries the URL under /iclass/upload/
        // along with params parsed back into a JSON object.
        web.uploadFile("up1", "", option.toJSONString());
        settle(() -> sentToPage(web) != null && sentToPage(web).contains("up1"));
        assertArrayEquals(Files.readAllBytes(photo.toPath()), backend.object("upload/" + name));
        assertTrue(sentToPage(web).contains("\"data\":[\"" + backend.host() + "/iclass/upload/" + name + "\"]"));
        assertTrue(sentToPage(web).contains("\"params\":{\"courseId\":\"88\"}"));

        // An unknown path with PUT makes the reply "failed" and a toast carrying the HTTP reason,
        // "Not Found".
        option.put("apiPath", backend.host() + "/h5/none");
        option.put("httpMethod", "PUT");
        web.uploadFile("up2", "", option.toJSONString());
        settle(() -> sentToPage(web).contains("up2"));
        assertEquals("javascript:callbackFromNative('up2','{\"Result\":\"failed\"}')", sentToPage(web));
        assertEquals("上传失败：Not Found", latestToast());
    }

    @Test
    public void locationAndNetwork() {
        WebViewActivity web = open(backend.host() + "/h5/task_calendar");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) web.getSystemService(Context.LOCATION_SERVICE);
        // A last known GPS fix with a current time is set. The reply carries it as coords with
        // latitude 36.07 and longitude 120.38.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(120.38);
        fix.setLatitude(36.07);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        web.getLocation("loc1");
        settle(() -> sentToPage(web) != null && sentToPage(web).contains("loc1"));
        assertTrue(sentToPage(web).contains("\"coords\":{\"latitude\":36.07,\"longitude\":120.38}"));

        // With no fix and location turned off, the reply is the bare string 'failed', not JSON,
        // and a toast asks for GPS.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        shadowOf(manager).setLocationEnabled(false);
        web.getLocation("loc2");
        settle(() -> sentToPage(web).contains("loc2"));
        assertEquals("javascript:callbackFromNative('loc2','failed')", sentToPage(web));
        assertEquals("请打开GPS", latestToast());

        ConnectivityManager connectivity = (ConnectivityManager) web.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected mobile network with the LTE subtype is reported to the page as "4G".
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED));
        web.getNetType("net1");
        settle(() -> sentToPage(web).contains("net1"));
        assertEquals("javascript:callbackFromNative('net1','{\"Result\":\"4G\"}')", sentToPage(web));
    }

    @Test
    public void scan() {
        WebViewActivity web = open(backend.host() + "/h5/offline_detail");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // With camera permission granted, scan starts ScanActivity. The qrCode extra it returns
        // comes back as Result, with format QR_CODE.
        web.scan("scan1");
        Intent scanner = shadowOf(web).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scanner.getComponent().getClassName());
        shadowOf(web).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("qrCode", "course:2001"));
        assertEquals("javascript:callbackFromNative('scan1','{\"Result\":\"course:2001\",\"format\":\"QR_CODE\"}')", sentToPage(web));
    }

    @Test
    public void navigation() throws Exception {
        agreePrivacy();
        login(1001);
        // A live MainActivity is needed because continuePlaying's player Intent is read from
        // main's shadow, not the browser's.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebViewActivity web = open(backend.host() + "/h5/index_online_all");
        // openUrl opens the address in another browser. When that browser returns RESULT_OK with
        // no data, the page gets an empty callback for url1.
        web.openUrl("url1", backend.host() + "/h5/offline_detail?id=7");
        Intent other = shadowOf(web).getNextStartedActivity();
        assertEquals(backend.host() + "/h5/offline_detail?id=7", other.getStringExtra("url"));
        shadowOf(web).receiveResult(other, Activity.RESULT_OK, null);
        assertEquals("javascript:callbackFromNative('url1','')", sentToPage(web));

        // From the list "2001,3001", the started player gets courseId 2001.
        web.continuePlaying("1", "2001,3001");
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(2001, player.getLongExtra("courseId", 0));
        web.issueVideo("");
        assertFalse(shadowOf(web).getNextStartedActivity().getBooleanExtra("isPhoto", true));
        // goToMap starts the mini app NetConst.miniAppId, with a query carrying the logged-in
        // user's access token.
        web.goToMap("");
        List<Bundle> apps = LauncherApplicationAgent.getInstance().getMicroApplicationContext().startedApps;
        Bundle map = apps.get(apps.size() - 1);
        assertEquals(NetConst.miniAppId, map.getString("appId"));
        assertEquals("token=" + AccountUtils.getUserInfo().accessToken, map.getString("query"));

        // the page's bridge calls in on a thread of its own
        Executors.newSingleThreadExecutor().submit(() -> {
            web.setTitle("课程");
            web.hideStatusbar();
        }).get();
        // get() blocks until both bridge calls have returned on the background thread. settle then
        // waits until the new title is visible, and the window must carry FLAG_FULLSCREEN.
        settle(() -> "课程".equals(((TextView) web.findViewById(R.id.titleT)).getText().toString()));
        assertTrue((web.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        View toolbar = web.findViewById(R.id.toolbarV);
        // Each toolbar call is followed by settle, which waits until the toolbar's visibility has
        // changed.
        web.hideToolbar("bar1");
        settle(() -> toolbar.getVisibility() == View.GONE);
        web.showToolbar("bar2");
        settle(() -> toolbar.getVisibility() == View.VISIBLE);

        // tokenDisabled starts LoginActivity, and closeWebView finishes the browser.
        web.tokenDisabled();
        assertEquals(LoginActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        web.closeWebView("close1");
        assertTrue(web.isFinishing());
    }

    @Test
    public void fileInput() throws Exception {
        WebViewActivity web = open(backend.host() + "/h5/teaching-management");
        WebView view = webView(web);
        List<Uri[]> chosen = new ArrayList<>();
        resetPickerClickGuard();
        // The file chooser is answered through chosen::add. Opening it starts a foreground service
        // whose notification text is "开启相册".
        shadowOf(view).getWebChromeClient().onShowFileChooser(view, chosen::add, null);
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The service is built from the Intent the app started and run with startId 1. The stop
        // Intent later runs with startId 2.
        ServiceController<MyForegroundService> service = Robolectric.buildService(MyForegroundService.class, start).create().startCommand(0, 1);
        Notification shown = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("开启相册", shown.extras.getString(Notification.EXTRA_TEXT));

        File photo = file("answer.jpg", "答题卡");
        pick(web, PictureSelectorActivity.class, photo.getPath());
        assertEquals(Uri.fromFile(photo), chosen.get(0)[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        web.scan("scan1");
        // A cancelled scan adds nothing to chosen, so only the picker's Uri[] is there.
        shadowOf(web).receiveResult(shadowOf(web).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertEquals(1, chosen.size());
        Intent stop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Running the next started service Intent stops the service by itself and removes its
        // foreground state.
        service.withIntent(stop).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertTrue(shadowOf(service.get()).isForegroundStopped());
    }
}
