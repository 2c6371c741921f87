/*
 * Exercises the login screen against the backend: code requests with their checks, code login,
 * account login, the agreement pages and leaving the app. start accepts the privacy agreement,
 * builds LoginActivity and waits for the get-code button; the helpers type and click then act on
 * that activity, and requestCode yields the pin the backend stored for the first seed phone. Login
 * events are counted through an EventBus subscription that is active only while a test has
 * registered this instance. Exits are caught by exitStatus, which swaps in a SecurityManager for
 * the duration of one action.
 */
package com.galdarix.iclass.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.galdarix.iclass.AppTest;
import com.galdarix.iclass.IClassApp;
import com.galdarix.iclass.MainActivity;
import com.galdarix.iclass.R;
import com.galdarix.iclass.global.event.LoginEvent;
import com.galdarix.iclass.utils.AccountUtils;
import com.galdarix.iclass.web.WebViewActivity;

import java.security.Permission;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;

/** L1–L5: the login screen against the stand-in. */
public class LoginJobsTest extends AppTest {
    private LoginActivity activity;
    /**
     * Counts LoginEvent posts while this instance is registered with EventBus.
     */
    private int loginEvents;

    @Subscribe
    public void onLogin(LoginEvent event) {
        loginEvents++;
    }

    private void start() {
        agreePrivacy();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The layout is built after start, so the test waits until the get-code button exists.
        idleUntil(() -> activity.findViewById(R.id.login_btn_getmsg) != null);
    }

    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    /** Asks for a code for the first seed user and returns the pin the stand-in sent. */
    private String requestCode() {
        click(R.id.login_check);
        // The number is padded with spaces, so the screen must trim it: the pin is later found
        // under the bare number.
        type(R.id.account_E, " 13800000001 ");
        click(R.id.login_btn_getmsg);
        // The confirmation label is filled only after the backend replies, which is when the pin
        // exists.
        idleUntil(() -> ((TextView) activity.findViewById(R.id.login_vc_phone)).getText().length() > 0);
        return backend.data.getJSONObject("pins").getString("13800000001");
    }

    @Test
    public void requestCode_checksPhoneAndAgreement_thenSendsPin() {
        start();
        type(R.id.account_E, "1380000000");
        click(R.id.login_btn_getmsg);
        // Ten digits fail the phone check before anything else is looked at.
        assertEquals("请输入正确的手机号", latestToast());
        type(R.id.account_E, "13800000001");
        click(R.id.login_btn_getmsg);
        // A valid number is still refused while the agreement box is unchecked.
        assertEquals("请先阅读并勾选用户协议和隐私政策", latestToast());

        String pin = requestCode();
        assertEquals(6, pin.length());
        assertEquals("已发送验证码至 13800000001", ((TextView) activity.findViewById(R.id.login_vc_phone)).getText().toString());
        // The countdown starts at 60 seconds right after sending.
        assertEquals("60s", ((TextView) activity.findViewById(R.id.tvTimeDown)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.closeImgReturn).getVisibility());
    }

    @Test
    public void codeLogin_wrongPinToasts_rightPinLogsIn() {
        start();
        String pin = requestCode();
        // Makes a wrong pin by changing only the first digit: a leading 1 becomes 2 and anything
        // else becomes 1, so 123456 turns into 223456 and 654321 into 154321. No button is
        // pressed; setting the full pin is what submits it.
        type(R.id.login_vc_et, pin.charAt(0) == '1' ? "2" + pin.substring(1) : "1" + pin.substring(1));
        idleUntil(() -> "验证码错误".equals(latestToast()));
        assertNull(AccountUtils.getUserInfo());

        // The subscription covers only the successful login and is removed in finally, so a
        // failing wait does not leave the test registered.
        EventBus.getDefault().register(this);
        try {
            type(R.id.login_vc_et, pin);
            idleUntil(activity::isFinishing);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(1001L, (long) AccountUtils.getUserInfo().id);
        assertTrue(AccountUtils.getUserInfo().accessToken.length() > 0);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A single successful login must post exactly one event.
        assertEquals(1, loginEvents);
        // the link list that the launcher could not fetch without a login
        idleUntil(() -> IClassApp.getInstance().h5s != null);
    }

    @Test
    public void accountLogin_checksFields_wrongPasswordToasts_rightOneLogsIn() {
        start();
        click(R.id.login_by_account);
        idleUntil(() -> activity.findViewById(R.id.commit_btn) != null);
        // The account form is looked up through the commit button's parent, because account_E also
        // exists on the code form and a search of the whole activity could find that one.
        View page = (View) activity.findViewById(R.id.commit_btn).getParent();
        // The agreement is checked first, so the empty-password check is the one that produces the
        // toast.
        click(R.id.login_check);
        ((TextView) page.findViewById(R.id.account_E)).setText("A1002");
        page.findViewById(R.id.commit_btn).performClick();
        assertEquals("账号或密码不能为空", latestToast());

        ((TextView) page.findViewById(R.id.password_E)).setText("wrong");
        page.findViewById(R.id.commit_btn).performClick();
        idleUntil(() -> "账号或密码错误".equals(latestToast()));
        assertNull(AccountUtils.getUserInfo());

        ((TextView) page.findViewById(R.id.password_E)).setText("learn456");
        page.findViewById(R.id.commit_btn).performClick();
        idleUntil(activity::isFinishing);
        assertEquals(1002L, (long) AccountUtils.getUserInfo().id);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void agreements_openTheirPages() {
        start();
        click(R.id.user_agreement);
        idleUntil(() -> IClassApp.getInstance().h5s != null);
        // The first tap comes before the link list has loaded; only the taps made after the list
        // is ready are checked.
        click(R.id.user_agreement);
        click(R.id.privacy_agreement);
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        // getNextStartedActivity returns the latest start first, so the privacy page's intent
        // comes out before the user agreement's.
        Intent user = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), user.getComponent().getClassName());
        assertEquals(backend.host() + "/h5/userAgreement", user.getStringExtra("url"));
        assertEquals(backend.host() + "/h5/privacyAgreement", privacy.getStringExtra("url"));
    }

    /** System.exit is turned into an exception for the length of the run. */
    private static Integer exitStatus(Runnable run) {
        SecurityManager before = System.getSecurityManager();
        Integer[] status = new Integer[1];
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit " + code);
            }
        });
        try {
            run.run();
        } catch (SecurityException e) {
            // the app's System.exit
        } finally {
            System.setSecurityManager(before);
        }
        return status[0];
    }

    @Test
    public void leave_byCloseButton_orBackTwice() {
        start();
        // The close button exits with status 0 and finishes the activity.
        assertEquals(0, (int) exitStatus(() -> click(R.id.closeImgBtn)));
        assertTrue(activity.isFinishing());

        start();
        // The first back press only shows the press-again toast: no exit and the activity stays.
        assertNull(exitStatus(() -> activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))));
        assertEquals("再按一次返回键退出", latestToast());
        assertFalse(activity.isFinishing());
        // A second back press exits with status 0.
        assertEquals(0, (int) exitStatus(() -> activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))));
        assertTrue(activity.isFinishing());
    }
}
