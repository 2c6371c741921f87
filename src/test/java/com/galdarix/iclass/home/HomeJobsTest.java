/*
 * Checks the Home tab of a logged-in MainActivity and the screens it opens: the video player, the
 * camp list, the news list and login. home builds the screen and waits for the live module. view
 * searches the shown view tree by id and optional text, and await and item wait until a view or
 * list row appears. calls counts the requests of one operation type in backend.calls, and record
 * finds a stored entry by id, so the tests can check both what was sent and what the backend now
 * holds.
 */
package com.galdarix.iclass.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.galdarix.iclass.AppTest;
import com.galdarix.iclass.MainActivity;
import com.galdarix.iclass.R;
import com.galdarix.iclass.mine.LoginActivity;
import com.galdarix.iclass.playvideo.PlayVideoActivity;
import com.galdarix.iclass.utils.AccountUtils;
import com.galdarix.iclass.web.WebViewActivity;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** Home tab jobs (H1, H3-H5, O1, N1); the screen is tall so that every module is laid out. */
@Config(qualifiers = "w400dp-h12000dp")
public class HomeJobsTest extends AppTest {
    /** MainActivity on the Home tab of a logged-in user, once the first channel's page is built. */
    static MainActivity home(long userId) {
        // home returns only once the live module shows the title "职场英语直播课", so callers can read
        // the feed at once.
        agreePrivacy();
        login(userId);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> view(main, R.id.home_live_title, "职场英语直播课") != null);
        return main;
    }

    /** The first shown view with this id, and this text when one is given. */
    @SuppressWarnings("unchecked")
    static <T extends View> T view(Object where, int id, String text) {
        // An Activity is searched from its window's decor view, and any other object must be a
        // View or the cast fails.
        View root = where instanceof View ? (View) where : ((Activity) where).getWindow().getDecorView();
        // isShown is false inside a hidden ancestor, so a hidden subtree is cut off at its root,
        // and views on pages not on screen are never matched.
        if (!root.isShown()) {
            return null;
        }
        // When text is given, the matching view is cast to TextView, so text may only be passed
        // with ids of TextViews. With null text, any view that has the id matches.
        if (root.getId() == id && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return (T) root;
        }
        // The search is depth-first in child order and the first match wins, so it returns the
        // first of several home_live_btn views, for example.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = view(((ViewGroup) root).getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view of view(where, id, text) once it shows. */
    static <T extends View> T await(Object where, int id, String text) {
        // The search runs again after the wait, because view returns nothing cached.
        idleUntil(() -> view(where, id, text) != null);
        return view(where, id, text);
    }

    /** The item view at this position of the list, which shows after the next layout. */
    static View item(RecyclerView list, int position) {
        // A row has a view holder only once it has been laid out, so the method waits for one
        // before reading itemView.
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** How many times the app has called this operation on the class's stand-in. */
    static long calls(String operationType) {
        // The list is locked while it is streamed because requests may be added to it while the
        // test reads it. Only exact matches of the operation name count.
        synchronized (backend.calls) {
            return backend.calls.stream().filter(operationType::equals).count();
        }
    }

    static JSONObject record(String records, long id) {
        // The method scans the named array in order, compares each entry's "id", and returns null
        // when no entry matches.
        for (Object record : backend.data.getJSONArray(records)) {
            if (((JSONObject) record).getLongValue("id") == id) {
                return (JSONObject) record;
            }
        }
        return null;
    }

    private static void loadMore(SmartRefreshLayout layout) {
        // Waiting for state None first means autoLoadMore is not called while another refresh or
        // load is still running.
        settle(() -> layout.getState() == RefreshState.None);
        layout.autoLoadMore();
    }

    @Test
    public void feedShowsChannelsAndModules() {
        MainActivity main = home(1001);
        TabLayout channels = view(main, R.id.org_tablayout, null);
        // The feed has two channels, and the shown one is "青岛学习中心".
        assertEquals(2, channels.getTabCount());
        assertNotNull(view(main, R.id.tvTabName, "青岛学习中心"));
        assertNotNull(view(main, R.id.bannerImg, null));
        assertNotNull(view(main, R.id.home_apps_title, "热门项目"));
        assertNotNull(view(main, R.id.home_live_btn, "回放"));
        assertNotNull(view(main, R.id.titleT, "新晋管理者训练营"));
        assertNotNull(view(main, R.id.tvNewsHome, "iClass 新学期学习节开幕"));
        assertNotNull(view(main, R.id.tvTitleSentences, "学习是终身的事业。"));
        assertNotNull(view(main, R.id.home_best_title, "高效沟通技巧"));
        idleUntil(() -> view(main, R.id.home_tab_tv, "时间管理") != null); // the course tabs load apart

        // The org's channel has no page configured: its tab shows the empty view.
        channels.getTabAt(1).select();
        idleUntil(() -> view(main, R.id.homeOrgDataEmpty, null) != null);
        // After a swipe back to the first channel, a tap on the second shows it again.
        ViewPager pager = view(main, R.id.vp2Home, null);
        // setCurrentItem moves the pager without a tab tap. The tap on tab 1 must still move the
        // pager to 1 afterwards, so tabs and pager stay in step.
        pager.setCurrentItem(0);
        channels.getTabAt(1).view.performClick();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void itemsOpenTheirScreensAndCourseTabPages() {
        // The baseline is read before home() because the course tab's page requests start during
        // setup.
        long pages = calls("haier.elearn.pageOnline");
        MainActivity main = home(1001);
        view(main, R.id.bannerImg, null).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2001L, started.getLongExtra("courseId", 0));

        // The 管理 tab holds 12 courses: page 1 (10), page 2 on load-more (2), page 3 is empty.
        RecyclerView courses = view(main, R.id.home_tab_rv, null);
        // Loading pages 1 to 3 takes three requests, so the count of at least pages + 3 shows that
        // the empty third page was requested too.
        idleUntil(() -> courses.getAdapter().getItemCount() == 12 && calls("haier.elearn.pageOnline") >= pages + 3);
        item(courses, 11).performClick();
        // Row 11 is the last of the 12 courses and opens courseId 2015.
        assertEquals(2015L, shadowOf(main).getNextStartedActivity().getLongExtra("courseId", 0));
    }

    @Test
    public void reserveAndCancelALiveCourse() {
        MainActivity main = home(1001);
        view(main, R.id.home_live_btn, "预约").performClick();
        idleUntil(() -> view(main, R.id.home_live_btn, "取消预约") != null);
        // Reserving raises the shown count from 25 to 26 and adds 1001 to orderedBy on record
        // 3001. Cancelling undoes both, leaving ordernum at 25.
        assertNotNull(view(main, R.id.tvContentHomeLive, "26"));
        assertTrue(record("liveCourses", 3001).getJSONArray("orderedBy").contains(1001));

        view(main, R.id.home_live_btn, "取消预约").performClick();
        idleUntil(() -> view(main, R.id.home_live_btn, "预约") != null);
        assertNotNull(view(main, R.id.tvContentHomeLive, "25"));
        assertEquals(25, record("liveCourses", 3001).getIntValue("ordernum"));

        // Once the login info is cleared, the more button opens LoginActivity instead of the list.
        AccountUtils.clearLoginInfo();
        view(main, R.id.btnLiveMore, null).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signUpForACampAndListAllCamps() {
        MainActivity main = home(1001);
        view(main, R.id.operateBtn, "报名").performClick();
        idleUntil(() -> view(main, R.id.operateBtn, "取消报名") != null);
        assertEquals("报名成功", latestToast());
        // After the sign-up, the camp's countTT shows 9 and record 4001 lists user 1001 in
        // baoMingBy.
        assertNotNull(view(main, R.id.countTT, "9"));
        assertTrue(record("camps", 4001).getJSONArray("baoMingBy").contains(1001));

        view(main, R.id.btnTrainMore, null).performClick();
        Intent more = shadowOf(main).getNextStartedActivity();
        TrainActivity train = Robolectric.buildActivity(TrainActivity.class, more).setup().get();
        RecyclerView camps = view(train, R.id.rvTrain, null);
        idleUntil(() -> camps.getAdapter() != null && camps.getAdapter().getItemCount() == 4);
        // The four camps cover three states: row 0 is still open with a countdown, row 1 is full
        // and row 2 has closed.
        assertTrue(((TextView) view(item(camps, 0), R.id.tvTimeDown, null)).getText().toString().startsWith("距离报名结束：2天23 :"));
        assertNotNull(view(item(camps, 1), R.id.operateBtn, "已报满"));
        assertNotNull(view(item(camps, 2), R.id.tvTimeDown, "报名已结束，下次记得早点来吆～"));

        // A user of no org has no camps.
        login(1002);
        // User 1002 belongs to no org, so a new TrainActivity shows "暂无数据" instead of rows.
        TrainActivity none = Robolectric.buildActivity(TrainActivity.class).setup().get();
        idleUntil(() -> view(none, R.id.tvName, "暂无数据") != null);
    }

    @Test
    public void newsListPagesAndOpensATitle() {
        MainActivity main = home(1001);
        view(main, R.id.btnToutiao, null).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals("iclass", started.getStringExtra("orgCode"));
        NewsListActivity news = Robolectric.buildActivity(NewsListActivity.class, started).setup().get();
        RecyclerView titles = view(news, R.id.recyclerView, null);
        SmartRefreshLayout layout = view(news, R.id.smartRefreshLayout, null);
        idleUntil(() -> titles.getAdapter().getItemCount() == 20);
        // The baseline is taken only after the calls settle, so a duplicate request for page 1 is
        // not counted against the load-mores.
        settleCalls(); // the screen may ask for page 1 twice: directly and by its automatic refresh
        long requests = calls("haier.index.news");

        loadMore(layout);
        idleUntil(() -> titles.getAdapter().getItemCount() == 22);
        loadMore(layout);
        // Page 2 adds 2 titles, going from 20 to 22. The second load-more is one more request that
        // adds nothing, which makes exactly requests + 2 calls, and after it autoLoadMore returns
        // false.
        settle(() -> calls("haier.index.news") == requests + 2 && layout.getState() == RefreshState.None);
        assertFalse(layout.autoLoadMore());

        layout.autoRefresh();
        // The refresh brings back only the first page of 20 titles.
        idleUntil(() -> titles.getAdapter().getItemCount() == 20);
        item(titles, 1).performClick();
        Intent web = shadowOf(news).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // Row 1 is news 802, which opens as an H5 page in WebViewActivity.
        assertEquals(backend.host() + "/h5/news/802", web.getStringExtra("url"));
    }
}
