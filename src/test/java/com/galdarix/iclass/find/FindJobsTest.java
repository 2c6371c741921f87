package com.galdarix.iclass.find;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.service.common.RpcService;
import com.blankj.utilcode.util.SPUtils;
import com.galdarix.iclass.AppTest;
import com.galdarix.iclass.MainActivity;
import com.galdarix.iclass.R;
import com.galdarix.iclass.base.BaseViewModel;
import com.galdarix.iclass.find.bean.LittleVideoConst;
import com.galdarix.iclass.mine.LoginActivity;
import com.galdarix.iclass.network.model.UserDTO;
import com.galdarix.iclass.utils.AccountUtils;
import com.galdarix.iclass.web.WebViewActivity;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class FindJobsTest extends AppTest {

    /** Opens the Find tab from the bottom navigation of the main screen. */
    private static MainActivity openFindTab() {
        // setup() runs the activity through create, start and resume, so the bottom navigation
        // exists before it is tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_iclass).performClick();
        // Page 1 is the one read first; page returns null until a FindFragment is attached, and
        // getView stays null until the page has inflated.
        idleUntil(() -> page(main, 1) != null && page(main, 1).getView() != null);
        return main;
    }

    /** The Find pager's page at this position, which the Find tab's own fragment manager holds. */
    private static Fragment page(MainActivity main, int position) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof FindFragment) {
                // FragmentPagerAdapter tags each page it adds as "android:switcher:<pager
                // id>:<position>", so position 2 gives "android:switcher:" + the pager id + ":2";
                // only the first FindFragment met is asked.
                return tab.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.noScrollVP + ":" + position);
            }
        }
        // Null here means the Find tab is not up yet, which the waits in openFindTab and
        // openVideoTab read as not ready.
        return null;
    }

    private static String loaded(MainActivity main, int position) {
        // Assumes the page and its view exist; callers wait for both first.
        WebView webView = page(main, position).getView().findViewById(R.id.webView);
        // Robolectric's WebView shadow records the last URL given to loadUrl, so this stays null
        // until the page has loaded one.
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void circlePages() {
        agreePrivacy();
        UserDTO user = login(1001);
        MainActivity main = openFindTab();
        // The token is the one login stored, and tenantCode 1002 comes with seed user 1001, so
        // both pages must pass the same login query.
        String query = "?token=" + user.accessToken + "&tenantCode=1002&userId=1001&canPost=true";
        // The two pages load their URLs on their own once the links arrive, so the wait covers
        // both.
        idleUntil(() -> loaded(main, 1) != null && loaded(main, 0) != null);
        assertEquals(backend.host() + "/h5/recommend" + query, loaded(main, 1));
        assertEquals(backend.host() + "/h5/attention" + query, loaded(main, 0));

        FindWebFragment recommend = (FindWebFragment) page(main, 1);
        WebView webView = recommend.getView().findViewById(R.id.webView);
        // An identity check: the fragment object itself is the JavaScript interface the page
        // registered under the name "android".
        assertTrue(shadowOf(webView).getJavascriptInterface("android") == recommend);
        // Calls the bridge method directly, as the H5 page would, with an empty argument.
        recommend.issuePicture("");
        Intent publish = shadowOf(main).getNextStartedActivity();
        assertEquals(PublishActivity.class.getName(), publish.getComponent().getClassName());
        assertTrue(publish.getBooleanExtra("isPhoto", false));
        recommend.issueVideo("");
        // The default is true, so a missing extra fails the check as well as a true one.
        assertFalse(shadowOf(main).getNextStartedActivity().getBooleanExtra("isPhoto", true));
        recommend.openUrl("圈子详情", backend.host() + "/h5/circleDetail?id=301");
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(backend.host() + "/h5/circleDetail?id=301", web.getStringExtra("url"));
        TabLayout tabs = main.findViewById(R.id.tabs);
        tabs.getTabAt(0).view.performClick();
        assertEquals(0, ((ViewPager) main.findViewById(R.id.noScrollVP)).getCurrentItem());
        // The links came after the tabs were built, so 重新加载 builds them again: still three.
        recommend.getView().findViewById(R.id.reload_find).performClick();
        assertEquals(3, tabs.getTabCount());
        // tokenDisabled both clears the login and opens the Login screen, as the next two checks
        // show.
        recommend.tokenDisabled();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(AccountUtils.isLogin());
    }

    /** The short-video tab's grid, once its first page has arrived. */
    private static RecyclerView openVideoTab(MainActivity main) {
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(2).view.performClick();
        // Page 2's view is read straight after the tab tap; only the grid's data is waited for.
        RecyclerView grid = page(main, 2).getView().findViewById(R.id.videoRV);
        // An adapter with at least one laid-out row means the first page of videos has arrived.
        idleUntil(() -> grid.getAdapter() != null && grid.getChildCount() > 0);
        return grid;
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    private static View item(RecyclerView grid, int position) {
        // settle moves the looper clock on so layout passes run after a scroll;
        // findViewHolderForAdapterPosition is null for a row that is not laid out.
        settle(() -> grid.findViewHolderForAdapterPosition(position) != null);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void shortVideos() {
        agreePrivacy();
        login(1001);
        MainActivity main = openFindTab();
        RecyclerView grid = openVideoTab(main);
        // The first page holds ten videos.
        assertEquals(10, grid.getAdapter().getItemCount());
        assertEquals("短视频：学习日常13", text(item(grid, 0), R.id.courseInfoT));
        assertEquals("李新", text(item(grid, 0), R.id.nameT));
        // Grid row 0 shows the seed's news entry at index 12, so its likes and play count are
        // compared with that entry's own values, the count with the 次播放 suffix.
        JSONObject post = backend.data.getJSONArray("news").getJSONObject(12);
        assertEquals(post.getString("likes"), text(item(grid, 0), R.id.likeCountT));
        assertEquals(post.getString("viewCount") + "次播放", text(item(grid, 0), R.id.playCountT));

        SmartRefreshLayout refresh = page(main, 2).getView().findViewById(R.id.smartRefreshLayout);
        refresh.autoLoadMore();
        // Waiting for RefreshState.None as well makes sure the load-more has ended before
        // autoRefresh is asked for; the load adds one video, 10 to 11.
        settle(() -> grid.getAdapter().getItemCount() == 11 && refresh.getState() == RefreshState.None);
        // Row 10 is off screen until scrolled to, and item needs it laid out.
        grid.scrollToPosition(10);
        assertEquals("短视频：学习日常1", text(item(grid, 10), R.id.courseInfoT));
        refresh.autoRefresh();
        // A refresh replaces the list with the first page again, 11 back to 10.
        settle(() -> grid.getAdapter().getItemCount() == 10);
        grid.scrollToPosition(0);

        // Row 1 has no video link: a toast and no new screen.
        item(grid, 1).performClick();
        assertEquals("视频链接为空", latestToast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        item(grid, 0).performClick();
        assertEquals(VideoListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Opening row 0 fills the shared list with nine entries, one fewer than the grid's ten
        // rows, and starts at index 0.
        assertEquals(9, LittleVideoConst.list.size());
        assertEquals(0, LittleVideoConst.index);
    }

    @Test
    public void shortVideoPager() {
        agreePrivacy();
        login(1001);
        MainActivity main = openFindTab();
        RecyclerView grid = openVideoTab(main);
        JSONObject post = backend.data.getJSONArray("news").getJSONObject(12);
        int views = post.getIntValue("viewCount");
        int likes = post.getIntValue("likes");
        item(grid, 0).performClick();
        // The pager is built from the very intent the grid started.
        VideoListActivity pager = Robolectric.buildActivity(VideoListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // the page in view plays: its view count goes up on the stand-in and in the grid
        idleUntil(() -> post.getIntValue("viewCount") == views + 1);
        // The grid behind the pager shows the new count too, 次播放 suffix included.
        idleUntil(() -> ((views + 1) + "次播放").equals(text(item(grid, 0), R.id.playCountT)));

        // Row 0 of the pager's own list is the page in view.
        View shown = item(pager.videoListView.findViewById(R.id.recycler), 0);
        shown.findViewById(R.id.addImgBtn).performClick();
        idleUntil(() -> post.getJSONArray("followedBy").contains(1001));
        assertEquals(View.INVISIBLE, shown.findViewById(R.id.addImgBtn).getVisibility());

        shown.findViewById(R.id.likeImg).performClick();
        assertEquals(String.valueOf(likes + 1), text(shown, R.id.likeCountT));
        idleUntil(() -> String.valueOf(likes + 1).equals(text(item(grid, 0), R.id.likeCountT)));
        assertEquals(likes + 1, post.getIntValue("likes"));
        // A second tap takes the like back, down to the starting count on both sides.
        shown.findViewById(R.id.likeImg).performClick();
        idleUntil(() -> String.valueOf(likes).equals(text(item(grid, 0), R.id.likeCountT)));
        assertEquals(likes, post.getIntValue("likes"));

        shown.findViewById(R.id.video_report).performClick();
        // The report dialog needs the clock moved on to show, hence settle rather than idleUntil.
        settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btn_video_report) != null);
    }

    /** Opens Publish as the page's issuePicture / issueVideo does, past the first-run notice. */
    private static PublishActivity openPublish(boolean isPhoto) {
        // Builds the same intent that issuePicture and issueVideo start, as the circlePages test
        // checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishActivity.class).putExtra("isPhoto", isPhoto);
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class, intent).setup().get();
        settle(() -> ShadowDialog.getLatestDialog() != null);
        Dialog notice = ShadowDialog.getLatestDialog();
        notice.findViewById(R.id.btn_agree).performClick();
        // The notice must be gone before the form below it is tapped.
        settle(() -> !notice.isShowing());
        return publish;
    }

    /** Picks the circle at this row of the circle sheet and taps "完成". */
    private static void chooseCircle(PublishActivity publish, int row) {
        publish.findViewById(R.id.circleLL).performClick();
        // Waits for the dialog that holds the circle list, not any earlier dialog such as the
        // notice.
        settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.circleNameRV) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // item waits until that row of the sheet is laid out.
        item(sheet.findViewById(R.id.circleNameRV), row).performClick();
        sheet.findViewById(R.id.finishBtn).performClick();
    }

    private static String picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 4 by 4 PNG followed by the file name's bytes, so each file's contents differ and a
            // byte comparison of an uploaded object tells p1 from p2; a file named clip.mp4 gets
            // the same kind of contents.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            out.write(name.getBytes());
        }
        return file.getPath();
    }

    @Test
    public void publishPictures() throws Exception {
        agreePrivacy();
        login(1001);
        PublishActivity publish = openPublish(true);
        chooseCircle(publish, 1);
        assertEquals("读书会", ((TextView) publish.findViewById(R.id.circleNameT)).getText().toString());
        // Publishing stays off with a circle chosen until there is text.
        assertFalse(publish.findViewById(R.id.publishBtn).isEnabled());
        ((EditText) publish.findViewById(R.id.contentE)).setText("今天的读书笔记");
        assertTrue(publish.findViewById(R.id.publishBtn).isEnabled());

        RecyclerView previews = publish.findViewById(R.id.previewRV);
        // The picker would ignore this open as a double tap if a previous open fell within its
        // time window.
        resetPickerClickGuard();
        // Row 0 of the preview grid opens the picker.
        item(previews, 0).performClick();
        Intent picker = shadowOf(publish).getNextStartedActivity();
        assertEquals(PictureSelectorActivity.class.getName(), picker.getComponent().getClassName());
        List<LocalMedia> picked = new ArrayList<>();
        for (String name : new String[]{"p1.png", "p2.png"}) {
            LocalMedia media = new LocalMedia();
            media.setCompressPath(picture(name));
            picked.add(media);
        }
        // putIntentResult packs the chosen media the way the picker returns them, so the screen
        // reads them as a real result.
        shadowOf(publish).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        settle(() -> ((RecyclerView) publish.findViewById(R.id.previewRV)).getAdapter().getItemCount() == 3);

        publish.findViewById(R.id.publishBtn).performClick();
        // The screen finishes once the post is stored.
        settle(publish::isFinishing);
        assertEquals("发布成功", latestToast());
        JSONArray news = backend.data.getJSONArray("news");
        // A new post is appended as the last entry of "news".
        JSONObject post = news.getJSONObject(news.size() - 1);
        assertEquals("今天的读书笔记", post.getString("content"));
        // Circle row 1, 读书会, is circle 302; type 1 is the picture post these checks expect.
        assertEquals(302, post.getIntValue("momentsId"));
        assertEquals(1, post.getIntValue("type"));
        List<String> urls = post.getJSONArray("imageList").toJavaList(String.class);
        assertEquals(2, urls.size());
        // Uploads land under publish/ with the file's own name, for example p1.png gives host +
        // "/iclass/publish/p1.png".
        assertTrue(urls.contains(backend.host() + "/iclass/publish/p1.png"));
        assertArrayEquals(Files.readAllBytes(new File(picked.get(1).getCompressPath()).toPath()), backend.object("publish/p2.png"));
        // Publishing empties the saved draft text.
        assertEquals("", SPUtils.getInstance("sp_iclass_app").getString("photo_content"));
    }

    @Test
    public void publishVideoPastMissingCredentialsAndAFailedUpload() throws Exception {
        agreePrivacy();
        login(1001);
        // With no one answering the gateway, every call the screen makes on opening fails.
        System.setProperty(RpcService.GATEWAY_SETTING, closedGateway());
        PublishActivity publish;
        try {
            publish = openPublish(false);
            idleUntil(() -> ShadowToast.shownToastCount() >= 2); // credentials and circles failed
        } finally {
            // Restored in finally so a failed wait does not leave the rest of the class on the
            // closed port.
            System.setProperty(RpcService.GATEWAY_SETTING, backend.gatewayUrl());
        }
        // The circles that failed on opening are chosen from the sheet once the gateway works
        // again.
        chooseCircle(publish, 0);
        RecyclerView previews = publish.findViewById(R.id.previewRV);
        resetPickerClickGuard();
        item(previews, 0).performClick();
        Intent picker = shadowOf(publish).getNextStartedActivity();
        LocalMedia media = new LocalMedia();
        // A video is handed back by its real path, not a compress path as the pictures are.
        media.setRealPath(picture("clip.mp4"));
        shadowOf(publish).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        // One video fills the grid: a tap on it opens no picker.
        resetPickerClickGuard();
        item(previews, 0).performClick();
        assertNull(shadowOf(publish).getNextStartedActivity());

        // Without upload credentials the user is told, and they are asked for again.
        publish.findViewById(R.id.publishBtn).performClick();
        // Besides the toast, the progress must be closed again.
        settle(() -> BaseViewModel.COMMFAILSTR.equals(latestToast()) && !progressShown(publish));
        // settleCalls then lets the repeated credential call finish, so the next tap has
        // credentials.
        idleUntil(() -> backend.calls.contains("haier.elearn.getOss"));
        settleCalls();
        // A failed upload closes the progress.
        assertTrue(new File(media.getRealPath()).delete());
        publish.findViewById(R.id.publishBtn).performClick();
        settle(() -> !progressShown(publish));
        assertFalse(publish.isFinishing());

        // Writes the file again, so this third try succeeds.
        picture("clip.mp4");
        publish.findViewById(R.id.publishBtn).performClick();
        settle(publish::isFinishing);
        JSONArray news = backend.data.getJSONArray("news");
        JSONObject post = (JSONObject) news.remove(news.size() - 1); // shortVideos expects the seed's videos
        // A video post puts the video's upload URL in imageList.
        assertEquals(List.of(backend.host() + "/iclass/publish/clip.mp4"), post.getJSONArray("imageList").toJavaList(String.class));
    }

    @Test
    public void publishDraftOnBack() {
        agreePrivacy();
        login(1001);
        PublishActivity publish = openPublish(false);
        chooseCircle(publish, 0);
        ((EditText) publish.findViewById(R.id.contentE)).setText("一段视频草稿");
        // Back on a filled form asks whether to keep a draft; yesT keeps it and closes the screen.
        publish.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.yesT).performClick();
        assertTrue(publish.isFinishing());

        // A new screen from the same intent restores the draft: circle, text and an enabled
        // publish button.
        PublishActivity again = Robolectric.buildActivity(PublishActivity.class, publish.getIntent()).setup().get();
        settle(() -> "职场成长圈".equals(((TextView) again.findViewById(R.id.circleNameT)).getText().toString()));
        assertEquals("一段视频草稿", ((EditText) again.findViewById(R.id.contentE)).getText().toString());
        assertTrue(again.findViewById(R.id.publishBtn).isEnabled());
    }
}
