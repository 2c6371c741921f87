package com.galdarix.iclass.mine;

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
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galdarix.iclass.AppTest;
import com.galdarix.iclass.IClassApp;
import com.galdarix.iclass.R;
import com.galdarix.iclass.base.ParentActivity;
import com.galdarix.iclass.global.event.JoinClassEvent;
import com.galdarix.iclass.network.model.UserDTO;
import com.galdarix.iclass.utils.AccountUtils;
import com.galdarix.iclass.web.WebViewActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** M1–M6: the Mine tab and the screens it opens, against the stand-in. */
public class MineJobsTest extends AppTest {
    private ParentActivity host;
    private int joinEvents;

    @Subscribe
    public void onJoin(JoinClassEvent event) {
        joinEvents++;
    }

    private View showMine() {
        host = Robolectric.buildActivity(ParentActivity.class).setup().get();
        Fragment fragment = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static <A extends Activity> A open(Class<A> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    @Test
    public void profile_showsSummary_noTeacherRowForStudent() {
        agreePrivacy();
        login(1001);
        View mine = showMine();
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
        UserDTO user = login(1002);
        View mine = showMine();
        assertEquals(View.VISIBLE, mine.findViewById(R.id.mine_teacher).getVisibility());
        mine.findViewById(R.id.mine_doc).performClick();
        assertNull(shadowOf(host).getNextStartedActivity());
        idleUntil(() -> IClassApp.getInstance().h5s != null);

        int[] rows = {R.id.mine_doc, R.id.mine_honor_ll, R.id.mine_sort, R.id.mine_collection, R.id.mine_appointment,
                R.id.mine_history, R.id.btnMine, R.id.mine_teacher, R.id.llMineIntergral, R.id.mine_lv, R.id.mine_zs};
        String[] keys = {"archives", "medal", "schoolRank", "collection", "subscribe", "watchHistory", "myIssue",
                "teaching-management", "integral", "level", "personalCertificate"};
        for (int i = 0; i < rows.length; i++) {
            mine.findViewById(rows[i]).performClick();
            Intent page = shadowOf(host).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(backend.host() + "/h5/" + keys[i] + "?token=" + user.accessToken + "&tenantCode=1002&userId=1002&canPost=true",
                    page.getStringExtra("url"));
        }
    }

    @Test
    public void settings_checkUpdate_upToDate() {
        agreePrivacy();
        login(1001);
        SettingActivity settings = open(SettingActivity.class);
        View row = settings.findViewById(R.id.check_update_layout);
        assertEquals("当前版本：v1.0.8.2", text(row, R.id.setting_item_content_tv));
        row.performClick();
        idleUntil(() -> "已经是最新版本了".equals(latestToast()));
    }

    @Test
    public void settings_logoutAndLogOff_confirmThenLeave() {
        agreePrivacy();
        for (int row : new int[]{R.id.logout_tv, R.id.log_off_acc}) {
            login(1001);
            SettingActivity settings = open(SettingActivity.class);
            int before = backend.calls.size();
            settings.findViewById(row).performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idleUntil(() -> AccountUtils.getUserInfo() == null);
            Intent login = shadowOf(settings).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
            assertTrue(login.getBooleanExtra("logout", false));
            idleUntil(() -> backend.calls.subList(before, backend.calls.size()).contains("haier.elearn.loginOut")
                    && backend.calls.subList(before, backend.calls.size()).contains("haier.elearn.recordOnlineTime"));
        }
    }

    @Test
    public void settings_classRow_showsOrg_orJoinsOne() {
        agreePrivacy();
        login(1001);
        SettingActivity member = open(SettingActivity.class);
        View row = member.findViewById(R.id.class_add_layout);
        idleUntil(() -> "青岛学习中心".equals(text(row, R.id.class_name_item_name_tv)));
        assertFalse(row.isEnabled());

        login(1002);
        SettingActivity settings = open(SettingActivity.class);
        View joinRow = settings.findViewById(R.id.class_add_layout);
        idleUntil(joinRow::isEnabled);
        joinRow.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.edNameDialogJoin)).setText("李新");
        ((TextView) dialog.findViewById(R.id.join_vc_et)).setText("654321");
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
        IClassApp.getInstance().getH5s();
        PersonAboutUsActivity about = open(PersonAboutUsActivity.class);
        idleUntil(() -> "iClass学习平台".equals(text(about.getWindow().getDecorView(), R.id.tvAppNameAboutUs)));
        View root = about.getWindow().getDecorView();
        assertEquals("当前版本：1.0.8.2", text(root, R.id.tvVersionAbuout));
        assertTrue(text(root, R.id.tvAppContentAboutUs).startsWith("iClass是面向企业员工的在线学习平台"));
        assertEquals("service@iclass.example.com", text(root.findViewById(R.id.tvEmailAboutUs), R.id.edit_item_content_tv));

        idleUntil(() -> IClassApp.getInstance().h5s != null);
        root.findViewById(R.id.tvBtnUserAg).performClick();
        assertEquals(backend.host() + "/h5/userAgreement", shadowOf(about).getNextStartedActivity().getStringExtra("url"));
        root.findViewById(R.id.tvBtnUserPer).performClick();
        assertEquals(backend.host() + "/h5/privacyAgreement", shadowOf(about).getNextStartedActivity().getStringExtra("url"));
    }
}
