/*
 * Covers the message screens reached from Home, and the exam centre with its filter pop-up and
 * exam web page, through Robolectric. The tests check shown texts, started intents and the
 * backend's call log. start first asserts that an intent targets the expected class, then builds
 * that activity. rows and titles turn the laid-out list rows into strings, so a whole list can be
 * compared in one assertion. getMessagesCalls counts message requests to verify a refresh, and
 * pick taps options in the exam filter pop-up.
 */
package com.galdarix.iclass.home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdarix.iclass.AppTest;
import com.galdarix.iclass.MainActivity;
import com.galdarix.iclass.R;
import com.galdarix.iclass.utils.JumpUtils;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

public class MessageExamJobsTest extends AppTest {

    // Home's message icon, each type's latest message, the system list with refresh and
    // load-more until the end, and a message's full text.
    @Test
    public void messagesFromHome() {
        agreePrivacy();
        login(1001);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView badge = main.findViewById(R.id.message_count);
        // The badge's 5 is the sum of the two types' counts listed below, 3 and 2.
        idleUntil(() -> "5".equals(badge.getText().toString()));
        main.findViewById(R.id.ivMsgHome).performClick();
        MessageActivity messages = start(shadowOf(main).getNextStartedActivity(), MessageActivity.class);
        RecyclerView types = messages.findViewById(R.id.messageRV);
        idleUntil(() -> types.getChildCount() == 2);
        assertEquals("我的消息", text(messages, R.id.ivTitleText));
        // Each row joins its visible title and count, so the system type reads "系统消息 3".
        assertEquals("[系统消息 3, 学习助手 2]", rows(types, R.id.titleT, R.id.countT).toString());
        assertTrue(rows(types, R.id.detailT).get(0).startsWith("平台将于本周六22:00"));
        assertEquals("本周学习时长3小时，超过了80%的同事", rows(types, R.id.detailT).get(1));

        types.getChildAt(0).findViewById(R.id.bodyV).performClick();
        MessageListActivity system = start(shadowOf(messages).getNextStartedActivity(), MessageListActivity.class);
        SmartRefreshLayout refresh = system.findViewById(R.id.smartRefreshLayout);
        RecyclerView list = system.findViewById(R.id.recyclerView);
        // The list needs both the items and laid-out children, because rows reads only attached
        // children.
        idleUntil(() -> list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0);
        assertEquals("系统消息", text(system, R.id.ivTitleText));
        assertEquals("系统通知12", rows(list, R.id.titleT).get(0));
        // The baseline is taken before the refresh, so exactly one more getMessages call proves
        // the refresh asked again.
        int calls = getMessagesCalls();
        refresh.autoRefresh();
        idleUntil(() -> getMessagesCalls() == calls + 1 && refresh.getState() == RefreshState.None);
        refresh.autoLoadMore();
        // Load-more adds 2 messages, going from 10 to 12, and afterwards autoLoadMore returns
        // false.
        settle(() -> list.getAdapter().getItemCount() == 12 && refresh.getState() == RefreshState.None);
        assertFalse("no more after the last page", refresh.autoLoadMore());

        TextView content = list.getChildAt(0).findViewById(R.id.detailT);
        // A message starts collapsed to 2 lines. After the tap, row 0's detailT is looked up again
        // and must report Integer.MAX_VALUE lines.
        assertEquals(2, content.getMaxLines());
        content.performClick();
        idleUntil(() -> ((TextView) list.getChildAt(0).findViewById(R.id.detailT)).getMaxLines() == Integer.MAX_VALUE);
        assertTrue(rows(list, R.id.detailT).get(0).endsWith("感谢大家的理解与支持。"));
    }

    // A system type without messages only toasts.
    @Test
    public void systemTypeWithoutMessagesToasts() {
        agreePrivacy();
        login(1002);
        // MessageActivity is built directly, without Home, for user 1002, whose system type has no
        // messages.
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView types = messages.findViewById(R.id.messageRV);
        idleUntil(() -> types.getChildCount() == 2);
        types.getChildAt(0).findViewById(R.id.bodyV).performClick();
        assertEquals("暂无消息", latestToast());
        assertNull(shadowOf(messages).getNextStartedActivity());
    }

    // A Home item with jumpType "exam" opens the exam centre; the filter narrows and widens the list.
    @Test
    @Config(qualifiers = "h4000dp")
    public void examCentreFromHomeItem() {
        agreePrivacy();
        login(1001);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Only the jump type "exam" is set, and the other arguments are empty, zero or false.
        JumpUtils.jump(main, "", 0L, "exam", "", "", false);
        ExamActivity exams = start(shadowOf(main).getNextStartedActivity(), ExamActivity.class);
        RecyclerView notTaken = exams.findViewById(R.id.examRV);
        RecyclerView taken = exams.findViewById(R.id.examRVPass);
        // The tall h4000dp screen lays out every row, so the child counts equal the number of
        // exams: 4 not yet taken and 3 taken.
        idleUntil(() -> notTaken.getChildCount() == 4 && taken.getChildCount() == 3);
        assertEquals("考试中心", text(exams, R.id.ivTitleText));
        // rows skips views that are not visible, so each entry holds only what its row shows, such
        // as "新员工入职考试 不限时考试 80 未开始".
        assertEquals("[安全生产知识考试 限时60分钟 60 去考试, 新员工入职考试 不限时考试 80 未开始, "
                + "学习地图结业考试 限时30分钟 70 去考试, 年度合规考核 限时90分钟 60 已结束]",
                rows(notTaken, R.id.titleT, R.id.tvTimeExam2, R.id.jigeScoreT, R.id.goingTV).toString());
        assertEquals("[产品知识测验 限时45分钟 60 去考试, 服务规范考试 限时60分钟 60 已结束, 质量管理阶段测评 不限时考试 75.5 判分中]",
                rows(taken, R.id.titleT, R.id.tvTimeExam2, R.id.jigeScoreT, R.id.goingTV).toString());

        TextView filter = exams.findViewById(R.id.btnTxtTitleRight);
        assertEquals("筛选", filter.getText().toString());
        // The filter button switches its text from "筛选" to "收起" while the pop-up is open.
        filter.performClick();
        assertEquals("收起", filter.getText().toString());
        // Type option 2 narrows both lists to two exams, and press option 1 narrows them to one.
        pick(exams, R.id.rvType, 2);
        idleUntil(() -> titles(exams).equals("[学习地图结业考试, 质量管理阶段测评]"));
        pick(exams, R.id.rvPress, 1);
        idleUntil(() -> titles(exams).equals("[质量管理阶段测评]"));
        // Status option 1 leaves no match, so llEmpty shows and smartRefreshLayout is GONE.
        pick(exams, R.id.rvStatus, 1);
        idleUntil(() -> exams.findViewById(R.id.llEmpty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, exams.findViewById(R.id.smartRefreshLayout).getVisibility());
        // Status option 0 widens the status again while the type and press choices stay, so the
        // single exam comes back.
        pick(exams, R.id.rvStatus, 0);
        // the lists sit inside the refresh layout, which the empty view replaced: wait for it to come back
        idleUntil(() -> exams.findViewById(R.id.llEmpty).getVisibility() == View.GONE);
        idleUntil(() -> titles(exams).equals("[质量管理阶段测评]"));
    }

    // "去考试" opens the exam page (a second tap at once is ignored), the page's h5back() and
    // webClose() close it, and an exam whose map tasks are open only toasts.
    @Test
    @Config(qualifiers = "h4000dp")
    public void takeAnExam() throws InterruptedException {
        agreePrivacy();
        login(1001);
        ExamActivity exams = Robolectric.buildActivity(ExamActivity.class).setup().get();
        RecyclerView notTaken = exams.findViewById(R.id.examRV);
        idleUntil(() -> notTaken.getChildCount() == 4);
        View go = notTaken.getChildAt(0).findViewById(R.id.goingTV);
        go.performClick();
        // Real time passes between the taps. Only one intent is queued, and the second
        // getNextStartedActivity returns null.
        Thread.sleep(10); // a second tap, well within 500 ms
        go.performClick();
        Intent page = shadowOf(exams).getNextStartedActivity();
        assertNull(shadowOf(exams).getNextStartedActivity());
        // The same intent is started twice, and each copy is closed by a different route: h5back,
        // then webClose. The "android" interface is the activity itself.
        for (boolean back : new boolean[]{true, false}) {
            ExamWebViewActivity web = start(page, ExamWebViewActivity.class);
            WebView view = web.findViewById(R.id.webView);
            assertEquals(backend.host() + "/h5/exam/301", shadowOf(view).getLastLoadedUrl());
            ExamWebViewActivity js = (ExamWebViewActivity) shadowOf(view).getJavascriptInterface("android");
            if (back) {
                js.h5back();
            } else {
                js.webClose();
            }
            assertTrue(web.isFinishing());
        }

        // The wall-clock sleep clears the 500 ms tap guard left by the earlier taps.
        Thread.sleep(500);
        // Row 2 is the map exam, whose map tasks are unfinished, so the tap only shows a toast.
        notTaken.getChildAt(2).findViewById(R.id.goingTV).performClick();
        assertEquals("请先完成学习地图“新员工成长”中的任务", latestToast());
        assertNull(shadowOf(exams).getNextStartedActivity());
    }

    /** Taps the item at this position in one of the filter pop-up's rows. */
    private static void pick(ExamActivity exams, int row, int position) {
        // examPop exists only after the filter has been opened, and idling the main looper lays
        // out the pop-up's lists so the holder lookup finds the option.
        RecyclerView options = exams.examPop.getContentView().findViewById(row);
        shadowOf(getMainLooper()).idle();
        options.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static String titles(ExamActivity exams) {
        // The titles of both lists are joined in order, the not-taken list first, for example
        // "[学习地图结业考试, 质量管理阶段测评]".
        List<String> titles = rows(exams.findViewById(R.id.examRV), R.id.titleT);
        titles.addAll(rows(exams.findViewById(R.id.examRVPass), R.id.titleT));
        return titles.toString();
    }

    private static int getMessagesCalls() {
        synchronized (backend.calls) {
            // The call list is locked while counted, as in HomeJobsTest, and the count is cast to
            // int for comparison with int baselines.
            return (int) backend.calls.stream().filter("haier.elearn.getMessages"::equals).count();
        }
    }

    private static <T extends Activity> T start(Intent intent, Class<T> type) {
        // Asserting the class first makes a wrong start fail here rather than while the wrong
        // activity is being built.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Each shown row's visible texts of these views, joined by spaces. */
    private static List<String> rows(RecyclerView list, int... ids) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            for (int id : ids) {
                TextView view = list.getChildAt(i).findViewById(id);
                // Only VISIBLE views count, and a space is added only between visible texts, so a
                // hidden view leaves no gap.
                if (view.getVisibility() == View.VISIBLE) {
                    row.append(row.length() > 0 ? " " : "").append(view.getText());
                }
            }
            rows.add(row.toString());
        }
        return rows;
    }
}
