package com.galdarix.iclass.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.galdarix.iclass.AppTest;
import com.galdarix.iclass.MainActivity;
import com.galdarix.iclass.R;
import com.galdarix.iclass.mine.LoginActivity;
import com.galdarix.iclass.network.model.UserDTO;
import com.galdarix.iclass.utils.AccountUtils;
import com.galdarix.iclass.web.WebViewActivity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.galdarix.iclass.find.bean.LittleVideoConst;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import android.view.View;
import android.widget.TextView;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class FindJobsTest extends AppTest {

    /** Waits as idleUntil does, with the looper clock moving on so that frames, layouts and animations run. */
    private static void settle(BooleanSupplier condition) {
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** Opens the Find tab from the bottom navigation of the main screen. */
    private static MainActivity openFindTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_iclass).performClick();
        idleUntil(() -> page(main, 1) != null && page(main, 1).getView() != null);
        return main;
    }

    /** The Find pager's page at this position. */
    private static androidx.fragment.app.Fragment page(MainActivity main, int position) {
        return main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.noScrollVP + ":" + position);
    }

    private static String loaded(MainActivity main, int position) {
        WebView webView = page(main, position).getView().findViewById(R.id.webView);
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void circlePages() {
        agreePrivacy();
        UserDTO user = login(1001);
        MainActivity main = openFindTab();
        String query = "?token=" + user.accessToken + "&tenantCode=1002&userId=1001&canPost=true";
        idleUntil(() -> loaded(main, 1) != null && loaded(main, 0) != null);
        assertEquals(backend.host() + "/h5/recommend" + query, loaded(main, 1));
        assertEquals(backend.host() + "/h5/attention" + query, loaded(main, 0));

        FindWebFragment recommend = (FindWebFragment) page(main, 1);
        WebView webView = recommend.getView().findViewById(R.id.webView);
        assertTrue(shadowOf(webView).getJavascriptInterface("android") == recommend);
        recommend.issuePicture("");
        Intent publish = shadowOf(main).getNextStartedActivity();
        assertEquals(PublishActivity.class.getName(), publish.getComponent().getClassName());
        assertTrue(publish.getBooleanExtra("isPhoto", false));
        recommend.issueVideo("");
        assertFalse(shadowOf(main).getNextStartedActivity().getBooleanExtra("isPhoto", true));
        recommend.openUrl("圈子详情", backend.host() + "/h5/circleDetail?id=301");
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(backend.host() + "/h5/circleDetail?id=301", web.getStringExtra("url"));
        TabLayout tabs = main.findViewById(R.id.tabs);
        tabs.getTabAt(0).view.performClick();
        assertEquals(0, ((ViewPager) main.findViewById(R.id.noScrollVP)).getCurrentItem());
        recommend.tokenDisabled();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(AccountUtils.isLogin());
    }

    /** The short-video tab's grid, once its first page has arrived. */
    private static RecyclerView openVideoTab(MainActivity main) {
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(2).view.performClick();
        RecyclerView grid = page(main, 2).getView().findViewById(R.id.videoRV);
        idleUntil(() -> grid.getAdapter() != null && grid.getChildCount() > 0);
        return grid;
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    private static View item(RecyclerView grid, int position) {
        settle(() -> grid.findViewHolderForAdapterPosition(position) != null);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void shortVideos() {
        agreePrivacy();
        login(1001);
        MainActivity main = openFindTab();
        RecyclerView grid = openVideoTab(main);
        assertEquals(10, grid.getAdapter().getItemCount());
        assertEquals("短视频：学习日常13", text(item(grid, 0), R.id.courseInfoT));
        assertEquals("李新", text(item(grid, 0), R.id.nameT));
        JSONObject post = backend.data.getJSONArray("news").getJSONObject(12);
        assertEquals(post.getString("likes"), text(item(grid, 0), R.id.likeCountT));
        assertEquals(post.getString("viewCount") + "次播放", text(item(grid, 0), R.id.playCountT));

        SmartRefreshLayout refresh = page(main, 2).getView().findViewById(R.id.smartRefreshLayout);
        refresh.autoLoadMore();
        settle(() -> grid.getAdapter().getItemCount() == 11);
        grid.scrollToPosition(10);
        assertEquals("短视频：学习日常1", text(item(grid, 10), R.id.courseInfoT));
        refresh.autoRefresh();
        settle(() -> grid.getAdapter().getItemCount() == 10);
        grid.scrollToPosition(0);

        item(grid, 1).performClick();
        assertEquals("视频链接为空", latestToast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        item(grid, 0).performClick();
        assertEquals(VideoListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(9, LittleVideoConst.list.size());
        assertEquals(0, LittleVideoConst.index);
    }

    @Test
    public void shortVideoPager() {
        agreePrivacy();
        login(1001);
        MainActivity main = openFindTab();
        RecyclerView grid = openVideoTab(main);
        item(grid, 0).performClick();
        VideoListActivity pager = Robolectric.buildActivity(VideoListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        JSONObject post = backend.data.getJSONArray("news").getJSONObject(12);
        assertEquals(513, post.getIntValue("id"));
        idleUntil(() -> post.getIntValue("viewCount") == 131);
        idleUntil(() -> "131次播放".equals(text(item(grid, 0), R.id.playCountT)));

        RecyclerView pages = pager.videoListView.findViewById(R.id.recycler);
        View shown = pages.findViewHolderForAdapterPosition(0).itemView;
        shown.findViewById(R.id.addImgBtn).performClick();
        idleUntil(() -> post.getJSONArray("followedBy").contains(1001));
        assertEquals(View.INVISIBLE, shown.findViewById(R.id.addImgBtn).getVisibility());

        shown.findViewById(R.id.likeImg).performClick();
        assertEquals("14", text(shown, R.id.likeCountT));
        idleUntil(() -> "14".equals(text(item(grid, 0), R.id.likeCountT)));
        assertEquals(14, post.getIntValue("likes"));
        shown.findViewById(R.id.likeImg).performClick();
        idleUntil(() -> "13".equals(text(item(grid, 0), R.id.likeCountT)));
        assertEquals(13, post.getIntValue("likes"));

        shown.findViewById(R.id.video_report).performClick();
        settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btn_video_report) != null);
    }
}
