/*
 * Drives start-up jobs against the shared backend: the privacy dialog on first run, the version
 * check dialog, login gating on the bottom navigation, the floating mini player that reacts to
 * EventBus posts, and the H5 plug-in used by the map mini app. Tests that change backend data put
 * it back in finally, and the base class drains calls after each test.
 */
package com.galdarix.iclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.galdarix.iclass.databinding.LayoutVideoFloatBinding;
import com.galdarix.iclass.find.FindFragment;
import com.galdarix.iclass.global.PlayConst;
import com.galdarix.iclass.home.ExamWebViewActivity;
import com.galdarix.iclass.home.HomeFragment;
import com.galdarix.iclass.learning.LearnFragment;
import com.galdarix.iclass.mine.LoginActivity;
import com.galdarix.iclass.mine.MineFragment;
import com.galdarix.iclass.network.model.ResourceCourseDTO;
import com.galdarix.iclass.playvideo.PlayVideoActivity;
import com.galdarix.iclass.utils.AccountUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mpaas.nebula.adapter.api.MPNebula;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The start: first-run privacy, the version check, the bottom navigation, the mini player, the map plug-in. */
public class StartJobsTest extends AppTest {
    /**
     * Filled by onEvent only while this instance is registered with EventBus.
     */
    private final List<Object> events = new ArrayList<>();

    /**
     * EventBus delivers every posted String here, which is how the commands posted by the mini
     * player's buttons are captured.
     */
    @Subscribe
    public void onEvent(String event) {
        events.add(event);
    }

    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Takes the next started activity off the shadow's queue, so each call uses up one start;
        // null means nothing was started.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstRunAsksForPrivacyConsentOnce() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) privacy.findViewById(R.id.tv_content_span)).getText().toString().contains("《隐私政策》"));
        // The crash reporter is not yet running, showing that the SDKs wait for consent.
        assertFalse(CrashReport.isStarted());

        privacy.findViewById(R.id.btn_ok).performClick();
        // Agreeing starts the SDKs and moves straight on to MainActivity.
        assertTrue(CrashReport.isStarted());
        assertEquals(MainActivity.class.getName(), started(splash));

        // The launcher again, in the same process
        Activity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With consent stored, a second launch goes straight to MainActivity, and the latest
        // dialog is still the first one, so no new dialog was shown.
        assertEquals(MainActivity.class.getName(), started(again));
        assertSame(privacy, ShadowDialog.getLatestDialog());
    }

    @Test
    public void refusingPrivacyLeaves() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Refusing finishes the splash without starting an activity or the crash reporter.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        assertTrue(splash.isFinishing());
        assertNull(started(splash));
        assertFalse(CrashReport.isStarted());
    }

    private static TextView dialogText(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    @Test
    public void aNewerVersionOffersTheUpdate() {
        // Raises the backend's latest version so the check offers an update; finally puts the
        // version back and turns force off for later tests.
        backend.data.getJSONObject("latestVersion").put("version", "1.0.9");
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            // The dialog appears only after the RPC reply, which arrives on another thread.
            idleUntil(() -> ShadowDialog.getLatestDialog() != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("有新版本v1.0.9啦!", dialogText(dialog, R.id.common_dialog_title_tv).getText().toString());
            assertEquals("立即更新", dialogText(dialog, R.id.common_dialog_positive_tv).getText().toString());
            assertEquals("稍后更新", dialogText(dialog, R.id.common_dialog_navigation_tv).getText().toString());
            // Without force, the later button stays visible.
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.common_dialog_navigation_tv).getVisibility());

            // A second MainActivity runs the check again with force set; the wait is for a new
            // dialog instance.
            backend.data.getJSONObject("latestVersion").put("force", true);
            Robolectric.buildActivity(MainActivity.class).setup();
            idleUntil(() -> ShadowDialog.getLatestDialog() != dialog);
            Dialog forced = ShadowDialog.getLatestDialog();
            // A forced update hides the later button and makes the dialog non-cancelable.
            assertEquals(View.GONE, forced.findViewById(R.id.common_dialog_navigation_tv).getVisibility());
            assertFalse(shadowOf(forced).isCancelable());
        } finally {
            backend.data.getJSONObject("latestVersion").put("version", "1.0.8.2");
            backend.data.getJSONObject("latestVersion").put("force", false);
        }
    }

    @Test
    public void theSameVersionShowsNoUpdate() {
        // Only calls after this point count, so a version check made by an earlier activity can't
        // end the wait.
        int before = backend.calls.size();
        Robolectric.buildActivity(MainActivity.class).setup();
        idleUntil(() -> backend.calls.subList(before, backend.calls.size()).contains("haier.elearn.checkVersion"));
        // One more idle lets the reply's handler run before asserting that no dialog was shown.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void bottomNavigationAsksForALoginExceptOnHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.main_bottom_view);
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeFragment));

        // While logged out, each tab other than home starts LoginActivity and the selection falls
        // back to home.
        for (int item : new int[]{R.id.main_learn, R.id.main_iclass, R.id.main_mine}) {
            nav.setSelectedItemId(item);
            assertEquals(LoginActivity.class.getName(), started(main));
            assertEquals(R.id.main_home, nav.getSelectedItemId());
        }

        // After login the same tabs switch normally; each visited fragment is added and kept, and
        // only the last one is visible.
        login(1001);
        nav.setSelectedItemId(R.id.main_learn);
        nav.setSelectedItemId(R.id.main_iclass);
        nav.setSelectedItemId(R.id.main_mine);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(R.id.main_mine, nav.getSelectedItemId());
        assertTrue(visible(main, MineFragment.class));
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LearnFragment));
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FindFragment));

        // The first back press only warns with a toast; the activity keeps running.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次返回键退出", latestToast());
        assertFalse(main.isFinishing());
    }

    private static boolean visible(MainActivity main, Class<?> fragment) {
        return main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> fragment.isInstance(f) && f.isVisible());
    }

    @Test
    public void theMiniPlayerFollowsPlayback() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The floating card is the first child of flVideoFloat and starts hidden.
        LayoutVideoFloatBinding card = LayoutVideoFloatBinding.bind(((ViewGroup) main.findViewById(R.id.flVideoFloat)).getChildAt(0));
        assertEquals(View.GONE, card.getRoot().getVisibility());
        // The card takes its title from PlayConst.currentCourse, so this is set before the state
        // event.
        PlayConst.currentCourse = new ResourceCourseDTO();
        PlayConst.currentCourse.name = "职场沟通技巧";

        // State 3 shows the card with the course name and the play_started icon; state 4 switches
        // to play_paused; state 6 hides the card.
        EventBus.getDefault().post("VideoState=3");
        assertEquals(View.VISIBLE, card.getRoot().getVisibility());
        assertEquals("职场沟通技巧", card.videoNameT.getText().toString());
        assertEquals(R.mipmap.play_started, shadowOf(card.videoPauseImg.getDrawable()).getCreatedFromResId());

        Map<String, Integer> progress = new HashMap<>();
        progress.put("progress", 65_000);
        progress.put("max", 300_000);
        // Progress arrives as a map in milliseconds: 65000 is shown as 01:05 and becomes the seek
        // bar's progress, with 300000 as its max.
        EventBus.getDefault().post(progress);
        assertEquals("01:05", card.videoProgressT.getText().toString());
        assertEquals(300_000, card.videoProgressSeekBar.getMax());
        assertEquals(65_000, card.videoProgressSeekBar.getProgress());

        EventBus.getDefault().post("VideoState=4");
        assertEquals(R.mipmap.play_paused, shadowOf(card.videoPauseImg.getDrawable()).getCreatedFromResId());

        // Registered only around the two clicks, so events holds exactly the two commands the card
        // posts, in order.
        EventBus.getDefault().register(this);
        try {
            card.videoPauseImg.performClick();
            card.videoStopImg.performClick();
            assertEquals(List.of("StartOrPausePlay", "StopPlay"), events);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // Tapping the card body opens the full player.
        card.videoCardView.performClick();
        assertEquals(PlayVideoActivity.class.getName(), started(main));

        EventBus.getDefault().post("VideoState=6");
        assertEquals(View.GONE, card.getRoot().getVisibility());
    }

    private static H5SimplePlugin mapPlugin() throws Exception {
        // Takes the first registered plug-in, checks the three actions it declares, and creates a
        // new instance by reflection.
        String name = MPNebula.plugins.keySet().iterator().next();
        assertEquals(List.of("playCourse", "openUrl", "onLogout"), MPNebula.plugins.get(name));
        return (H5SimplePlugin) Class.forName(name).newInstance();
    }

    private static JSONObject param(String key, String value) {
        JSONObject param = new JSONObject();
        param.put(key, value);
        return param;
    }

    @Test
    public void theMapMiniAppPlaysCoursesOpensExamsAndLogsOut() throws Exception {
        login(1001);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        H5SimplePlugin plugin = mapPlugin();
        List<JSONObject> replies = new ArrayList<>();

        // A numeric course id with type 1 opens the player and replies with success true.
        JSONObject course = param("courseId", "12");
        course.put("type", "1");
        assertTrue(plugin.handleEvent(new H5Event("playCourse", course), replies::add));
        assertEquals(PlayVideoActivity.class.getName(), started(main));
        assertTrue(replies.get(0).getBooleanValue("success"));

        // A course id that is not numeric starts nothing.
        plugin.handleEvent(new H5Event("playCourse", param("courseId", "第12课")), replies::add);
        assertNull(started(main));

        // A URL on the backend host opens the exam web view.
        plugin.handleEvent(new H5Event("openUrl", param("url", backend.host() + "/h5/exam")), replies::add);
        Intent exam = shadowOf(main).getNextStartedActivity();
        assertEquals(ExamWebViewActivity.class.getName(), exam.getComponent().getClassName());
        // An empty URL opens nothing and only shows a toast.
        plugin.handleEvent(new H5Event("openUrl", param("url", "")), replies::add);
        assertEquals("链接为空", latestToast());

        // onLogout clears the stored login.
        plugin.handleEvent(new H5Event("onLogout", new JSONObject()), replies::add);
        assertFalse(AccountUtils.isLogin());
    }
}
