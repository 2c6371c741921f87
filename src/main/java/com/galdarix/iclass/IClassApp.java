/*
 * Holds the process-wide application object and the state other screens read from it: the
 * first-run privacy flag, the H5 link map and the start time of the current online session. At
 * startup, the framework setup callback in attachBaseContext initialises the RPC client and the
 * mini-app preset provider, and onCreate initialises the remaining SDKs only when privacy consent
 * is already stored. An activity-lifecycle counter detects when the app enters and leaves the
 * foreground. It stamps startTime on entry and, on exit, uploads the elapsed online seconds
 * through the client's background task service.
 */
package com.galdarix.iclass;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.alipay.mobile.common.rpc.RpcException;
import com.alipay.mobile.framework.quinoxless.QuinoxlessFramework;
import com.alipay.mobile.nebula.provider.H5AppCenterPresetProvider;
import com.alipay.mobile.nebula.util.H5Utils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.request.RequestOptions;
import com.galdarix.iclass.network.HiClient;
import com.galdarix.iclass.network.model.AreaInfoTreeResultBean;
import com.galdarix.iclass.network.model.OnlineTimeModel;
import com.galdarix.iclass.network.model.RestResponse;
import com.galdarix.iclass.network.model.RestResponseForLinkList;
import com.galdarix.iclass.network.request.StudentOnlineTimePostReq;
import com.galdarix.iclass.utils.AccountUtils;
import com.galdarix.iclass.utils.Logg;
import com.mpaas.tinyappcommonres.TinyAppCenterPresetProvider;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class IClassApp extends MultiDexApplication {
    private String TAG = IClassApp.class.getSimpleName();
    /**
     * Assigned in onCreate, so getInstance returns null to any caller that runs before onCreate.
     */
    private static IClassApp INSTANCE;
    public static AreaInfoTreeResultBean areaInfoTreeResultBean;
    /**
     * Filled by getH5s from the link-list RPC; while it is null, getLink treats that as the signal
     * to start a fetch.
     */
    public Map<String, String> h5s;// h5链接
    /**
     * True until the "first_privacy" flag is stored in the "sp_iclass_app_privacy" preferences;
     * while it is true, onCreate does not call initSdk.
     */
    public boolean showFirstPrivacy;//是否要显示首次隐私协议
    /**
     * Set only when a foreground session starts with a logged-in user; 0 means no session was
     * stamped, and onlineTimeUpload then returns null.
     */
    public long startTime;//上线时间

    public static IClassApp getInstance() {
        return INSTANCE;
    }

    /**
     * Count of started but not yet stopped activities; going from 0 to 1 marks entering the
     * foreground, and going from 1 to 0 marks leaving it.
     */
    int foregroundActivityCount = 0;
    long onlineTimeStart;//上次在线的时间

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;

        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
        // SPUtils returns false for a missing key, so a fresh install reads showFirstPrivacy as
        // true.
        showFirstPrivacy = !SPUtils.getInstance("sp_iclass_app_privacy").getBoolean("first_privacy");
        if (!showFirstPrivacy) {
            initSdk();
        }
    }

    /**
     * 初始化第三方
     */
    public void initSdk() {
        QuinoxlessFramework.init();
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The setup callback initialises HiClient before any RPC is made, registers the tiny-app
        // preset provider under the H5AppCenterPresetProvider name, and on a first run posts
        // "splash_next" on the default EventBus.
        QuinoxlessFramework.setup(this, () -> {
            HiClient.getInstance().init();

            H5Utils.setProvider(
                    H5AppCenterPresetProvider.class.getName(),
                    new TinyAppCenterPresetProvider()
            );
            // 第一次使用流程
            if (showFirstPrivacy) {
                EventBus.getDefault().post("splash_next");
            }
        });
    }

    Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            Log.e("onActivityCreated", activity.getClass().getSimpleName());
        }

        @Override
        public void onActivityStarted(Activity activity) {
            foregroundActivityCount++;
            // Only the first started activity opens a session; moving between activities keeps the
            // count above zero, so the start time is not reset.
            if (foregroundActivityCount == 1) {
                onlineTimeStart = System.currentTimeMillis();
                setStartTime();
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            foregroundActivityCount--;
            // When the last visible activity stops, "PausePlay" asks players to pause and the
            // elapsed time is uploaded.
            if (foregroundActivityCount == 0) {
                EventBus.getDefault().post("PausePlay");
                uploadOnlineTime();
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            Log.e("onActivityDestroyed", activity.getClass().getSimpleName());
        }
    };

    /**
     * Shared Glide options that show the default portrait while loading, for a null source and on
     * load errors.
     */
    public RequestOptions options = new RequestOptions()
            .placeholder(R.mipmap.portrait_default)
            .fallback(R.mipmap.portrait_default)
            .error(R.mipmap.portrait_default);

    @Override
    public void onTerminate() {
        super.onTerminate();

    }

    public void setStartTime() {
        // Guest sessions leave startTime unchanged.
        if (!AccountUtils.isLogin()) {
            return;
        }
        startTime = System.currentTimeMillis();
        Log.e("更新上线时间：", startTime + "");
    }

    public void uploadOnlineTime() {
        Runnable upload = onlineTimeUpload();
        if (upload != null) {
            HiClient.getInstance().taskService.parallelExecute(upload, "rpc-post");
        }
    }

    /** The online-time upload, to run off the main thread; null when there is nothing to upload. */
    public Runnable onlineTimeUpload() {
        // Both checks and the user-id read happen on the calling thread; the elapsed time is
        // measured only when the Runnable runs.
        if (!AccountUtils.isLogin()) {
            return null;
        }
        if (startTime == 0) {
            return null;
        }
        long userId = AccountUtils.getUserInfo().id;
        return new Runnable() {
            @Override
            public void run() {
                try {
                    StudentOnlineTimePostReq req = new StudentOnlineTimePostReq();
                    OnlineTimeModel onlineTimeModel = new OnlineTimeModel();
                    // Whole seconds, with the remainder truncated: a start at 10:00:00.000 and a
                    // run at 10:05:30.500 give 330500 ms / 1000 = 330.
                    long time = (System.currentTimeMillis() - startTime) / 1000;
                    onlineTimeModel.onlineTime = (int) time;
                    Log.e(TAG, "在线时长：" + time + "秒");
                    onlineTimeModel.userId = userId;
                    req._requestBody = onlineTimeModel;

                    RestResponse result = HiClient.getInstance().iclassClient.studentOnlineTimePost(req);
                    // Success is logged only when a response comes back with retCode "000000".
                    if (result != null && "000000".equals(result.retCode)) {
                        Log.e(TAG, "在线时长上传成功");
                    }
                } catch (RpcException e) {
                }
            }
        };

    }

    /**
     * On the first call this returns null and starts the background fetch; after a success "urls"
     * is posted and later calls read the map. A loaded map without the key also yields null.
     */
    public String getLink(String key) {
        if (h5s != null) return h5s.get(key);
        getH5s();
        return null;
    }

    public void getH5s() {
        // A non-empty loaded map skips the request; a null or empty map starts a new fetch on
        // every call.
        if (h5s != null && !h5s.isEmpty()) return;
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    RestResponseForLinkList result = HiClient.getInstance().iclassClient.studentIndexGetlinklistGet();
                    if (result != null && "000000".equals(result.retCode)) {
                        h5s = result.data;
                        EventBus.getDefault().post("urls");
                    }
                } catch (RpcException e) {
                    Logg.e(e);
                }
            }
        }, "rpc-post");
    }
}
