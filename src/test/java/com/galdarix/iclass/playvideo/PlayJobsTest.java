/*
 * Drives the course screens through Robolectric against the fake backend: PlayVideoActivity for
 * video, audio and PPT courses, and PlayPictxtActivity for picture-text courses. openCourse starts
 * each screen the way a Home item does: JumpUtils.jump runs from a blank activity, and the Intent
 * it produces is launched. Every controller created by start is recorded in opened, so close and
 * closeAll can tear the screens down. Time moves only through the main looper (idleFor, idleUntil,
 * settleCalls, settle). Assertions read view state or the progress, favourite and mark records
 * kept in backend.data.
 */
package com.galdarix.iclass.playvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;


import com.alibaba.fastjson.JSONObject;
import com.galdarix.iclass.AppTest;
import com.galdarix.iclass.R;
import com.galdarix.iclass.aliplayer.view.control.ControlView;
import com.galdarix.iclass.global.PlayConst;
import com.galdarix.iclass.utils.JumpUtils;
import com.galdarix.iclass.widget.PdfDialog;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Course playback: video and audio, favourite, rating, episodes, PPT and picture-text courses. */
public class PlayJobsTest extends AppTest {
    /**
     * Granting both of these lets a handout be saved to external storage; without them the player
     * asks and, when refused, shows a toast.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Holds every controller started by start, in order. close and closeAll walk it, and the
     * full-screen test treats its last entry as the player's controller.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        // The seek state held by PlayConst is cleared before each test, so a position saved by one
        // test does not carry into the next.
        PlayConst.clearSeek();
    }

    @After
    public void closeAll() {
        // Controllers already destroyed through close are skipped, so no activity is destroyed
        // twice.
        for (ActivityController<? extends Activity> controller : opened) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }

    /** What a Home item of type "xs" does; returns the screen it starts. */
    private Activity openCourse(long courseId, String subType) {
        // The bare Activity is only a context for JumpUtils. The Intent it starts next is the
        // course screen, whose class follows subType: "1" opens the player and "3" opens the
        // picture-text screen in these tests.
        Activity home = start(Activity.class, null);
        JumpUtils.jump(home, "", courseId, "xs", subType, "", false);
        return start(null, shadowOf(home).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // With no class given, the class is read from the Intent's component, so the test builds
        // whatever screen the jump chose.
        Class<T> cls = type != null ? type : (Class<T>) classOf(intent);
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A class name that cannot be loaded fails the test instead of returning null.
            throw new AssertionError(e);
        }
    }

    /**
     * Runs pause, stop and destroy on the matching screen so its teardown work happens before the
     * same course is reopened. The controller stays in opened, and closeAll then skips it as
     * destroyed.
     */
    private void close(Activity activity) {
        for (ActivityController<? extends Activity> controller : opened) {
            if (controller.get() == activity) {
                controller.pause().stop().destroy();
            }
        }
    }

    private static void idleFor(int ms) {
        // Advances the paused main looper's clock by ms and runs every task due in that span; this
        // is how playback time passes in these tests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static boolean playing(PlayVideoActivity play) {
        // Returns false until the player view exists, so idleUntil can poll it from the moment the
        // activity opens.
        return play.mAliyunVodPlayerView != null && play.mAliyunVodPlayerView.isPlaying();
    }

    private static ControlView controls(PlayVideoActivity play) {
        // Only the player view's direct children are searched for the controls; if none is a
        // ControlView, the test fails.
        for (int i = 0; i < play.mAliyunVodPlayerView.getChildCount(); i++) {
            if (play.mAliyunVodPlayerView.getChildAt(i) instanceof ControlView) {
                return (ControlView) play.mAliyunVodPlayerView.getChildAt(i);
            }
        }
        throw new AssertionError("no controls");
    }

    /**
     * Returns the first attached fragment of the requested type, or null before it is attached.
     * Callers that need the list's adapter wait for it to be non-null as well.
     */
    private static <F extends Fragment> F page(PlayVideoActivity play, Class<F> type) {
        for (Fragment fragment : play.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static int icon(TextView view) {
        // Index 1 of getCompoundDrawables is the top drawable. The resource id it was created from
        // tells which icon is shown; 0 means there is no top icon.
        Drawable top = view.getCompoundDrawables()[1];
        return top == null ? 0 : shadowOf(top).getCreatedFromResId();
    }

    private static JSONObject seen(long userId, String videoId) {
        // Reads under the backend.data monitor. It returns null when the user has no progress
        // entry yet, otherwise that video's record, which may itself be null.
        synchronized (backend.data) {
            JSONObject progress = backend.data.getJSONObject("playProgress").getJSONObject(String.valueOf(userId));
            return progress == null ? null : progress.getJSONObject(videoId);
        }
    }

    @Test
    public void playsACourseKeepsThePositionAndGoesOnToTheNextEpisode() {
        login(1002);
        PlayVideoActivity play = (PlayVideoActivity) openCourse(2001L, "1");
        idleUntil(() -> playing(play));
        assertEquals("高效沟通技巧", page(play, PlayContentFragment.class).courseTitleT.getText().toString());
        assertEquals("共7个选集", page(play, PlayListFragment.class).videoCountT.getText().toString());
        assertEquals("v2001-1", play.currentVideo.videoId);

        settleCalls(); // the play address is asked for twice: the second reply restarts playback
        // After 2000 ms of looper time the seek bar shows at least 2000, so its progress counts
        // milliseconds.
        idleFor(2000);
        int shown = controls(play).seekBar.getProgress();
        assertTrue(shown >= 2000);
        // Pressing play/pause sends the position. The saved seek must equal exactly what the seek
        // bar showed at that moment.
        controls(play).playStateBtn.performClick();
        idleUntil(() -> seen(1002, "v2001-1") != null);
        assertEquals(shown, seen(1002, "v2001-1").getIntValue("seek"));

        // Back finishes the screen and close destroys it. The reopened player then resumes past
        // the saved position instead of starting from zero.
        play.onBackPressed();
        assertTrue(play.isFinishing());
        close(play);
        PlayVideoActivity again = (PlayVideoActivity) openCourse(2001L, "1");
        idleUntil(() -> playing(again));
        idleFor(1000);
        assertTrue(controls(again).seekBar.getProgress() > shown);

        // Three more seconds bring the player onto v2001-2, and by then the backend marks v2001-1
        // with isPlayed 1.
        idleFor(3000);
        idleUntil(() -> "v2001-2".equals(again.currentVideo.videoId) && playing(again));
        assertEquals(1, seen(1002, "v2001-1").getIntValue("isPlayed"));
    }

    @Test
    public void favouriteAddsAndCancels() {
        login(1001);
        PlayVideoActivity play = (PlayVideoActivity) openCourse(2001L, "1");
        // The icon starts as favourite_false only after the course state has loaded. Each click
        // flips the icon and adds or removes course 2001 in the user's playFavourites list.
        idleUntil(() -> icon(play.favouriteTV) == R.mipmap.favourite_false);

        play.favouriteTV.performClick();
        idleUntil(() -> icon(play.favouriteTV) == R.mipmap.favourite_true);
        assertTrue(backend.data.getJSONObject("playFavourites").getJSONArray("1001").contains("2001"));

        play.favouriteTV.performClick();
        idleUntil(() -> icon(play.favouriteTV) == R.mipmap.favourite_false);
        assertFalse(backend.data.getJSONObject("playFavourites").getJSONArray("1001").contains("2001"));
    }

    @Test
    public void ratingSendsTheMarksOnce() {
        login(1001);
        PlayVideoActivity play = (PlayVideoActivity) openCourse(2001L, "1");
        idleUntil(() -> icon(play.ratingTV) == R.mipmap.rating_false);

        // The dialog holds one row per mark, with the overall score first. Submitting with no
        // marks set only toasts "评分不能为空".
        play.ratingTV.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        LinearLayout bars = dialog.findViewById(R.id.ll_rating_bar);
        assertEquals("综合评分", ((TextView) bars.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        assertEquals("讲师表现", ((TextView) bars.getChildAt(2).findViewById(R.id.tvName)).getText().toString());
        dialog.findViewById(R.id.submit_rating).performClick();
        assertEquals("评分不能为空", ShadowToast.getTextOfLatestToast());

        ((RatingBar) bars.getChildAt(1).findViewById(R.id.rating_bar)).setRating(4);
        ((RatingBar) bars.getChildAt(2).findViewById(R.id.rating_bar)).setRating(4.5f);
        // The test sets only bars 1 and 2, to 4 and 4.5, yet the overall bar reads 4.5. The value
        // stored as mark "1" is 4.25, the mean of 4 and 4.5.
        assertEquals(4.5f, ((RatingBar) bars.getChildAt(0).findViewById(R.id.rating_bar)).getRating(), 0);
        dialog.findViewById(R.id.submit_rating).performClick();
        idleUntil(() -> icon(play.ratingTV) == R.mipmap.rating_true);
        assertEquals("评分成功", ShadowToast.getTextOfLatestToast());
        assertEquals(4.25, backend.data.getJSONObject("playMarks").getJSONObject("1001").getJSONObject("2001").getDoubleValue("1"), 0);

        // After reopening, the icon shows rating_true from the backend state. The dialog says
        // "已完成评分" with submit hidden, so marks can be sent only once.
        close(play);
        PlayVideoActivity again = (PlayVideoActivity) openCourse(2001L, "1");
        idleUntil(() -> icon(again.ratingTV) == R.mipmap.rating_true);
        again.ratingTV.performClick();
        Dialog rated = ShadowDialog.getLatestDialog();
        assertEquals("已完成评分", ((TextView) rated.findViewById(R.id.rating_text)).getText().toString());
        assertEquals(View.GONE, rated.findViewById(R.id.submit_rating).getVisibility());
    }

    @Test
    public void contentEpisodesAndRecommendations() {
        login(1001);
        PlayVideoActivity play = (PlayVideoActivity) openCourse(2001L, "1");
        idleUntil(() -> playing(play) && page(play, PlayListFragment.class).adapter != null);
        PlayListFragment list = page(play, PlayListFragment.class);
        assertEquals("从倾听、提问到反馈，系统提升沟通能力。", page(play, PlayContentFragment.class).courseInfoT.getText().toString());

        // The adapter shows 6 of the 7 episodes. moreLL opens the full list in videoListRV2, and
        // tapping its seventh row switches the player to v2001-7.
        assertEquals(6, list.playVideoAdapter.getItemCount());
        list.moreLL.performClick();
        // The 100 ms of looper time lets the RecyclerView lay out its rows before they are
        // counted.
        idleFor(100);
        assertEquals(7, list.videoListRV2.getChildCount());
        list.videoListRV2.getChildAt(6).findViewById(R.id.bodyV).performClick();
        idleUntil(() -> "v2001-7".equals(play.currentVideo.videoId) && playing(play));

        // Playback is paused before the first recommendation is opened. That recommendation's
        // Intent carries course 2002, which the test then starts as an audio course.
        controls(play).playStateBtn.performClick();
        assertEquals("职场英语听力", ((TextView) list.playLikeRV.getChildAt(0).findViewById(R.id.titleT)).getText().toString());
        list.playLikeRV.getChildAt(0).performClick();
        Intent next = shadowOf(play).getNextStartedActivity();
        assertEquals(2002L, next.getLongExtra("courseId", -1));
        // an audio course shows its turning cover (whose animation runs the looper's clock on)
        PlayVideoActivity audio = start(PlayVideoActivity.class, next);
        idleUntil(() -> audio.mAliyunVodPlayerView.roundedImageView.getVisibility() == View.VISIBLE);
    }

    /** Course 2001 for this user, its first episode played for 2 s with the episode list shown. */
    private PlayVideoActivity playTheFirstEpisodeForTwoSeconds(long userId) {
        login(userId);
        PlayVideoActivity play = (PlayVideoActivity) openCourse(2001L, "1");
        idleUntil(() -> playing(play) && page(play, PlayListFragment.class).adapter != null);
        // settleCalls lets the second play-address reply restart playback before the 2 s of
        // playing are counted.
        settleCalls();
        idleFor(2000);
        return play;
    }

    @Test
    public void anEpisodeChosenFromTheListKeepsTheOutgoingPosition() {
        PlayVideoActivity play = playTheFirstEpisodeForTwoSeconds(1001);
        int shown = controls(play).seekBar.getProgress();
        // Row 2 of the full list is the third episode, v2001-3.
        page(play, PlayListFragment.class).videoListRV2.getChildAt(2).findViewById(R.id.bodyV).performClick();
        play.onBackPressed(); // before the chosen episode's address arrives
        // Leaving saves the outgoing v2001-1 at the position the seek bar showed. After the
        // remaining calls settle, v2001-3 has no record, because its address had not arrived yet.
        idleUntil(() -> seen(1001, "v2001-1") != null && seen(1001, "v2001-1").getIntValue("seek") == shown);
        settleCalls();
        assertNull(seen(1001, "v2001-3"));
    }

    @Test
    public void anEpisodeLeftBeforeItsFirstTickStaysUnwatched() {
        PlayVideoActivity play = playTheFirstEpisodeForTwoSeconds(1002);
        page(play, PlayListFragment.class).videoListRV2.getChildAt(2).findViewById(R.id.bodyV).performClick();
        idleUntil(() -> play.hasSeeked); // the chosen episode has started, and not yet ticked
        play.onBackPressed();
        idleUntil(() -> seen(1002, "v2001-3") != null);
        // The chosen episode is saved, but with total 0 and isPlayed 0.
        assertEquals(0, seen(1002, "v2001-3").getIntValue("total"));
        assertEquals(0, seen(1002, "v2001-3").getIntValue("isPlayed"));
    }

    @Test
    public void fullScreenTurnsTheScreenWithoutReloadingTheCourse() {
        login(1001);
        PlayVideoActivity play = (PlayVideoActivity) openCourse(2001L, "1");
        idleUntil(() -> playing(play));
        // The full-screen button requests landscape. The simulated configuration change must keep
        // the same activity instance, with playback still running and nothing reloaded.
        controls(play).screenModeBtn.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, play.getRequestedOrientation());
        // The player's controller is the last one added, because openCourse starts it after the
        // blank home activity.
        ActivityController<? extends Activity> controller = opened.get(opened.size() - 1);
        Configuration turned = new Configuration(play.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(turned);
        assertSame(play, controller.get());
        assertTrue(playing(play));
    }

    @Test
    public void pptIsDownloadedOnceAndShownWithItsPages() {
        login(1001);
        // The handout is cached at this path under external storage. Its presence and timestamp
        // show whether a download happened.
        File cached = new File(Environment.getExternalStorageDirectory(), "iclassCacheDir/course.pdf");
        PlayVideoActivity play = (PlayVideoActivity) openCourse(2003L, "1");
        idleUntil(() -> play.tabs.getTabCount() == 3);
        assertEquals("课程附件", ((TextView) play.tabs.getTabAt(2).getCustomView().findViewById(R.id.titleT)).getText().toString());
        // The first open asks for storage permissions. Denying both shows "缺少权限", and the cache
        // file is still absent afterwards.
        ShadowActivity.PermissionsRequest asked = shadowOf(play).getLastRequestedPermission();
        play.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("缺少权限", ShadowToast.getTextOfLatestToast());
        close(play);

        assertFalse(cached.exists());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        PlayVideoActivity granted = (PlayVideoActivity) openCourse(2003L, "1");
        idleUntil(() -> granted.tabs.getTabCount() == 3 && ((PDFView) granted.findViewById(R.id.pdfView)).getPageCount() == 3);
        // An old modification time is stamped on the cached file. The unchanged time after the
        // third open shows that the cached copy was reused and not downloaded again.
        assertTrue(cached.setLastModified(1_000_000L));
        close(granted);

        PlayVideoActivity cachedCopy = (PlayVideoActivity) openCourse(2003L, "1");
        idleUntil(() -> cachedCopy.tabs.getTabCount() == 3 && ((PDFView) cachedCopy.findViewById(R.id.pdfView)).getPageCount() == 3);
        assertEquals(1_000_000L, cached.lastModified());

        // A handout that the server no longer has is asked for once.
        JSONObject course = backend.data.getJSONArray("playCourses").getJSONObject(2);
        // put returns the earlier URL, which the finally block writes back so later tests see the
        // course as it was.
        Object pptURL = course.put("pptURL", backend.host() + "/files/gone.pdf");
        try {
            openCourse(2003L, "1");
            // The test waits for the first request for the missing file and settles the rest. The
            // file must then have been requested exactly once.
            idleUntil(() -> backend.calls.contains("/files/gone.pdf"));
            settleCalls();
            assertEquals(1, Collections.frequency(backend.calls, "/files/gone.pdf"));
        } finally {
            course.put("pptURL", pptURL);
        }
    }

    @Test
    public void pictureTextCourseShowsItsHtmlOrItsPdf() {
        login(1001);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // Course 2004 opens the picture-text screen with HTML content, which is checked through
        // the data last passed to loadDataWithBaseURL. Course 2005 carries a 3-page PDF with a
        // button that opens PdfDialog.
        Activity html = openCourse(2004L, "3");
        assertTrue(html instanceof PlayPictxtActivity);
        idleUntil(() -> ((TextView) html.findViewById(R.id.tvTitlePictxt)).getText().toString().equals("安全生产须知"));
        WebView web = html.findViewById(R.id.webPictxt);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("进入车间必须佩戴安全帽"));

        Activity pdf = openCourse(2005L, "3");
        PDFView pages = pdf.findViewById(R.id.pdfPictxt);
        idleUntil(() -> pages.getPageCount() == 3);
        pdf.findViewById(R.id.btnPdfMore).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PdfDialog);
        assertTrue(dialog.isShowing());

        // A handout that the server no longer has ends the download: the progress bar goes.
        backend.data.getJSONArray("playCourses").getJSONObject(4).put("pptURL", backend.host() + "/files/gone.pdf");
        Activity gone = openCourse(2005L, "3");
        // For the missing handout, the title must load and the PDF progress bar must end up GONE.
        settle(() -> ((TextView) gone.findViewById(R.id.tvTitlePictxt)).getText().toString().equals("新员工手册")
                && gone.findViewById(R.id.pdfProgress).getVisibility() == View.GONE);
    }
}
