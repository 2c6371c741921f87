package com.galdarix.iclass.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.service.common.RpcService;
import com.galdarix.iclass.AppTest;
import com.galdarix.iclass.IClassApp;
import com.galdarix.iclass.R;
import com.galdarix.iclass.SplashActivity;
import com.galdarix.iclass.base.BaseViewModel;
import com.galdarix.iclass.base.ParentActivity;
import com.galdarix.iclass.global.event.JoinClassEvent;
import com.galdarix.iclass.mine.view.PersonalBaseDataEditItemView;
import com.galdarix.iclass.mine.view.dialog.SelectedNativeDialog;
import com.galdarix.iclass.mine.view.wheel.WheelPicker;
import com.galdarix.iclass.network.model.UserDTO;
import com.galdarix.iclass.utils.AccountUtils;
import com.galdarix.iclass.web.WebViewActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.MonthDay;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** M1–M6: the Mine tab and the screens it opens, against the stand-in. */
public class MineJobsTest extends AppTest {
    /**
     * Set by showMine; tests read the intents the Mine fragment starts from it.
     */
    private ParentActivity host;
    /**
     * JUnit makes a new test object for each test, so this starts at zero in each.
     */
    private int joinEvents;

    @Subscribe
    public void onJoin(JoinClassEvent event) {
        // Counted only while this object is registered, which is only around the join tap.
        joinEvents++;
    }

    private View showMine() {
        host = Robolectric.buildActivity(ParentActivity.class).setup().get();
        Fragment fragment = new MineFragment();
        // commitNow attaches the fragment at once, so its view exists when it is returned.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the row and starts the screen it opens. */
    private static <A extends Activity> A follow(Activity from, int row, Class<A> type) {
        from.findViewById(row).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails at once if the row opened some other screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private SettingActivity openSettings() {
        showMine();
        return follow(host, R.id.mine_set, SettingActivity.class);
    }

    @Test
    public void profile_showsSummary_noTeacherRowForStudent() {
        agreePrivacy();
        login(1001);
        View mine = showMine();
        // The name arrives with the reply, so the wait uses it before the other fields are read.
        idleUntil(() -> "张晓明".equals(text(mine, R.id.mine_name)));
        assertEquals("Lv.3", text(mine, R.id.mine_lv));
        assertEquals("Lv.3", text(mine, R.id.mine_star_tv));
        assertEquals("3", text(mine, R.id.mine_honor));
        assertEquals("1280", text(mine, R.id.mine_integral));
        assertEquals(View.GONE, mine.findViewById(R.id.mine_teacher).getVisibility());
    }

    @Test
    public void personalPages_eachRowOpensItsLinkWithToken() {
        agreePrivacy();
        // User 1002 is a teacher, so the teacher row shows.
        UserDTO user = login(1002);
        // Only the start screen fetches the H5 links here; the rows need them.
        Robolectric.buildActivity(SplashActivity.class).setup(); // the start, which fetches the H5 links
        View mine = showMine();
        assertEquals(View.VISIBLE, mine.findViewById(R.id.mine_teacher).getVisibility());
        idleUntil(() -> IClassApp.getInstance().h5s != null);

        // rows and keys pair by index, eleven each: rows[i] must open "/h5/" + keys[i], for
        // example R.id.mine_doc opens "/h5/archives".
        int[] rows = {R.id.mine_doc, R.id.mine_honor_ll, R.id.mine_sort, R.id.mine_collection, R.id.mine_appointment,
                R.id.mine_history, R.id.btnMine, R.id.mine_teacher, R.id.llMineIntergral, R.id.mine_lv, R.id.mine_zs};
        String[] keys = {"archives", "medal", "schoolRank", "collection", "subscribe", "watchHistory", "myIssue",
                "teaching-management", "integral", "level", "personalCertificate"};
        for (int i = 0; i < rows.length; i++) {
            mine.findViewById(rows[i]).performClick();
            Intent page = shadowOf(host).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            // Every page gets the same login query: token, tenantCode 1002, the user id and
            // canPost=true.
            assertEquals(backend.host() + "/h5/" + keys[i] + "?token=" + user.accessToken + "&tenantCode=1002&userId=1002&canPost=true",
                    page.getStringExtra("url"));
        }
    }

    @Test
    public void settings_checkUpdate_upToDate() {
        agreePrivacy();
        login(1001);
        SettingActivity settings = openSettings();
        View row = settings.findViewById(R.id.check_update_layout);
        // The version shown is the app's own, v1.0.8.2.
        assertEquals("当前版本：v1.0.8.2", text(row, R.id.setting_item_content_tv));
        row.performClick();
        idleUntil(() -> "已经是最新版本了".equals(latestToast()));
    }

    /** Confirms the row's dialog and checks the way out: online time, loginOut, login cleared, Login opened. */
    private void leaveBy(int row, String warning) {
        agreePrivacy();
        login(1001);
        SettingActivity settings = openSettings();
        settings.findViewById(row).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Only the start of each warning is checked.
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith(warning));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The login is cleared after the reply, so the check waits for it.
        idleUntil(() -> AccountUtils.getUserInfo() == null);
        Intent login = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The Login screen is told it was opened by a logout.
        assertTrue(login.getBooleanExtra("logout", false));
        assertTrue(backend.calls.contains("haier.elearn.loginOut"));
        // Online time is sent on its own, after the login is cleared; the first entry must be user
        // 1001's.
        idleUntil(() -> !backend.data.getJSONArray("onlineTimes").isEmpty());
        assertEquals(1001, backend.data.getJSONArray("onlineTimes").getJSONObject(0).getLongValue("userId"));
        // A forced-logout path would start Login again; exactly one start is expected.
        assertNull(shadowOf(settings).getNextStartedActivity()); // no second, forced logout
    }

    @Test
    public void settings_logout_confirmsThenLeaves() {
        leaveBy(R.id.logout_tv, "确认退出该账号吗");
    }

    @Test
    public void settings_logOff_warnsThenLeaves() {
        leaveBy(R.id.log_off_acc, "账号注销具有不可逆转和不可撤销性");
    }

    @Test
    public void settings_classRow_showsOrg_orJoinsOne() {
        agreePrivacy();
        login(1001);
        SettingActivity member = openSettings();
        View row = member.findViewById(R.id.class_add_layout);
        // User 1001 is already in an organization: its name shows and the row is disabled.
        idleUntil(() -> "青岛学习中心".equals(text(row, R.id.class_name_item_name_tv)));
        assertFalse(row.isEnabled());

        // Logs in as 1002 within the same test and opens a fresh settings screen.
        login(1002);
        SettingActivity settings = openSettings();
        View joinRow = settings.findViewById(R.id.class_add_layout);
        // The row becomes usable once the reply says 1002 has no organization.
        idleUntil(joinRow::isEnabled);
        joinRow.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.edNameDialogJoin)).setText("李新");
        ((TextView) dialog.findViewById(R.id.join_vc_et)).setText("654321");
        // Registered only around the tap, and unregistered in finally, so a failed wait does not
        // leave this test object on the default bus.
        EventBus.getDefault().register(this);
        try {
            dialog.findViewById(R.id.btnOkDialogJoin).performClick();
            idleUntil(() -> "济南学习中心".equals(text(joinRow, R.id.class_name_item_name_tv)));
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertFalse(dialog.isShowing());
        assertFalse(joinRow.isEnabled());
        assertEquals(1, joinEvents);
        assertEquals("ORG002", backend.user(1002).getString("orgCode"));
    }

    @Test
    public void aboutUs_showsTenant_agreementsOpen() {
        agreePrivacy();
        login(1001);
        // Without the start screen the H5 links are fetched by hand, for the agreement rows below.
        IClassApp.getInstance().getH5s();
        PersonAboutUsActivity about = follow(openSettings(), R.id.about_us_layout, PersonAboutUsActivity.class);
        idleUntil(() -> "iClass学习平台".equals(text(about.getWindow().getDecorView(), R.id.tvAppNameAboutUs)));
        View root = about.getWindow().getDecorView();
        assertEquals("当前版本：1.0.8.2", text(root, R.id.tvVersionAbuout));
        assertTrue(text(root, R.id.tvAppContentAboutUs).startsWith("iClass是面向企业员工的在线学习平台"));
        // The email row is its own item view, so its text is read inside it.
        assertEquals("service@iclass.example.com", text(root.findViewById(R.id.tvEmailAboutUs), R.id.edit_item_content_tv));

        // The agreement rows need the links, which come with their own reply.
        idleUntil(() -> IClassApp.getInstance().h5s != null);
        root.findViewById(R.id.tvBtnUserAg).performClick();
        assertEquals(backend.host() + "/h5/userAgreement", shadowOf(about).getNextStartedActivity().getStringExtra("url"));
        root.findViewById(R.id.tvBtnUserPer).performClick();
        assertEquals(backend.host() + "/h5/privacyAgreement", shadowOf(about).getNextStartedActivity().getStringExtra("url"));
    }

    private static String item(Activity page, int id) {
        // Reads the value an edit row shows, not its label.
        return ((PersonalBaseDataEditItemView) page.findViewById(id)).getContentText();
    }

    /** Turns the wheel with this id in the latest dialog. */
    private static void turn(int id, int position) {
        ((WheelPicker<?>) ShadowDialog.getLatestDialog().findViewById(id)).setCurrentPosition(position);
    }

    private static void submit() {
        // The submit button of whichever dialog is showing.
        ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_submit_tv).performClick();
    }

    /** A small PNG the gallery hands back. */
    private static File image(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A plain PNG with no extra bytes, so files of the same size hold the same contents;
            // calling it again with a name rewrites that file, which both gives expected bytes and
            // brings back a deleted file.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static PersonalDataEditActivity openPersonalData(Intent intent) {
        PersonalDataEditActivity page = Robolectric.buildActivity(PersonalDataEditActivity.class, intent).setup().get();
        // The name row fills only once the profile reply has arrived.
        idleUntil(() -> item(page, R.id.person_edit_name_item).length() > 0);
        return page;
    }

    @Test
    public void personalData_pickersAvatarAndSave_areKept() throws Exception {
        agreePrivacy();
        login(1001);
        showMine();
        // Tapping the avatar on the Mine tab opens personal data editing.
        host.findViewById(R.id.ivHeaderMine).performClick();
        Intent edit = shadowOf(host).getNextStartedActivity();
        PersonalDataEditActivity page = openPersonalData(edit);
        assertEquals("张晓明", item(page, R.id.person_edit_name_item));
        assertEquals("1995.06.18", item(page, R.id.person_edit_birth_item));
        assertEquals("山东省青岛市市南区", item(page, R.id.person_edit_native_place_item));
        assertEquals("研发", item(page, R.id.person_edit_intention_item));
        assertEquals("xiaoming@example.com", ((TextView) page.findViewById(R.id.person_edit_email_content_tv)).getText().toString());

        page.findViewById(R.id.person_edit_birth_item).performClick();
        // The year wheel starts at 1900 and month and day at position 0, so these turns give 31
        // December of this year, a date after today.
        turn(R.id.yearPicker_layout_date, Calendar.getInstance().get(Calendar.YEAR) - 1900);
        turn(R.id.monthPicker_layout_date, 11);
        turn(R.id.dayPicker_layout_date, 30);
        submit();
        // On 31 December that date is today, not later, so the refusal is only checked on other
        // days.
        if (!MonthDay.now().equals(MonthDay.of(12, 31))) {
            assertEquals("出生日期不能晚于当前时间", latestToast());
            assertEquals("1995.06.18", item(page, R.id.person_edit_birth_item));
        }
        page.findViewById(R.id.person_edit_birth_item).performClick();
        // Year 100, month 0 and day 1 give 2000, January and day 2, shown as 2000.01.02.
        turn(R.id.yearPicker_layout_date, 100);
        turn(R.id.monthPicker_layout_date, 0);
        turn(R.id.dayPicker_layout_date, 1);
        submit();
        assertEquals("2000.01.02", item(page, R.id.person_edit_birth_item));

        page.findViewById(R.id.person_edit_native_place_item).performClick();
        // The place dialog loads its data before it shows, so the test waits for that dialog type.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SelectedNativeDialog);
        // City 1 and area 1 under the first province give 山东省济南市槐荫区.
        turn(R.id.cityPicker_layout_native, 1);
        turn(R.id.areaPicker_layout_native, 1);
        submit();
        assertEquals("山东省济南市槐荫区", item(page, R.id.person_edit_native_place_item));

        page.findViewById(R.id.person_edit_intention_item).performClick();
        // Wheel position 3 is IT.
        turn(R.id.common_dialog_wheel_view, 3);
        submit();
        assertEquals("IT", item(page, R.id.person_edit_intention_item));

        page.findViewById(R.id.person_data_edit_portrait_iv).performClick();
        // From the photo sheet, the gallery option opens the picker.
        ShadowDialog.getLatestDialog().findViewById(R.id.search_photo_gallery).performClick();
        Intent gallery = shadowOf(page).getNextStartedActivity();
        assertEquals(PictureSelectorActivity.class.getName(), gallery.getComponent().getClassName());
        File avatar = image("avatar_new.png");
        LocalMedia media = new LocalMedia();
        media.setPath(avatar.getPath());
        // Marked as cut, with the cut path on the same file, so the cropped picture is the one
        // uploaded.
        media.setCut(true);
        media.setCutPath(avatar.getPath());
        // Upload credentials must be held before the picture comes back, or the upload has nothing
        // to sign with.
        idleUntil(() -> backend.calls.contains("haier.elearn.getOss"));
        shadowOf(page).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        String url = backend.host() + "/iclass/user-avatar/avatar_new.png";
        // The upload happens on the result alone; the stored bytes match the file and the cached
        // user takes the new URL before saving.
        assertArrayEquals(Files.readAllBytes(avatar.toPath()), backend.object("user-avatar/avatar_new.png"));
        assertEquals(url, AccountUtils.getUserInfo().avatar);

        // The title bar's right button saves the profile and closes the screen.
        page.findViewById(R.id.btnTxtTitleRight).performClick();
        idleUntil(page::isFinishing);
        assertEquals(url, backend.user(1001).getString("avatar"));
        assertEquals("山东省济南市槐荫区", backend.data.getJSONObject("profiles").getJSONObject("1001").getString("birthPlace"));
        assertEquals("IT", backend.data.getJSONObject("profiles").getJSONObject("1001").getString("careerIntention"));
        assertEquals("2000.01.02", item(openPersonalData(edit), R.id.person_edit_birth_item));
    }

    @Test
    public void personalData_badEmail_isRefused() {
        agreePrivacy();
        login(1002);
        backend.user(1002).put("email", "lixin@");
        try {
            PersonalDataEditActivity page = openPersonalData(null);
            page.findViewById(R.id.btnTxtTitleRight).performClick();
            // Refused on the device: a toast and the screen stays open.
            assertEquals("请输入合法的邮箱地址", latestToast());
            assertFalse(page.isFinishing());
        } finally {
            backend.user(1002).put("email", "lixin@example.com");
        }
    }

    @Test
    public void feedback_checksInput_uploadsAttachments_sendsSuggestion() throws Exception {
        agreePrivacy();
        login(1001);
        FeedbackActivity page = follow(openSettings(), R.id.feedback_layout, FeedbackActivity.class);
        // Checks run in order: the problem type before the content.
        page.findViewById(R.id.submit_btn).performClick();
        assertEquals("请选择一个问题类型", latestToast());
        ((RadioButton) ((RadioGroup) page.findViewById(R.id.feedback_rgp)).getChildAt(2)).setChecked(true);
        page.findViewById(R.id.submit_btn).performClick();
        assertEquals("内容不能为空", latestToast());
        ((TextView) page.findViewById(R.id.feedback_et)).setText("播放页偶尔卡顿");
        // The counter shows characters typed out of 200: seven for this text.
        assertEquals("7/200", ((TextView) page.findViewById(R.id.feedback_count)).getText().toString());

        RecyclerView files = page.findViewById(R.id.feedback_rv);
        // The grid starts with one item, which opens the picker.
        idleUntil(() -> files.getChildCount() == 1);
        files.getChildAt(0).performClick();
        Intent gallery = shadowOf(page).getNextStartedActivity();
        assertEquals(PictureSelectorActivity.class.getName(), gallery.getComponent().getClassName());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String name : new String[]{"fb1.png", "fb2.png", "fb3.png"}) {
            LocalMedia media = new LocalMedia();
            media.setPath(image(name).getPath());
            // Marked compressed with the compress path on the file itself, so that path is the one
            // uploaded.
            media.setCompressed(true);
            media.setCompressPath(media.getPath());
            picked.add(media);
        }
        shadowOf(page).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        // Waits until the third row has also bound its picture view.
        idleUntil(() -> files.getChildCount() == 3 && files.getChildAt(2).findViewById(R.id.picImg) != null);

        // Submitting needs upload credentials, fetched when the screen opens.
        idleUntil(() -> backend.calls.contains("haier.elearn.getOss"));
        page.findViewById(R.id.submit_btn).performClick();
        idleUntil(page::isFinishing);
        assertEquals("感谢您的反馈", latestToast());
        JSONObject suggestion = (JSONObject) backend.data.getJSONArray("suggestions").get(0);
        assertEquals(2, suggestion.getIntValue("reasonId"));
        assertEquals("播放页偶尔卡顿", suggestion.getString("content"));
        String base = backend.host() + "/iclass/feedback/";
        // URLs are compared as a set, so the order of the uploads is not checked.
        assertEquals(Set.of(base + "fb1.png", base + "fb2.png", base + "fb3.png"), new HashSet<>(suggestion.getJSONArray("urls").toJavaList(String.class)));
        assertArrayEquals(Files.readAllBytes(image("fb2.png").toPath()), backend.object("feedback/fb2.png"));
    }

    @Test
    public void feedback_missingCredentialsFailedUploadOrSuggestion_leaveTheFormUsable() throws Exception {
        agreePrivacy();
        login(1001);
        SettingActivity settings = openSettings();
        // Opening with no one answering makes the credential call fail, told as 请求失败.
        System.setProperty(RpcService.GATEWAY_SETTING, closedGateway());
        FeedbackActivity page;
        try {
            page = follow(settings, R.id.feedback_layout, FeedbackActivity.class);
            idleUntil(() -> "请求失败".equals(latestToast()));
        } finally {
            System.setProperty(RpcService.GATEWAY_SETTING, backend.gatewayUrl());
        }
        ((RadioButton) ((RadioGroup) page.findViewById(R.id.feedback_rgp)).getChildAt(0)).setChecked(true);
        ((TextView) page.findViewById(R.id.feedback_et)).setText("课程打不开");
        RecyclerView files = page.findViewById(R.id.feedback_rv);
        idleUntil(() -> files.getChildCount() == 1);
        // Without this the earlier gallery open could count as a double tap and open no picker.
        resetPickerClickGuard();
        files.getChildAt(0).performClick();
        Intent gallery = shadowOf(page).getNextStartedActivity();
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String name : new String[]{"fb4.png", "fb5.png", "fb6.png"}) {
            LocalMedia media = new LocalMedia();
            media.setPath(image(name).getPath());
            media.setCompressPath(media.getPath());
            picked.add(media);
        }
        shadowOf(page).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        idleUntil(() -> files.getChildCount() == 3);
        // Three pictures fill the grid: a tap on the last opens no picker.
        resetPickerClickGuard();
        files.getChildAt(2).performClick();
        assertNull(shadowOf(page).getNextStartedActivity());

        // Without upload credentials the user is told, and they are asked for again.
        page.findViewById(R.id.submit_btn).performClick();
        // Here the toast is there at once, so no wait comes before the check.
        assertEquals(BaseViewModel.COMMFAILSTR, latestToast());
        idleUntil(() -> backend.calls.contains("haier.elearn.getOss"));
        // Lets the repeated credential call finish before the next submit.
        settleCalls();
        // A failed upload, then a suggestion that can't be sent, each close the progress.
        assertTrue(new File(picked.get(2).getPath()).delete());
        page.findViewById(R.id.submit_btn).performClick();
        settle(() -> !progressShown(page));
        // Writes the picture back, so the uploads work from here on.
        image("fb6.png");
        System.setProperty(RpcService.GATEWAY_SETTING, closedGateway());
        try {
            page.findViewById(R.id.submit_btn).performClick();
            settle(() -> !progressShown(page) && BaseViewModel.COMMFAILSTR.equals(latestToast()));
        } finally {
            System.setProperty(RpcService.GATEWAY_SETTING, backend.gatewayUrl());
        }
        // After all three failures the form is still open and usable.
        assertFalse(page.isFinishing());

        page.findViewById(R.id.submit_btn).performClick();
        idleUntil(page::isFinishing);
        JSONArray suggestions = backend.data.getJSONArray("suggestions");
        String base = backend.host() + "/iclass/feedback/";
        assertEquals(Set.of(base + "fb4.png", base + "fb5.png", base + "fb6.png"),
                new HashSet<>(suggestions.getJSONObject(suggestions.size() - 1).getJSONArray("urls").toJavaList(String.class)));
    }
}
