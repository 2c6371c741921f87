/*
 * Runs the small-goals screens the way a Home item of type "target" opens them: open logs in, sets
 * seenLaunch so that the launch page shows only on a first visit, and builds TargetActivity from
 * the intent JumpUtils started. The screens are fragments swapped in fragmentContainer; top idles
 * the main looper before reading the top fragment, so a transaction committed by a click is
 * applied first. loaded waits for the main fragment's adapter and its seven day cells. The tests
 * click through the fragments and compare labels, toasts and the goal records in backend.data.
 */
package com.galdarix.iclass.target;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.galdarix.iclass.AppTest;
import com.galdarix.iclass.R;
import com.galdarix.iclass.imagecheckbox.ImageCheckBox;
import com.galdarix.iclass.network.model.SmallTargetDTO;
import com.galdarix.iclass.network.model.SmallTargetWeekDTO;
import com.galdarix.iclass.utils.JumpUtils;

import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Small goals: week view, ticking off, daily sign-in, adding and editing, my goals, reminder time. */
public class TargetJobsTest extends AppTest {

    /** What a Home item of type "target" does. */
    private static TargetActivity open(long userId, boolean firstVisit) {
        login(userId);
        // seenLaunch is stored as the opposite of firstVisit, so true here skips the launch page.
        SPUtils.getInstance("sp_iclass_app").put("seenLaunch", !firstVisit);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtils.jump(home, "", 0L, "target", "", "", false);
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(TargetActivity.class, intent).setup().get();
    }

    private static Fragment top(TargetActivity activity) {
        // A click commits its fragment transaction asynchronously; idling first makes the lookup
        // see the fragment that click put there.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    private static TargetMainFragment loaded(TargetActivity activity) {
        TargetMainFragment main = activity.targetMainFragment;
        // The week view counts as loaded once the adapter is set and all seven day cells exist.
        idleUntil(() -> main.adapter != null && main.daysLL.getChildCount() == 7);
        return main;
    }

    private static List<String> names(List<SmallTargetDTO> goals) {
        return goals.stream().map(goal -> goal.targetContent).collect(Collectors.toList());
    }

    /**
     * The position in the list is used as a RecyclerView row index, so it assumes rows are laid
     * out in list order; a missing goal fails the test.
     */
    private static int indexOf(List<SmallTargetWeekDTO> goals, String name) {
        for (int i = 0; i < goals.size(); i++) {
            if (goals.get(i).targetContent.equals(name)) {
                return i;
            }
        }
        throw new AssertionError("no goal " + name);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void weekShowsTodaysGoalsAndTheFirstVisitShowsTheLaunchPage() {
        TargetActivity activity = open(1001, true);
        // On a first visit the launch page sits on top; its start button leads to the add page,
        // and the back arrow returns to the week.
        top(activity).getView().findViewById(R.id.startBtn).performClick();
        assertTrue(top(activity) instanceof TargetAddFragment);
        activity.findViewById(R.id.ivTitleReturn).performClick();
        assertTrue(top(activity) instanceof TargetMainFragment);

        TargetMainFragment main = loaded(activity);
        // getDayOfWeek runs 1 for Monday to 7 for Sunday, so a Wednesday gives 3 - 1 = 2, the
        // third cell, which must be labelled as today.
        int today = LocalDate.now().getDayOfWeek().getValue() - 1;
        assertEquals("一", text(main.daysLL.getChildAt(0), R.id.weekdayT));
        assertEquals("今天", text(main.daysLL.getChildAt(today), R.id.dateT));
        assertTrue(names(main.adapter.getData()).contains("每天学习一门课程"));
        assertFalse(names(main.adapter.getData()).contains("每天写工作日志"));
        // Tomorrow has a cell only from Monday to Saturday; clicking that future day must leave
        // currentDayIndex on today.
        if (today < 6) {
            main.daysLL.getChildAt(today + 1).performClick();
            assertEquals(today, main.currentDayIndex);
        }
    }

    @Test
    public void tickingOffTodaysGoalRecordsIt() {
        TargetActivity activity = open(1002, false);
        TargetMainFragment main = loaded(activity);
        assertEquals(List.of("每天阅读30分钟"), names(main.adapter.getData()));

        // Clicking the row ticks the goal off; the backend then holds a record for goal 104 with
        // today's ISO date.
        main.targetRV.getChildAt(0).performClick();
        idleUntil(() -> ((ImageCheckBox) main.targetRV.getChildAt(0).findViewById(R.id.stateImgCB)).isChecked());
        JSONObject record = backend.data.getJSONArray("targetFinishes").getJSONObject(0);
        assertEquals(104, record.getIntValue("targetId"));
        assertEquals(LocalDate.now().toString(), record.getString("date"));
    }

    @Test
    public void signingInTodayKeepsTheMood() {
        TargetActivity activity = open(1001, false);
        TargetMainFragment main = loaded(activity);
        int today = main.todayIndex;
        // On Monday no earlier cell exists; otherwise signing a past day is refused with a toast
        // and the test returns to today.
        if (today > 0) {
            main.daysLL.getChildAt(today - 1).performClick();
            main.signInBtn.performClick();
            assertEquals("暂时不支持补签哦", latestToast());
            main.daysLL.getChildAt(today).performClick();
        }
        main.signInBtn.performClick();
        TargetSignFragment sign = (TargetSignFragment) top(activity);
        sign.moodE.setText("完成了两门课");
        // Text alone is not enough: without a face chosen the commit is refused with the same
        // toast as an empty input.
        sign.commitBtn.performClick();
        assertEquals("请输入", latestToast());

        sign.laughCV.performClick();
        sign.commitBtn.performClick();
        // A good commit returns to the week, which then shows the mood text and the laugh face and
        // hides the sign-in button.
        idleUntil(() -> top(activity) == main && main.signInedLL.getVisibility() == View.VISIBLE);
        assertEquals("完成啦", main.stateT.getText().toString());
        assertEquals("完成了两门课", main.moodT.getText().toString());
        assertEquals(R.mipmap.target_face_laugh, shadowOf(main.faceImg.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, main.signInBtn.getVisibility());
    }

    @Test
    public void addingAPopularGoal() {
        TargetActivity activity = open(1001, false);
        TargetMainFragment main = loaded(activity);
        main.addCV.performClick();
        TargetAddFragment add = (TargetAddFragment) top(activity);
        add.getView().findViewById(R.id.saveBtn).performClick();
        assertEquals("请输入", latestToast());
        add.targetNameE.setText("每天早起");
        // This name matches a goal already in progress, so the save is refused and the add page
        // stays on top.
        add.getView().findViewById(R.id.saveBtn).performClick();
        idleUntil(() -> "已有相同的进行中目标".equals(latestToast()));
        assertSame(add, top(activity));

        idleUntil(() -> add.hotRV.getChildCount() == 4);
        add.hotRV.getChildAt(1).findViewById(R.id.addImgCB).performClick();
        assertEquals("每天背10个单词", add.targetNameE.getText().toString());
        // The counter shows the name's length over a limit of 20; the chosen name is 3 + 2 + 3 = 8
        // characters long.
        assertEquals("8/20", add.inputCountT.getText().toString());
        add.getView().findViewById(R.id.saveBtn).performClick();
        idleUntil(() -> top(activity) == main && names(main.adapter.getData()).contains("每天背10个单词"));
    }

    @Test
    public void editingAGoalFromMyGoals() {
        TargetActivity activity = open(1001, false);
        loaded(activity).myImgBtn.performClick();
        TargetMyFragment my = (TargetMyFragment) top(activity);
        idleUntil(() -> my.goingAdapter != null && my.goingRV.getChildCount() == my.goingList.size());
        // Clicking a row in progress opens the add page filled with that goal, so saving edits it
        // instead of adding a new one.
        my.goingRV.getChildAt(indexOf(my.goingList, "每天早起")).performClick();

        TargetAddFragment add = (TargetAddFragment) top(activity);
        idleUntil(() -> add.targetNameE.getText().toString().equals("每天早起"));
        add.targetNameE.setText("每天六点起床");
        add.getView().findViewById(R.id.saveBtn).performClick();
        idleUntil(() -> top(activity) == my && my.goingList.stream().anyMatch(goal -> goal.targetContent.equals("每天六点起床")));
        // The edit must reach the backend's goal record as well as the list shown.
        assertEquals("每天六点起床", backend.data.getJSONArray("targets").getJSONObject(1).getString("targetContent"));
    }

    @Test
    public void stoppingAndRestartingAGoal() {
        TargetActivity activity = open(1001, false);
        loaded(activity).myImgBtn.performClick();
        TargetMyFragment my = (TargetMyFragment) top(activity);
        idleUntil(() -> my.goingAdapter != null && my.finishedAdapter != null && my.goingRV.getChildCount() == my.goingList.size());
        settleCalls(); // both lists load twice (create and resume); a late first reply would undo the next
        int going = my.goingList.size();
        int ended = my.finishedList.size();
        // The two headers show the list sizes, so each move between lists must change one count up
        // and the other down by one.
        assertEquals("进行中(" + going + ")", my.goingCountT.getText().toString());
        assertEquals("已结束(" + ended + ")", my.finishedCountT.getText().toString());

        // finishBtn ends a goal in progress, and startBtn on the ended list restarts it; the
        // counts must return to where they began.
        my.goingRV.getChildAt(indexOf(my.goingList, "每天学习一门课程")).findViewById(R.id.finishBtn).performClick();
        idleUntil(() -> my.finishedCountT.getText().toString().equals("已结束(" + (ended + 1) + ")")
                && my.goingCountT.getText().toString().equals("进行中(" + (going - 1) + ")"));

        idleUntil(() -> my.finishedRV.getChildCount() == ended + 1);
        // The stopped goal's position in finishedList gives the row to click, since both lists
        // were refreshed after the move.
        int stopped = names(my.finishedList).indexOf("每天学习一门课程");
        my.finishedRV.getChildAt(stopped).findViewById(R.id.startBtn).performClick();
        idleUntil(() -> my.goingCountT.getText().toString().equals("进行中(" + going + ")")
                && my.finishedCountT.getText().toString().equals("已结束(" + ended + ")"));
    }

    @Test
    public void reminderTimeIsKept() {
        TargetActivity activity = open(1001, false);
        loaded(activity).setClockCL.performClick();
        TargetClockFragment clock = (TargetClockFragment) top(activity);
        // The default time is 18:00, and its row stays hidden until the reminder switch is turned
        // on.
        assertEquals("18:00", clock.timeT.getText().toString());
        assertEquals(View.INVISIBLE, clock.timeLL.getVisibility());

        clock.clockImgCB.performClick();
        clock.timeLL.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // One press of plus moves the time by an hour, 18:00 to 19:00, and commit writes it to the
        // label.
        dialog.findViewById(R.id.plusImgBtn).performClick();
        dialog.findViewById(R.id.commitBtn).performClick();
        assertEquals("19:00", clock.timeT.getText().toString());

        // A fresh TargetActivity built without an intent must still show the switch on and 19:00,
        // so both are kept beyond the first screen.
        TargetActivity again = Robolectric.buildActivity(TargetActivity.class).setup().get();
        loaded(again).setClockCL.performClick();
        TargetClockFragment shown = (TargetClockFragment) top(again);
        assertTrue(shown.clockImgCB.isChecked());
        assertEquals(View.VISIBLE, shown.timeLL.getVisibility());
        assertEquals("19:00", shown.timeT.getText().toString());
    }
}
