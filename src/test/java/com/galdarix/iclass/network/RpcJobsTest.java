/*
 * Exercises the app's RPC layer against the fake backend that AppTest provides, and checks the
 * side effects the client produces as well as its return codes. Each test sets up some state
 * (privacy consent, a login, a stale token, or a gateway property pointing at a closed address).
 * It then drives the real client or an activity lifecycle, and waits with idleUntil for background
 * work before reading backend.data or app state. Only the link-list test registers the instance on
 * EventBus, and it unregisters in a finally block.
 */
package com.galdarix.iclass.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.common.rpc.RpcException;
import com.alipay.mobile.framework.service.common.RpcService;
import com.blankj.utilcode.util.SPUtils;
import com.galdarix.iclass.AppTest;
import com.galdarix.iclass.IClassApp;
import com.galdarix.iclass.MainActivity;
import com.galdarix.iclass.mine.LoginActivity;
import com.galdarix.iclass.network.model.UserDTO;
import com.galdarix.iclass.network.request.StudentSettingsCheckversionGetReq;
import com.galdarix.iclass.utils.AccountUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The RPC plumbing that every job rests on: online time, forced logout, the H5 links, a dead gateway. */
public class RpcJobsTest extends AppTest {
    /**
     * onEvent fills this list while the instance is registered on EventBus;
     * theLinkListLoadsOnFirstUse polls it for "urls".
     */
    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(String event) {
        events.add(event);
    }

    @Test
    public void goingToTheBackgroundRecordsTheOnlineTime() {
        agreePrivacy();
        login(1001);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Moving startTime back by 95 000 ms makes the session look 95 s long. The reported
        // onlineTime is in seconds, so it should fall in [95, 120): 95 plus the real time the test
        // took, with 25 s of slack.
        IClassApp.getInstance().startTime -= 95_000;

        main.pause().stop();

        // The record reaches the backend asynchronously after stop, so the test waits for the
        // array to fill before reading entry 0.
        idleUntil(() -> !backend.data.getJSONArray("onlineTimes").isEmpty());
        JSONObject record = backend.data.getJSONArray("onlineTimes").getJSONObject(0);
        assertEquals(1001, record.getLongValue("userId"));
        assertTrue(record.getIntValue("onlineTime") >= 95 && record.getIntValue("onlineTime") < 120);
    }

    @Test
    public void aStaleTokenLogsOutExceptOnTheWhitelistedVersionCheck() {
        UserDTO user = login(1001);
        SPUtils.getInstance("sp_iclass_app").put("searchHistory", "Java");
        // Caching a token the backend does not recognise makes the calls below answer retCode
        // 910001.
        user.accessToken = "stale";
        AccountUtils.cacheLoginInfo(user);
        IclassClient client = HiClient.getInstance().iclassClient;

        // The version check gets 910001 yet leaves the user logged in. The same code on the link
        // list logs the user out, empties the sp_iclass_app preferences (including the
        // searchHistory put above) and starts LoginActivity with logout=true.
        assertEquals("910001", client.studentSettingsCheckversionGet(new StudentSettingsCheckversionGetReq()).retCode);
        assertTrue(AccountUtils.isLogin());

        assertEquals("910001", client.studentIndexGetlinklistGet().retCode);
        assertFalse(AccountUtils.isLogin());
        assertTrue(SPUtils.getInstance("sp_iclass_app").getAll().isEmpty());
        Intent next = shadowOf(IClassApp.getInstance()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("logout", false));
    }

    @Test
    public void theLinkListLoadsOnFirstUse() {
        EventBus.getDefault().register(this);
        try {
            // The first lookup returns null. Once the "urls" event has been posted, the same key
            // resolves to the path under the backend host.
            assertNull(IClassApp.getInstance().getLink("userAgreement"));
            idleUntil(() -> events.contains("urls"));
            assertEquals(backend.host() + "/h5/userAgreement", IClassApp.getInstance().getLink("userAgreement"));
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void aGatewayThatDoesNotAnswerFailsTheCallWithAToast() throws Exception {
        // Pointing the gateway setting at a closed address makes the call throw RpcException and
        // show the toast. The finally block restores the backend's gateway so later tests reach
        // the fake server again.
        System.setProperty(RpcService.GATEWAY_SETTING, closedGateway());
        try {
            HiClient.getInstance().iclassClient.studentIndexGetlinklistGet();
            fail("no RpcException");
        } catch (RpcException expected) {
            assertEquals("请求失败", latestToast());
        } finally {
            System.setProperty(RpcService.GATEWAY_SETTING, backend.gatewayUrl());
        }
    }
}
