/*
 * Runs a search for one result type and shows the matches in a single list, with a blank view when
 * nothing comes back. When the activity is created it reads the type it was given and the search
 * text from the host activity, then asks the view model to search. Results reach setResult through
 * the searchData observer, which picks an adapter, a layout manager and item spacing for that
 * type. Camp results also start a one-second timer that counts down each camp's remaining time and
 * searches again once a countdown runs out; sign-up clicks and like requests also go through the
 * view models and end in a fresh search.
 */
package com.galdarix.iclass.home;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.galdarix.iclass.R;
import com.galdarix.iclass.base.BaseVmFragment;
import com.galdarix.iclass.global.DefaultConfig;
import com.galdarix.iclass.global.event.TrainEvent;
import com.galdarix.iclass.home.adapter.CourseLiveAdapter;
import com.galdarix.iclass.home.adapter.CourseMomentsAdapter;
import com.galdarix.iclass.home.adapter.CourseNewsAdapter;
import com.galdarix.iclass.home.adapter.CourseOfflineAdapter;
import com.galdarix.iclass.home.adapter.CourseOnlineAliAdapter;
import com.galdarix.iclass.home.adapter.HomeTrainAdapterNew;
import com.galdarix.iclass.home.viewmodel.AllTabHomeViewModel;
import com.galdarix.iclass.home.viewmodel.SearchViewModel;
import com.galdarix.iclass.network.model.LiveCourseDTO;
import com.galdarix.iclass.network.model.MomentsDTO;
import com.galdarix.iclass.network.model.OfflineCourseResDTO;
import com.galdarix.iclass.network.model.PostNewsDTO;
import com.galdarix.iclass.network.model.ResourceCourseDTO;
import com.galdarix.iclass.network.model.SuperSearchVo;
import com.galdarix.iclass.network.model.TraningCampDTO;
import com.galdarix.iclass.utils.DateUtil;
import com.galdarix.iclass.utils.MyItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchNomalFragment extends BaseVmFragment<SearchViewModel> {
    /**
     * courseRV and emptyV are switched together, so after any non-empty or empty result exactly
     * one of them is visible.
     */
    private RecyclerView courseRV;
    private View emptyV;
    private String mType;
    private HomeTrainAdapterNew trainAdapter;
    CourseNewsAdapter newsAdapter;
    CourseMomentsAdapter momentsAdapter;
    CourseLiveAdapter liveAdapter;
    CourseOfflineAdapter offlineAdapter;
    CourseOnlineAliAdapter onlineAdapter;
    /**
     * Only the camp branch starts this timer; it is cancelled before a new one is made and again
     * when the view is destroyed.
     */
    private CountDownTimer countDownTimer;
    /**
     * Built once per view; the offline grid and the camp list add it, and every other type removes
     * it.
     */
    private MyItemDecoration itemDecoration;

    /**
     * Each list holds a copy of the most recent result for its type; adapters show either the
     * whole list or a subList view of its first page.
     */
    private final List<ResourceCourseDTO> xsList = new ArrayList<>();
    private final List<OfflineCourseResDTO> offlineList = new ArrayList<>();
    private final List<LiveCourseDTO> liveList = new ArrayList<>();
    private final List<TraningCampDTO> campList = new ArrayList<>();
    private final List<MomentsDTO> momentsList = new ArrayList<>();
    private final List<PostNewsDTO> newsList = new ArrayList<>();

    /**
     * Only the type is stored in the arguments, and onActivityCreated reads it back without a null
     * check, so the fragment must be created through this method.
     */
    public static SearchNomalFragment getInstance(String type, String title) {
        SearchNomalFragment fragment = new SearchNomalFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initView(View view) {
        emptyV = view.findViewById(R.id.empty_LL);
        courseRV = view.findViewById(R.id.courseListRV);
        // The six numbers are passed straight to MyItemDecoration, whose meaning is defined there.
        itemDecoration = new MyItemDecoration(getContext(), 8, 10, 5, 10, 10, 20);
    }

    @Override
    protected int bindLayout() {
        return R.layout.item_search_result_page;
    }

    @Override
    protected Class<SearchViewModel> initViewModelClz() {
        // This also creates the sign-up view model scoped to this fragment; it must exist before
        // subscribeObservable observes its data.
        allTabHomeViewModel = new ViewModelProvider(this).get(AllTabHomeViewModel.class);
        return SearchViewModel.class;
    }

    private AllTabHomeViewModel allTabHomeViewModel;

    /**
     * One slot per type in setResult order: xs 0, offline 1, live 2, moment 4, news 5; the camp
     * branch writes no slot.
     */
    private final int[] step = {0, 0, 0, 0, 0, 0};

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the host activity exists, because the query text is read from its contentE
        // field.
        mType = getArguments().getString("type");
        // The cast requires the host to be a SearchActivityNew.
        SearchActivityNew a = (SearchActivityNew) getActivity();
        // Requests page 1 with a size of 999, so in practice every match arrives in one response.
        mViewModel.search(a.contentE.getText().toString(), 1, 999, mType);
    }

    @Override
    protected void setBindingNull() {
        mViewModel = null;
    }

    /**
     * Renders one search response; type chooses which list in v is shown, and a null v leaves the
     * screen as it was.
     */
    public void setResult(SuperSearchVo v, String type) {
        if (v == null) {
            return;
        }
        Log.e("AAA", "type = " + type);
        // A type that matches none of the six strings falls through every branch and changes
        // nothing.
        if (type.equals("xs")) {
            Log.e("AAA", "xsList===" + (v.xsList == null ? 0 : v.xsList.size()));
            // Both a missing list and an empty list show the blank view.
            if (v.xsList == null || v.xsList.isEmpty()) {
                emptyV.setVisibility(View.VISIBLE);
                courseRV.setVisibility(View.GONE);
            } else {
                emptyV.setVisibility(View.GONE);
                courseRV.setVisibility(View.VISIBLE);
                xsList.clear();
                xsList.addAll(v.xsList);

                // The adapter is created on the first result and reused afterwards, with its data
                // swapped through setNewData.
                if (onlineAdapter == null) {
                    onlineAdapter = new CourseOnlineAliAdapter(R.layout.item_course_online, getActivity(), null);
                }
                // The layout manager is replaced on every call because the types use different
                // layouts.
                courseRV.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                // Removing the shared decoration keeps spacing meant for the grid and camp list
                // off this list.
                courseRV.removeItemDecoration(itemDecoration);
                courseRV.setAdapter(onlineAdapter);
                // Only the first page is shown: with pageSize + 5 results, subList(0, pageSize) is
                // displayed and the remaining 5 stay in xsList.
                if (xsList.size() > DefaultConfig.pageSize) {
                    step[0] = DefaultConfig.pageSize;
                    List<ResourceCourseDTO> temp = xsList.subList(0, DefaultConfig.pageSize);
                    onlineAdapter.setNewData(temp);
                } else {
                    onlineAdapter.setNewData(xsList);
                }
            }
        } else if (type.equals("offline")) {
            Log.e("AAA", "offlineList===" + (v.offlineList == null ? 0 : v.offlineList.size()));
            if (v.offlineList == null || v.offlineList.isEmpty()) {
                emptyV.setVisibility(View.VISIBLE);
                courseRV.setVisibility(View.GONE);
            } else {
                emptyV.setVisibility(View.GONE);
                courseRV.setVisibility(View.VISIBLE);
                offlineList.clear();
                offlineList.addAll(v.offlineList);
                if (offlineAdapter == null) {
                    // The list passed here is replaced right away by the setNewData call below.
                    offlineAdapter = new CourseOfflineAdapter(R.layout.item_course_offline, v.offlineList, getActivity(), DefaultConfig.SearchActivity);
                }
                // Offline results are laid out two per row.
                courseRV.setLayoutManager(new GridLayoutManager(courseRV.getContext(), 2));
                // Removing before adding stops repeated results from stacking the same spacing
                // several times.
                courseRV.removeItemDecoration(itemDecoration);
                courseRV.addItemDecoration(itemDecoration);
                courseRV.setAdapter(offlineAdapter);
                if (offlineList.size() > DefaultConfig.pageSize) {
                    step[1] = DefaultConfig.pageSize;
                    List<OfflineCourseResDTO> temp = offlineList.subList(0, DefaultConfig.pageSize);
                    offlineAdapter.setNewData(temp);
                } else {
                    offlineAdapter.setNewData(offlineList);
                }
            }
        } else if (type.equals("live")) {
            Log.e("AAA", "liveList===" + (v.liveList == null ? 0 : v.liveList.size()));
            if (v.liveList == null || v.liveList.isEmpty()) {
                emptyV.setVisibility(View.VISIBLE);
                courseRV.setVisibility(View.GONE);
            } else {
                emptyV.setVisibility(View.GONE);
                courseRV.setVisibility(View.VISIBLE);
                liveList.clear();
                liveList.addAll(v.liveList);
                if (liveAdapter == null) {
                    liveAdapter = new CourseLiveAdapter(R.layout.item_course_live, v.liveList, getContext());
                }
                courseRV.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                courseRV.removeItemDecoration(itemDecoration);
                courseRV.setAdapter(liveAdapter);

                if (liveList.size() > DefaultConfig.pageSize) {
                    step[2] = DefaultConfig.pageSize;
                    List<LiveCourseDTO> temp = liveList.subList(0, DefaultConfig.pageSize);
                    liveAdapter.setNewData(temp);
                } else {
                    liveAdapter.setNewData(liveList);
                }
            }
        } else if (type.equals("camp")) {
            Log.e("AAA", "campList===" + (v.campList == null ? 0 : v.campList.size()));
            if (v.campList == null || v.campList.isEmpty()) {
                emptyV.setVisibility(View.VISIBLE);
                courseRV.setVisibility(View.GONE);
            } else {
                emptyV.setVisibility(View.GONE);
                courseRV.setVisibility(View.VISIBLE);
                campList.clear();
                campList.addAll(v.campList);
                // For camps with isSet equal to 1 and an end time still ahead, diff is set to the
                // milliseconds left; for example, an end time 90 s from now gives diff 90000.
                long currentTime = System.currentTimeMillis();
                for (TraningCampDTO dto : campList) {
                    if (dto.isSet == 1) {
                        long time = DateUtil.dateToStamp(dto.gmtEnd, "yyyy-MM-dd HH:mm:ss");
                        if (currentTime < time) {
                            dto.diff = (time - currentTime);
                        }
                    }
                }
                if (trainAdapter == null) {
                    trainAdapter = new HomeTrainAdapterNew(R.layout.item_home_train_new_match, v.campList, getActivity());
                }
                courseRV.setLayoutManager(new LinearLayoutManager(getActivity()));
                courseRV.removeItemDecoration(itemDecoration);
                courseRV.addItemDecoration(itemDecoration);
                courseRV.setAdapter(trainAdapter);
                // The adapter is given the campList field itself, so the timer below works on the
                // same objects.
                trainAdapter.setNewInstance(campList);
                // Only taps on operateBtn reach the listener, which replaces any listener set by
                // an earlier result.
                trainAdapter.addChildClickViewIds(R.id.operateBtn);
                trainAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        TraningCampDTO dto = trainAdapter.getItem(position);

                        // A request is sent only when status is 0 and the button text matches one
                        // of the two labels; the result comes back through baomingLiveData.
                        if (dto.status == 0) {
                            if ("报名".equals(dto.btnText) ||"取消报名".equals(dto.btnText) ) {
                                allTabHomeViewModel.baoming(dto.id);
                            }

                        }
                    }
                });
                // Stops the timer from an earlier camp result so only one timer updates the list.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // Counts down each camp's remaining time every second and reloads once a countdown runs out
                countDownTimer = new CountDownTimer(10 * 24 * 3600 * 1000 * 1000L, 1000) {
                    @Override
                    public void onTick(long l) {
                        // Counting starts from the diff values set above: 2500 ms ticks down to
                        // 1500, 500 and then -500, and -500 falls in the window below, so the next
                        // tick searches again.
                        for (TraningCampDTO dto : trainAdapter.getData()) {
                            if (dto.isSet == 1) {
                                if (dto.diff > 0L) {
                                    dto.diff -= 1000;
                                } else if (dto.diff == 0L) {
                                    refresh();
                                } else if (dto.diff < 0 && dto.diff > -2000) {
                                    refresh();
                                }
                            }
                        }
                        // Rebinding every row each second is what makes the shown countdowns
                        // update.
                        trainAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFinish() {
                    }
                };
                countDownTimer.start();
            }
        } else if (type.equals("moment")) {
            Log.e("AAA", "momentsList===" + (v.momentsList == null ? 0 : v.momentsList.size()));
            if (v.momentsList == null || v.momentsList.isEmpty()) {
                emptyV.setVisibility(View.VISIBLE);
                courseRV.setVisibility(View.GONE);
            } else {
                emptyV.setVisibility(View.GONE);
                courseRV.setVisibility(View.VISIBLE);
                momentsList.clear();
                momentsList.addAll(v.momentsList);
                if (momentsAdapter == null) {
                    momentsAdapter = new CourseMomentsAdapter(R.layout.item_course_moments, v.momentsList, getContext());
                }
                courseRV.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                courseRV.removeItemDecoration(itemDecoration);
                courseRV.setAdapter(momentsAdapter);
                if (momentsList.size() > DefaultConfig.pageSize) {
                    step[4] = DefaultConfig.pageSize;
                    List<MomentsDTO> temp = momentsList.subList(0, DefaultConfig.pageSize);
                    momentsAdapter.setNewData(temp);
                } else {
                    momentsAdapter.setNewData(momentsList);
                }
            }
        } else if (type.equals("news")) {
            Log.e("AAA", "newsList===" + (v.newsList == null ? 0 : v.newsList.size()));
            if (v.newsList == null || v.newsList.isEmpty()) {
                emptyV.setVisibility(View.VISIBLE);
                courseRV.setVisibility(View.GONE);
            } else {
                emptyV.setVisibility(View.GONE);
                courseRV.setVisibility(View.VISIBLE);
                newsList.clear();
                newsList.addAll(v.newsList);
                if (newsAdapter == null) {
                    newsAdapter = new CourseNewsAdapter(R.layout.item_course_news, v.newsList, getActivity());
                }
                courseRV.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                courseRV.removeItemDecoration(itemDecoration);
                courseRV.setAdapter(newsAdapter);
                if (newsList.size() > DefaultConfig.pageSize) {
                    step[5] = DefaultConfig.pageSize;
                    List<PostNewsDTO> temp = newsList.subList(0, DefaultConfig.pageSize);
                    newsAdapter.setNewData(temp);
                } else {
                    newsAdapter.setNewData(newsList);
                }
            }
        }
    }

    @Override
    public void subscribeObservable() {
        // Search failures show a toast, and an empty result is passed to the host activity's
        // showEmpty.
        mViewModel.failData.observe(this, s -> ToastUtils.showShort(s));
        mViewModel.emptyData.observe(this, s -> ((SearchActivityNew) getActivity()).showEmpty());
        mViewModel.refreshData.observe(this, s -> {
            refresh();
        });
        mViewModel.searchData.observe(this, p -> {
            // Any exception from the casts or from rendering is caught and dropped, leaving the
            // previous view state in place.
            try {
                setResult((SuperSearchVo) p.first, (String) p.second);
            } catch (Exception e) {
            }
        });
        allTabHomeViewModel.failData.observe(this, s -> ToastUtils.showShort(s));
        // After a sign-up change the results are searched again, and a TrainEvent is posted so
        // other EventBus subscribers can reload.
        allTabHomeViewModel.baomingLiveData.observe(this, s -> {
            refresh();
            EventBus.getDefault().post(new TrainEvent());
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("nomal-onHiddenChanged-" + mType, isVisibleToUser + "");
        // When the page becomes hidden, the news adapter is told to stop; nothing happens if news
        // was never shown.
        if (!isVisibleToUser) {
            if (newsAdapter != null) {
                newsAdapter.stop();
            }
        }
    }

    /**
     * Passes the like request to the view model; a later refreshData value from it triggers a new
     * search.
     */
    public void doLike(PostNewsDTO dto) {
        mViewModel.like(dto);
    }

    private void search(String content) {
        // Uses the same page 1 and size 999 as the first search, with this fragment's type.
        mViewModel.search(content, 1, 999, mType);
    }

    public void refresh() {
        // getActivity is null once the fragment is detached, so refresh does nothing then.
        SearchActivityNew a = (SearchActivityNew) getActivity();
        if (a != null) {
            search(a.contentE.getText().toString());
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling first stops further ticks from touching the adapter after the view is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }
}
