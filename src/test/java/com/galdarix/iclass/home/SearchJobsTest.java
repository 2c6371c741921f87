/*
 * Drives the search screen, offline course actions and the QR scanner through Robolectric, against
 * a backend that records every call and keeps the data it changes. Each test opens
 * SearchActivityNew, either from the home button or directly after login, and waits in opened
 * until the search fired on start has filled the first two result pages. It then types keywords
 * through search and acts on result rows, checking both the row text and the backend records
 * afterwards. A scan is simulated at the camera level: scan renders the text as a QR bitmap, hands
 * it to QRCodeView and returns the result intent ScanActivity finishes with, which the caller
 * delivers through receiveResult. The very tall screen qualifier lets lists lay out many rows at
 * once.
 */
package com.galdarix.iclass.home;

import static com.galdarix.iclass.home.HomeJobsTest.await;
import static com.galdarix.iclass.home.HomeJobsTest.calls;
import static com.galdarix.iclass.home.HomeJobsTest.home;
import static com.galdarix.iclass.home.HomeJobsTest.item;
import static com.galdarix.iclass.home.HomeJobsTest.record;
import static com.galdarix.iclass.home.HomeJobsTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.blankj.utilcode.util.SPUtils;
import com.galdarix.iclass.AppTest;
import com.galdarix.iclass.MainActivity;
import com.galdarix.iclass.R;
import com.galdarix.iclass.web.WebViewActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Search, offline course and QR scan jobs (S1-S3, O2, H7). */
@Config(qualifiers = "w400dp-h12000dp")
public class SearchJobsTest extends AppTest {
    /**
     * The privacy agreement and login as seed user 1001 come before the activity is built, so it
     * starts as a logged-in user; no intent is passed.
     */
    private static SearchActivityNew openSearch() {
        agreePrivacy();
        login(1001);
        return opened(Robolectric.buildActivity(SearchActivityNew.class).setup().get());
    }

    /** Opening fires a search with an empty keyword on the first two pages: their replies are awaited. */
    private static SearchActivityNew opened(SearchActivityNew search) {
        // The condition asks for exactly 4 rows on the first page and any row on the second. count
        // yields 0 while a page or its adapter does not exist yet, so the wait keeps polling
        // instead of throwing during layout.
        idleUntil(() -> count(search.resultVP.getChildAt(0), R.id.search_xs_RV) == 4
                && count(search.resultVP.getChildAt(1), R.id.courseListRV) > 0);
        return search;
    }

    private static int count(View page, int listId) {
        // A ViewPager page that has not been created yet is null here and counts as 0.
        RecyclerView list = page == null ? null : view(page, listId, null);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Types the keyword and presses the keyboard's search key. */
    private static void search(SearchActivityNew search, String keyword) {
        search.contentE.setText(keyword);
        // Setting the text alone starts nothing; onEditorAction with IME_ACTION_SEARCH passes the
        // action to the field's editor-action listener, the same path the keyboard's search key
        // takes.
        search.contentE.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static boolean shows(View item, int id, String text) {
        return view(item, id, text) != null;
    }

    private static long searches() {
        // Tests take this count before and after an action to tell whether a new search went out.
        return calls("hair.elearn.student.searchall");
    }

    /** What ScanActivity returns when the camera sees a QR code of this text. */
    private static Intent scan(Intent scanIntent, String text) throws Exception {
        // UTF-8 is set as the encoding hint so non-ASCII text, such as the room text in
        // scanFromHome, decodes unchanged.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        Bitmap frame = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // The matrix is copied pixel by pixel, set modules black and the rest white, giving the
        // decoder a plain 200×200 code.
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                frame.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        // The frame is installed only for this scan; the finally block clears it even when the
        // scan or an assertion fails, so later scans do not see it.
        QRCodeView.setFrame(frame);
        try {
            ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, scanIntent).setup().get();
            // ScanActivity finishes itself once it has decoded the frame, and a successful decode
            // must finish with RESULT_OK.
            idleUntil(scan::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
            return shadowOf(scan).getResultIntent();
        } finally {
            QRCodeView.setFrame(null);
        }
    }

    @Test
    public void searchShowsMatchesBySection() {
        MainActivity main = home(1001);
        view(main, R.id.btnSearchHome, null).performClick();
        // The intent the home button started is replayed into a built activity, so the whole
        // home-to-search path is covered.
        SearchActivityNew search = opened(Robolectric.buildActivity(SearchActivityNew.class, shadowOf(main).getNextStartedActivity()).setup().get());
        search(search, "管理");
        RecyclerView xs = view(search, R.id.search_xs_RV, null);
        idleUntil(() -> shows(item(xs, 0), R.id.titleT, "项目管理实战"));
        assertEquals(4, xs.getAdapter().getItemCount());
        // History is kept in preferences as a JSON array string, and the same keyword also appears
        // as a chip in the history layout.
        assertEquals("[\"管理\"]", SPUtils.getInstance("sp_iclass_app").getString("searchHistory"));
        assertNotNull(view(search.historiesFL, R.id.tvContent, "管理"));

        search(search, "量子力学");
        // A keyword with no match shows the empty layout and hides the result area entirely.
        idleUntil(() -> search.emptyLL.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.resultLL.getVisibility());

        // "更多" switches to the 线上课 tab, which lists every match of the keyword.
        search(search, "管理");
        // The more link sits inside the result area, so the test waits until that area is visible
        // again before tapping it.
        idleUntil(() -> search.resultLL.getVisibility() == View.VISIBLE);
        view(search, R.id.search_xs_more, null).performClick();
        assertEquals(1, search.resultVP.getCurrentItem());
        RecyclerView all = view(search.resultVP.getChildAt(1), R.id.courseListRV, null);
        // The first tab held 4 rows for this keyword, while the full list on the second tab holds
        // all 12 matches.
        idleUntil(() -> all.getAdapter().getItemCount() == 12);

        long before = searches();
        search(search, "");
        // Gives any work the empty keyword may have queued a chance to run before the count is
        // compared; an empty keyword must add no search call.
        idleUntil(() -> true);
        assertEquals(before, searches());
    }

    @Test
    public void historyAndHotTermsSearchAgainAndClear() {
        SearchActivityNew search = openSearch();
        // Tapping a hot term searches for it and adds it to history, which is why the history
        // block becomes visible.
        view(search.hotSearchFL, R.id.tvContent, "时间管理").performClick();
        RecyclerView xs = view(search, R.id.search_xs_RV, null);
        idleUntil(() -> xs.getAdapter().getItemCount() == 1 && shows(item(xs, 0), R.id.titleT, "时间管理"));
        assertEquals(View.VISIBLE, search.historiesCL.getVisibility());

        long before = searches();
        view(search.historiesFL, R.id.tvContent, "时间管理").performClick();
        // Tapping the history chip must send exactly one more search.
        idleUntil(() -> searches() == before + 1);

        search.clearHistoryImgBtn.performClick();
        // Clearing needs the confirmation dialog; afterwards the block is hidden and the stored
        // history is an empty string.
        ShadowDialog.getLatestDialog().findViewById(R.id.yesT).performClick();
        assertEquals(View.GONE, search.historiesCL.getVisibility());
        assertEquals("", SPUtils.getInstance("sp_iclass_app").getString("searchHistory"));
    }

    @Test
    public void actOnResults() {
        SearchActivityNew search = openSearch();
        search(search, "数字化");
        RecyclerView xs = view(search, R.id.search_xs_RV, null);
        idleUntil(() -> shows(item(xs, 0), R.id.titleT, "数字化转型公开课"));

        // A course of an outside platform opens the link the stand-in returns.
        item(xs, 0).performClick();
        // The web page starts only after a reply arrives, so the test polls with
        // peekNextStartedActivity, which leaves the intent in place, before getNextStartedActivity
        // takes it.
        idleUntil(() -> shadowOf(search).peekNextStartedActivity() != null);
        Intent web = shadowOf(search).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(backend.host() + "/h5/course/2016", web.getStringExtra("url"));

        // The live row is kept as a view: the reservation changes its button in place, and the
        // backend adds user 1001 to orderedBy of live course 3001.
        View live = item(view(search, R.id.search_live_RV, null), 0);
        view(live, R.id.operateBtn, "预约").performClick();
        idleUntil(() -> shows(live, R.id.operateBtn, "取消预约"));
        assertTrue(record("liveCourses", 3001).getJSONArray("orderedBy").contains(1001));

        RecyclerView camps = view(search, R.id.search_camp_RV, null);
        // Camp rows are fetched through item on every check, because the row may be bound again
        // after the sign-up reply.
        view(item(camps, 0), R.id.operateBtn, "报名").performClick();
        idleUntil(() -> shows(item(camps, 0), R.id.operateBtn, "取消报名"));
        assertEquals("报名成功", latestToast());

        search(search, "读书笔记");
        // The news list belongs to the results of this new search, so it is fetched with await
        // rather than view.
        RecyclerView news = await(search, R.id.search_news_RV, null);
        idleUntil(() -> shows(item(news, 0), R.id.news_content, "图文动态：读书笔记11"));
        view(item(news, 0), R.id.news_likes_ll, null).performClick();
        // A like raises the count from 11 to 12, checks the box, and stores 12 in news record 511.
        idleUntil(() -> shows(item(news, 0), R.id.news_likes, "12"));
        assertTrue(((CheckBox) view(item(news, 0), R.id.news_likes_cb, null)).isChecked());
        assertEquals(12, record("news", 511).getIntValue("likes"));

        search(search, "摄影");
        RecyclerView circles = await(search, R.id.search_moments_RV, null);
        idleUntil(() -> shows(item(circles, 0), R.id.moments_operateBtn, "加入"));
        view(item(circles, 0), R.id.moments_operateBtn, "加入").performClick();
        idleUntil(() -> shows(item(circles, 0), R.id.moments_operateBtn, "已加入"));
        // Scrolling the row away and back binds it again.
        circles.getAdapter().notifyItemChanged(0);
        settle(() -> !circles.isLayoutRequested() && !circles.hasPendingAdapterUpdates());
        assertTrue(shows(item(circles, 0), R.id.moments_operateBtn, "已加入"));
        // Joining adds user 1001 as a key under members of circle 303.
        assertTrue(record("moments", 303).getJSONObject("members").containsKey("1001"));
        long before = searches();
        search(search, "摄影");
        // Repeating the search reloads every row from the backend; settleCalls lets the replies
        // land before the check, so joined must now come from the server state.
        idleUntil(() -> searches() > before);
        settleCalls();
        assertTrue(shows(item(await(search, R.id.search_moments_RV, null), 0), R.id.moments_operateBtn, "已加入"));
    }

    @Test
    public void reserveAndSignInToOfflineCourses() throws Exception {
        SearchActivityNew search = openSearch();
        search(search, "线下课");
        RecyclerView offline = view(search, R.id.search_offline_RV, null);
        // The first offline row starts out reservable, and reserving it raises the shown count to
        // 13.
        idleUntil(() -> shows(item(offline, 0), R.id.operateBtn, "立即预约"));
        view(item(offline, 0), R.id.operateBtn, "立即预约").performClick();
        idleUntil(() -> shows(item(offline, 0), R.id.operateBtn, "取消预约"));
        assertNotNull(view(item(offline, 0), R.id.countT, "已预约13人"));
        view(item(offline, 0), R.id.operateBtn, "取消预约").performClick();
        idleUntil(() -> shows(item(offline, 0), R.id.operateBtn, "立即预约"));
        // Cancelling brings the backend's enterCount back to 12, so reserving adds one and
        // cancelling takes one off.
        assertEquals(12, record("offlineCourses", 701).getIntValue("enterCount"));

        // Signed in during the sign-in window, the course shows "已开始" until sign-out opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The camera permission is granted in advance, so the sign-in button goes straight to
        // ScanActivity for a result.
        view(item(offline, 1), R.id.operateBtn, "签到").performClick();
        Intent scanIntent = shadowOf(search).getNextStartedActivityForResult().intent;
        // The scanned text names course 702, the course of the second row; the returned intent is
        // fed back as if the camera had read it.
        shadowOf(search).receiveResult(scanIntent, Activity.RESULT_OK, scan(scanIntent, "SIGN-702-IN"));
        idleUntil(() -> shows(item(offline, 1), R.id.operateBtn, "已开始"));
        assertEquals("签到成功", latestToast());
        // A successful sign-in stores a signDate under signs for user 1001.
        assertNotNull(record("offlineCourses", 702).getJSONObject("signs").getJSONObject("1001").getString("signDate"));
    }

    @Test
    public void scanFromHome() throws Exception {
        // The camera permission must be granted before the tap, or the scan screen would not start
        // for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = home(1001);
        View scanButton = view(main, R.id.scanHome, null);
        scanButton.performClick();
        Intent scanIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        // Scanned text that is a URL is opened as a page with that exact url.
        shadowOf(main).receiveResult(scanIntent, Activity.RESULT_OK, scan(scanIntent, "http://127.0.0.1/h5/meeting"));
        assertEquals("http://127.0.0.1/h5/meeting", shadowOf(main).getNextStartedActivity().getStringExtra("url"));

        scanButton.performClick();
        scanIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(scanIntent, Activity.RESULT_OK, scan(scanIntent, "会议室 A302"));
        // Plain text opens NomalScanDetailActivity, which shows the text unchanged.
        NomalScanDetailActivity detail = Robolectric.buildActivity(NomalScanDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("会议室 A302", ((TextView) view(detail, R.id.tvScan, null)).getText().toString());

        // With the backend's scanOpen flag set to "0", a MainActivity built afterwards hides its
        // scan button once the flag has been read.
        backend.data.put("scanOpen", "0");
        MainActivity closed = Robolectric.buildActivity(MainActivity.class).setup().get();
        View hidden = closed.findViewById(R.id.scanHome);
        idleUntil(() -> hidden.getVisibility() == View.GONE);
    }
}
