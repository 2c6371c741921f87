/*
 * Checks the Learn tab by hosting a LearnFragment alone in a ParentActivity and reading its views:
 * the month's time and sign counts, the seven-day strip, today's and upcoming task lists, and
 * joining a class for a user who has no organisation. showLearn must run after login so the
 * fragment loads for that user, and root then serves every lookup. The task lists are read through
 * titles, which collects the visible row titles of a RecyclerView.
 */
package com.galdarix.iclass.learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galdarix.iclass.AppTest;
import com.galdarix.iclass.IClassApp;
import com.galdarix.iclass.R;
import com.galdarix.iclass.SplashActivity;
import com.galdarix.iclass.base.ParentActivity;
import com.galdarix.iclass.network.model.UserDTO;
import com.galdarix.iclass.utils.DateUtil;
import com.galdarix.iclass.web.WebViewActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** LR1 and H2 (from the Learn tab) against the stand-in. */
public class LearnJobsTest extends AppTest {
    /**
     * Activities started from the fragment are read through this host's shadow.
     */
    private ParentActivity host;
    private View root;

    private void showLearn() {
        host = Robolectric.buildActivity(ParentActivity.class).setup().get();
        Fragment fragment = new LearnFragment();
        // commitNow attaches the fragment at once, so getView below is not null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        root = fragment.getView();
    }

    private TextView text(int id) {
        return root.findViewById(id);
    }

    /** Titles of the task rows a list shows. */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Only children that are laid out are read; children without the title view are skipped,
        // so the result counts task rows only.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tvTitleItemThisLearn);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    private RecyclerView todayList() {
        // Today's list has no id of its own; it is the first child of the flThis frame.
        return (RecyclerView) ((FrameLayout) root.findViewById(R.id.flThis)).getChildAt(0);
    }

    @Test
    public void overview_showsMonthAndTasks_otherDay_taskOpensItsPage() {
        agreePrivacy();
        UserDTO user = login(1001);
        Robolectric.buildActivity(SplashActivity.class).setup(); // the start, which fetches the H5 links
        showLearn();
        // The month total, today's two rows and the one upcoming row come from separate replies,
        // so all three are awaited together.
        idleUntil(() -> "326".equals(text(R.id.learn_this_month_time).getText().toString())
                && titles(todayList()).size() == 2 && titles(root.findViewById(R.id.learn_upcoming_tasks_rv)).size() == 1);
        assertEquals("9", text(R.id.learn_sign_count).getText().toString());
        assertEquals("当前3任务", text(R.id.this_tasks_tv).getText().toString());
        assertEquals(List.of("新员工入职培训", "沟通技巧训练营"), titles(todayList()));
        assertEquals(List.of("新员工入职培训"), titles(root.findViewById(R.id.learn_upcoming_tasks_rv)));
        assertEquals(View.GONE, root.findViewById(R.id.learn_noClass_join).getVisibility());

        LinearLayout days = root.findViewById(R.id.daysLL);
        assertEquals(7, days.getChildCount());
        int other = -1;
        int todays = 0;
        // Finds the single day labelled today and remembers the index of the first other day, for
        // example 0 when today is not the first day.
        for (int i = 0; i < 7; i++) {
            boolean today = "今天".equals(((TextView) days.getChildAt(i).findViewById(R.id.dateT)).getText().toString());
            todays += today ? 1 : 0;
            other = !today && other < 0 ? i : other;
        }
        assertEquals(1, todays);
        days.getChildAt(other).performClick();
        // On the other day the onboarding task is gone while the second task stays, and the
        // upcoming list becomes INVISIBLE, keeping its space.
        idleUntil(() -> !titles(todayList()).contains("新员工入职培训"));
        assertTrue(titles(todayList()).contains("沟通技巧训练营"));
        assertEquals(View.INVISIBLE, root.findViewById(R.id.learn_upcoming_tasks_rv).getVisibility());

        // The row's link is built from the app's H5 list, so the tap waits until that list has
        // loaded.
        idleUntil(() -> IClassApp.getInstance().h5s != null);
        todayList().getChildAt(1).performClick();
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The URL carries the token, tenant 1002, user 1001, course id 702 and the course name as
        // query parameters.
        assertEquals(backend.host() + "/h5/offline_detail?token=" + user.accessToken + "&tenantCode=1002&userId=1001&id=702&name=沟通技巧训练营",
                page.getStringExtra("url"));
    }

    @Test
    public void joinClass_wrongCodeFails_rightCodeJoinsAndReloads() {
        agreePrivacy();
        login(1002);
        showLearn();
        // User 1002 has no class, so the join button appears and today's frame is gone.
        idleUntil(() -> root.findViewById(R.id.learn_noClass_join).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, root.findViewById(R.id.flThis).getVisibility());

        root.findViewById(R.id.learn_noClass_join).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.edNameDialogJoin)).setText("李新");
        ((TextView) dialog.findViewById(R.id.join_vc_et)).setText("111111");
        dialog.findViewById(R.id.btnOkDialogJoin).performClick();
        idleUntil(() -> "加入失败".equals(latestToast()));
        // A wrong code only raises a toast; the dialog stays open for another try.
        assertTrue(dialog.isShowing());

        ((TextView) dialog.findViewById(R.id.join_vc_et)).setText("654321");
        dialog.findViewById(R.id.btnOkDialogJoin).performClick();
        // The right code closes the dialog, sets the user's orgCode on the backend and reloads the
        // tasks, now one.
        idleUntil(() -> titles(todayList()).contains("济南新人训练营"));
        assertFalse(dialog.isShowing());
        assertEquals("ORG002", backend.user(1002).getString("orgCode"));
        assertEquals(View.GONE, root.findViewById(R.id.learn_noClass_join).getVisibility());
        assertEquals("当前1任务", text(R.id.this_tasks_tv).getText().toString());
    }
}
