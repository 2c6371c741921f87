/*
 * Learning screen that shows a seven-day strip, monthly study figures, the tasks for the selected
 * day and a list of upcoming tasks. Users flagged isHaier load the study figures, current tasks
 * and upcoming tasks at once. Other users first fetch their organization, and the orgData observer
 * either shows a join prompt or starts the same three loads. A successful join posts a
 * JoinClassEvent, and onEvent repeats those loads. The isFreshing flag blocks overlapping
 * refreshes until a result or failure observer clears it.
 */
package com.galdarix.iclass.learning;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galdarix.iclass.IClassApp;
import com.galdarix.iclass.R;
import com.galdarix.iclass.aliplayercomm.baseAdapter.BaseQuickAdapter;
import com.galdarix.iclass.base.BaseVmFragment;
import com.galdarix.iclass.databinding.LearnFragmentBinding;
import com.galdarix.iclass.global.UrlUtils;
import com.galdarix.iclass.global.event.BindEventBus;
import com.galdarix.iclass.global.event.JoinClassEvent;
import com.galdarix.iclass.learning.adapter.ThisLearnAdapter;
import com.galdarix.iclass.learning.viewmodel.LearnViewModel;
import com.galdarix.iclass.network.model.OfflineCourseDetailDTO;
import com.galdarix.iclass.utils.AccountUtils;
import com.galdarix.iclass.utils.DateUtil;
import com.galdarix.iclass.utils.JumpUtils;
import com.galdarix.iclass.web.WebViewActivity;
import com.galdarix.iclass.widget.JionClassDialog;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class LearnFragment extends BaseVmFragment<LearnViewModel> {
    /**
     * Assigned in initView and nulled by setBindingNull; every view access in this class goes
     * through it.
     */
    private LearnFragmentBinding binding;
    private LinearLayout daysLL;
    /**
     * Kept so the joinData observer can dismiss it after a successful join. showDialog replaces it
     * with a new instance each time.
     */
    private JionClassDialog dialog;
    /**
     * Holds the selected day's tasks and feeds a RecyclerView built in code inside flThis;
     * thisLearnAdapter2 holds the results of getExpireTask.
     */
    private ThisLearnAdapter thisLearnAdapter;
    private ThisLearnAdapter thisLearnAdapter2;

    @Override
    protected int bindLayout() {
        return R.layout.learn_fragment;
    }

    /**
     * Seven labels, indexed the same way as the list from DateUtil.getWeekdays(). They serve as
     * day titles and, through endsWith on TimeUtils.getChineseWeek, to find today's cell.
     */
    private String[] weekStrins = new String[]{"一", "二", "三", "四", "五", "六", "日"};

    @Override
    protected Class<LearnViewModel> initViewModelClz() {
        return LearnViewModel.class;
    }

    /**
     * Set by refreshData before any request. It is reset by the failure, study-figure,
     * current-task and upcoming-task observers, and by the failure branches of orgData and
     * joinData.
     */
    private boolean isFreshing;

    @Override
    protected void initView(View root) {
        // binding must be assigned before classJoined, which reads its views.
        binding = LearnFragmentBinding.bind(root);
        daysLL = binding.daysLL;
        // Starts in the joined layout, so the join prompt stays hidden unless orgData later
        // reports no organization.
        classJoined(true);

        setWeekLayout();
        // This list is created in code and added to flThis, whereas the upcoming list uses
        // learnUpcomingTasksRv from the layout.
        RecyclerView rv = new RecyclerView(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rv.setLayoutManager(linearLayoutManager);
        binding.flThis.addView(rv);
        thisLearnAdapter = new ThisLearnAdapter(R.layout.item_this_learn);
        rv.setAdapter(thisLearnAdapter);
        thisLearnAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OfflineCourseDetailDTO dto = thisLearnAdapter.getItem(position);
                // The detail URL is built by concatenating the configured offline_detail link, the
                // user's token and id, and the tapped item's id and name.
                String url = IClassApp.getInstance().getLink("offline_detail") + "?token=" + AccountUtils.getUserInfo().accessToken + "&tenantCode=1002&userId=" + AccountUtils.getUserInfo().id + "&id=" + dto.id + "&name=" + dto.name;
                WebViewActivity.open(getActivity(), url, false);
            }
        });
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.item_header_this_learn, null);
        headView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtils.goToMap();
            }
        });
        // The header is added but its container is hidden. The currentData observer shows it only
        // when hasLearningMap is true.
        thisLearnAdapter.addHeaderView(headView);
        thisLearnAdapter.getHeaderLayout().setVisibility(View.GONE);
        // A second header view is inflated because one View can have only one parent.
        View headView2 = LayoutInflater.from(getContext()).inflate(R.layout.item_header_this_learn, null);
        headView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtils.goToMap();
            }
        });


        thisLearnAdapter2 = new ThisLearnAdapter(R.layout.item_this_learn);


        binding.learnUpcomingTasksRv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.learnUpcomingTasksRv.setAdapter(thisLearnAdapter2);

        thisLearnAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OfflineCourseDetailDTO dto = thisLearnAdapter2.getItem(position);
                String url = IClassApp.getInstance().getLink("offline_detail") + "?token=" + AccountUtils.getUserInfo().accessToken + "&tenantCode=1002&userId=" + AccountUtils.getUserInfo().id + "&id=" + dto.id + "&name=" + dto.name;
                WebViewActivity.open(getActivity(), url, false);
            }
        });
        thisLearnAdapter2.addHeaderView(headView2);
        thisLearnAdapter2.getHeaderLayout().setVisibility(View.GONE);
        // Runs last, after both adapters and their headers exist, because the result observers
        // write into them.
        refreshData();
    }

    public void refreshData() {
        // A call made while a refresh is still running is dropped, not queued.
        if (!isFreshing) {
            isFreshing = true;
            showProgress();
            // isHaier users skip the organization lookup. Other users wait for the orgData
            // observer, which decides between the join prompt and the three loads.
            if (AccountUtils.getUserInfo().isHaier) {
                classJoined(true);
                mViewModel.getTime();
                // selectDate holds the day picked in the strip, in yyyy-MM-dd form, and starts as
                // today.
                mViewModel.getCurrentTask(selectDate);
                mViewModel.getExpireTask();
            } else {
                mViewModel.getUserOrg();
            }
        }
    }

    /**
     * Rebuilds every cell on each call, which is how a tap moves the highlight.
     */
    private void setWeekLayout() {
        daysLL.removeAllViews();
        // Each single-character label is matched with endsWith, so only the last character of this
        // string decides which cell is today.
        String week = TimeUtils.getChineseWeek(new Date());
        Log.e("week", week);
        List<String> weekdays = DateUtil.getWeekdays();
        for (int i = 0; i < weekdays.size(); i++) {
            View dayLayout = LayoutInflater.from(getContext()).inflate(R.layout.item_learn_day, null);
            // A weight of 1 with wrap width shares the row's spare space evenly among the cells.
            dayLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView weekdayT = dayLayout.findViewById(R.id.weekdayT);
            weekdayT.setText(weekStrins[i]);
            TextView dateT = dayLayout.findViewById(R.id.dateT);
            if (week.endsWith(weekStrins[i])) {
                dateT.setText("今天");
            } else {
                // The third part of a dash-split yyyy-MM-dd entry, the day of the month, is shown.
                dateT.setText(weekdays.get(i).split("-")[2]);
            }
            boolean isSelect = false;
            // While currentDayIndex is still -1, the build selects today and stores its index.
            // Later builds keep the day the user tapped.
            if (currentDayIndex < 0) {
                if (week.endsWith(weekStrins[i])) {
                    currentDayIndex = i;
                    isSelect = true;
                }
            } else {
                if (currentDayIndex == i) {
                    isSelect = true;
                }
            }

            dateT.setTextColor(getResources().getColor(isSelect ? R.color.white : R.color.color_333));

            if (isSelect) {
                dateT.setBackgroundResource(R.drawable.bg_nomal_circle_blue);
            } else {
                dateT.setBackgroundColor(getResources().getColor(R.color.white));
            }
            // A copy of i that the click listener can capture.
            int index = i;
            dayLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The index is stored before setWeekLayout runs, so the rebuild highlights the
                    // tapped cell.
                    currentDayIndex = index;
                    setWeekLayout();
                    selectDate = weekdays.get(currentDayIndex);
                    mViewModel.getCurrentTask(selectDate);
                    // The upcoming list shows only when the tapped day is today. INVISIBLE keeps
                    // its space in the layout, while showUpcomingTasks uses GONE.
                    if (DateUtil.formatDate(new Date(), "yyyy-MM-dd").equals(selectDate)) {
                        binding.upcomingTasksTv.setVisibility(View.VISIBLE);
                        binding.learnUpcomingTasksRv.setVisibility(View.VISIBLE);
                    } else {
                        binding.upcomingTasksTv.setVisibility(View.INVISIBLE);
                        binding.learnUpcomingTasksRv.setVisibility(View.INVISIBLE);
                    }
                }
            });
            daysLL.addView(dayLayout);
        }
    }


    /**
     * Field initializers run when the fragment is constructed, so today's date is here before
     * initView and refreshData read it.
     */
    private String selectDate = DateUtil.formatDate(new Date(), "yyyy-MM-dd");

    @Override
    protected void setListeners() {
        binding.learnNoClassJoin.setOnClickListener(v -> showDialog());
        // A logged-in user opens the task_calendar link with the token added by
        // UrlUtils.addTokenNew, and nothing happens if that link is empty. A logged-out user is
        // sent to login.
        binding.taskCalendarMore.setOnClickListener(v -> {

            if (AccountUtils.isLogin()) {
                String url = IClassApp.getInstance().getLink("task_calendar");
                if (!TextUtils.isEmpty(url)) {
                    String needJumpLink = UrlUtils.addTokenNew(url,
                            null, null);
                    WebViewActivity.open(getActivity(), needJumpLink, false);
                }
            } else {
                startLogin();
            }
        });
        binding.learnCardXs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtils.goToMap();
            }
        });
        binding.learnCardXx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtils.jump(getContext(), "", null, "offline", "", "", false);

            }
        });
    }

    /**
     * Builds the join dialog and wires its listener to joinOrg. The result comes back through
     * joinData.
     */
    private void showDialog() {
        dialog = new JionClassDialog(getContext());
        dialog.setJoinDialogListener(new JionClassDialog.JoinDialogListener() {
            @Override
            public void onJoin(String orgName, String inviteCode) {
                mViewModel.joinOrg(orgName, inviteCode);
            }
        });
    }

    @Override
    protected void setBindingNull() {
        binding = null;
    }

    @Override
    public void subscribeObservable() {
        // Any request failure ends the refresh, so the next refreshData call can run.
        mViewModel.failData.observe(this, errMsg -> {

            ToastUtils.showShort(errMsg);
            isFreshing = false;
            hideProgress();
        });
        // A null organization shows the join prompt and ends the refresh. Otherwise the three
        // loads start, and isFreshing stays true until their observers run.
        mViewModel.orgData.observe(this, org -> {
            if (null == org) {
                classJoined(false);
                isFreshing = false;
                hideProgress();
            } else {
                classJoined(true);
                mViewModel.getTime();
                mViewModel.getCurrentTask(selectDate);
                mViewModel.getExpireTask();
            }
        });
        // On success this only posts the event and dismisses the dialog; the reload happens in
        // onEvent when the bus delivers the event back to this fragment.
        mViewModel.joinData.observe(this, success -> {
            if (success) {
                EventBus.getDefault().post(new JoinClassEvent());
                if (dialog != null) {
                    dialog.dismiss();
                }
            } else {
                ToastUtils.showShort("加入失败");
                isFreshing = false;
                hideProgress();
            }
        });
        mViewModel.timeData.observe(this, data -> {
            // The numbers are concatenated into strings so that setText does not read them as
            // resource ids.
            binding.learnThisMonthTime.setText(data.studyTime + "");
            binding.learnSignCount.setText(data.days + "");
            isFreshing = false;
            hideProgress();
        });
        mViewModel.currentData.observe(this, data -> {
            isFreshing = false;
            hideProgress();
            if (data != null) {
                if (null != data.courseDetailDTOList) {
                    // The count adds one when there is a learning-map header; for example, 3
                    // courses with hasLearningMap shows 4.
                    binding.thisTasksTv.setText("当前" + (data.courseDetailDTOList.size() + (data.hasLearningMap ? 1 : 0)) + "任务");
                }
                thisLearnAdapter.setNewData(data.courseDetailDTOList);
                if (data.hasLearningMap) {
                    thisLearnAdapter.getHeaderLayout().setVisibility(View.VISIBLE);
                } else {
                    thisLearnAdapter.getHeaderLayout().setVisibility(View.GONE);
                }

            }
        });
        // Unlike currentData, this observer writes no count text and shows the header before it
        // loads the list.
        mViewModel.expireData.observe(this, data -> {
            isFreshing = false;
            hideProgress();
            if (data != null) {
                if (data.hasLearningMap) {
                    thisLearnAdapter2.getHeaderLayout().setVisibility(View.VISIBLE);
                } else {
                    thisLearnAdapter2.getHeaderLayout().setVisibility(View.GONE);
                }
                thisLearnAdapter2.setNewData(data.courseDetailDTOList);
            }
        });
    }

    /**
     * Shows the four join-prompt views when not joined and hides them when joined, then sets both
     * task areas the opposite way.
     */
    private void classJoined(boolean isJoin) {
        binding.learnNoClassIcon.setVisibility(isJoin ? View.GONE : View.VISIBLE);
        binding.learnNoClassTv1.setVisibility(isJoin ? View.GONE : View.VISIBLE);
        binding.learnNoClassTv2.setVisibility(isJoin ? View.GONE : View.VISIBLE);
        binding.learnNoClassJoin.setVisibility(isJoin ? View.GONE : View.VISIBLE);
        showUpcomingTasks(isJoin);

    }

    private void showUpcomingTasks(boolean isShow) {
        binding.upcomingTasksTv.setVisibility(isShow ? View.VISIBLE : View.GONE);
        binding.learnUpcomingTasksRv.setVisibility(isShow ? View.VISIBLE : View.GONE);
        binding.flThis.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Delivered on the main thread, as the view changes in classJoined require. It does not touch
     * isFreshing or the progress view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(JoinClassEvent joinClassEvent) {
        classJoined(true);
        mViewModel.getTime();
        mViewModel.getCurrentTask(selectDate);
        mViewModel.getExpireTask();

    }

    int todayIndex = -1;
    /**
     * -1 means no day has been chosen yet, so setWeekLayout picks today's index.
     */
    int currentDayIndex = -1;

}
