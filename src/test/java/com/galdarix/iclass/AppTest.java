package com.galdarix.iclass;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alipay.mobile.framework.service.common.RpcService;
import com.blankj.utilcode.util.SPUtils;
import com.galdarix.iclass.network.model.UserDTO;
import com.galdarix.iclass.utils.AccountUtils;
import com.luck.picture.lib.tools.DoubleUtils;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import iclass.standin.StandInBackend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Base of the job tests: one stand-in backend a test class, the gateway setting pointed at it, and
 * the ways a test waits for replies and reads what the user sees.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StandInBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = StandInBackend.start(0);
        System.setProperty(RpcService.GATEWAY_SETTING, backend.gatewayUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty(RpcService.GATEWAY_SETTING);
    }

    /**
     * Replies still under way when a test ends would reach the next test's screens, and a call they
     * set off there carries the next test's login or none: run them out before the test ends.
     */
    @After
    public void settleCalls() {
        settleCalls(backend);
    }

    /** Runs the main looper until this backend has had no call for 300 ms. */
    static void settleCalls(StandInBackend backend) {
        for (int round = 0; round < 10; round++) {
            int calls = backend.calls.size();
            long quiet = System.currentTimeMillis() + 300;
            while (System.currentTimeMillis() < quiet) {
                shadowOf(Looper.getMainLooper()).idle();
                sleep(10);
            }
            if (calls == backend.calls.size()) {
                return;
            }
        }
    }

    /** What the user's "同意" on the first-run privacy dialog does. */
    protected static void agreePrivacy() {
        SPUtils.getInstance("sp_iclass_app_privacy").put("first_privacy", true);
        IClassApp.getInstance().initSdk();
    }

    /** Logs in the seed user with this id, as a login reply would store it. */
    protected static UserDTO login(long userId) {
        UserDTO user = JSON.parseObject(backend.user(userId).toJSONString(), UserDTO.class);
        user.accessToken = backend.newToken(userId);
        AccountUtils.cacheLoginInfo(user);
        return user;
    }

    /** Runs the main looper until the condition holds (RPC replies arrive from other threads). */
    protected static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for the screen; logged in: " + AccountUtils.isLogin()
                        + ", last calls: " + backend.calls.subList(Math.max(0, backend.calls.size() - 10), backend.calls.size()));
            }
            sleep(10);
        }
    }

    /**
     * Waits as idleUntil does, with the looper clock moving on so that frames, layouts, animations
     * and delayed tasks run.
     */
    protected static void settle(BooleanSupplier condition) {
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** A gateway on this machine where nothing answers: every call through it fails. */
    protected static String closedGateway() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/mgw";
        }
    }

    /** Whether the screen's progress dialog (ParentActivity.showProgress) is up. */
    protected static boolean progressShown(Activity activity) {
        Fragment progress = activity.getFragmentManager().findFragmentByTag("dialog");
        return progress != null && progress.isAdded();
    }

    /** PictureSelector ignores a second open within 800 ms of wall time, as a double tap. */
    protected static void resetPickerClickGuard() throws Exception {
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the latest toast; utilcodex's toasts carry their own view. */
    protected static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : textIn(toast.getView());
    }

    private static String textIn(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = textIn(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
