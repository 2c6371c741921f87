/*
 * Shows a combined search result page with six sections: online, offline, live, camp, moments and
 * news items. initView reads the search text from the hosting SearchActivityNew and asks
 * SearchViewModel to search; the allData observer hands each result to setResult. A full result
 * (isRefresh false) rebuilds every section, while a refresh result only re-fills the offline grid
 * and re-notifies adapters. Each section shows at most four items and a "more" view that switches
 * the activity to page 1 to 6. The camp section runs a one-second countdown that reloads the page
 * when a camp's time runs out, and its button sends a request through AllTabHomeViewModel.
 */
package com.galdarix.iclass.home;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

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

public class SearchAllFragment extends BaseVmFragment<SearchViewModel> {
    /**
     * Only one timer is kept: showCampCourses cancels the previous one before starting a new one,
     * and onDestroyView cancels it.
     */
    private CountDownTimer countDownTimer;
    private AllTabHomeViewModel allTabHomeViewModel;

    @Override
    protected Class<SearchViewModel> initViewModelClz() {
        // Obtained with the fragment as owner, so it lives as long as this fragment; its observers
        // are registered in subscribeObservable next to the search view model's.
        allTabHomeViewModel =  new ViewModelProvider(this).get(AllTabHomeViewModel.class);
        return SearchViewModel.class;
    }

    @Override
    protected void setBindingNull() {
        mViewModel = null;
    }



    @Override
    public void subscribeObservable() {
        mViewModel.failData.observe(this, s -> ToastUtils.showShort(s));
        // The pair carries the result and a flag; the flag picks between the partial refresh path
        // and a full rebuild in setResult.
        mViewModel.allData.observe(this, pair -> {
            SuperSearchVo data = pair.first;
            Boolean isRefresh = pair.second;
            setResult(data, isRefresh);
        });
        mViewModel.emptyData.observe(this, s -> {
            ((SearchActivityNew) getActivity()).showEmpty();
        });

        // A refresh signal searches again with isRefresh true, so the answer goes through the
        // partial path of setResult.
        mViewModel.refreshData.observe(this, s -> {
            refresh(true);
        });
        allTabHomeViewModel.failData.observe(this, s -> ToastUtils.showShort(s));
        // After the camp request answers, the page reloads with a full rebuild so the camp rows
        // are rebuilt, and a TrainEvent tells other EventBus subscribers.
        allTabHomeViewModel.baomingLiveData.observe(this, s -> {
            refresh(false);
            EventBus.getDefault().post(new TrainEvent());
        });
    }




    @Override
    protected void initView(View view) {
        // Kept as the root for every later findViewById, since setResult runs from observers long
        // after initView.
        viewAll = view;

        emptyAll = view.findViewById(R.id.search_empty_LL);
        // One decoration instance is shared by all lists; the show methods remove it before any
        // add so repeated rebuilds never stack it.
        itemDecoration = new MyItemDecoration(getContext(), 8, 10,5,10,10,10);
        // The first search is a full one, so every section and adapter gets created before any
        // refresh result can arrive.
        searchAll(((SearchActivityNew)getActivity()).contentE.getText().toString(),false);
    }

    public void searchAll(String key, boolean isRefresh){
        // Passes the fixed values 1 and 999 with the key; the refresh flag travels on to allData
        // and back to setResult.
        mViewModel.searchAll(key, 1, 999, isRefresh);
    }


    @Override
    protected int bindLayout() {
        return R.layout.item_search_result_all;
    }

    /**
     * Added only to the offline grid and the camp list; the other lists only have it removed.
     */
    MyItemDecoration itemDecoration;

    CourseOnlineAliAdapter onlineAdapter;
    CourseOfflineAdapter offlineAdapter;
    CourseLiveAdapter liveAdapter;
    CourseMomentsAdapter momentsAdapter;
    CourseNewsAdapter newsAdapter;

    private List<ResourceCourseDTO> xsCourseList;
    /**
     * Created once and only cleared, never replaced, because mOfflineAdapter keeps this same list
     * and the refresh path only notifies it.
     */
    private List<OfflineCourseResDTO> offlineCourseList = new ArrayList<>();
    private List<LiveCourseDTO> liveCourseList;
    private List<TraningCampDTO> campCourseList;
    private List<MomentsDTO> momentsCourseList;
    private List<PostNewsDTO> newsCourseList;

    private SuperSearchVo data;

    private View emptyAll;
    private View viewAll;

    /**
     * The refresh path relies on newsAdapter and mOfflineAdapter already existing, so a full
     * result must have been shown first.
     */
    public void setResult(SuperSearchVo data,boolean isRefresh){
        this.data = data;
        if(isRefresh){
            // Only the offline section is re-filled here; the other five sections keep what the
            // last full result put in them.
            showOfflineCourses(viewAll.findViewById(R.id.search_offline_LL), data.offlineList, viewAll.findViewById(R.id.search_offline_RV),isRefresh);
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    newsAdapter.notifyDataSetChanged();
                    if(offlineAdapter != null){
                        offlineAdapter.notifyDataSetChanged();
                    }
                }
            });

        }else{
            showResult();
        }
    }

    private void showResult(){
        // The empty view shows only when all six lists are empty; for example sizes 0,2,0,0,0,0
        // add up to 2, so it is hidden.
        if(data.xsList.size()+data.offlineList.size()+data.liveList.size()+data.campList.size()+data.newsList.size()+data.momentsList.size()>0){
            emptyAll.setVisibility(View.GONE);
        }else {
            emptyAll.setVisibility(View.VISIBLE);
        }

        // Unlike the other sections, this one gets the root view, because its container and "more"
        // view are looked up inside the method.
        showXSCourses(viewAll, data.xsList, viewAll.findViewById(R.id.search_xs_RV));
        showOfflineCourses(viewAll.findViewById(R.id.search_offline_LL), data.offlineList, viewAll.findViewById(R.id.search_offline_RV),false);
        showLiveCourses(viewAll.findViewById(R.id.search_live_LL), data.liveList, viewAll.findViewById(R.id.search_live_RV));
        showCampCourses(viewAll.findViewById(R.id.search_camp_LL), data.campList, viewAll.findViewById(R.id.search_camp_RV));
        showMomentsCourses(viewAll.findViewById(R.id.search_moments_LL), data.momentsList, viewAll.findViewById(R.id.search_moments_RV));
        showNewsCourses(viewAll.findViewById(R.id.search_news_LL), data.newsList, viewAll.findViewById(R.id.search_news_RV));
    }

    /**
     * Hides the section when the list is empty, then shows at most the first four items: a list of
     * 7 shows items 0 to 3, a list of 3 shows all three.
     */
    public void showXSCourses(View viewParent, List<ResourceCourseDTO> list, RecyclerView RV){
        View LLView = viewParent.findViewById(R.id.search_xs_LL);
        View moreView = viewParent.findViewById(R.id.search_xs_more);
        if(list != null && !list.isEmpty()){
            LLView.setVisibility(View.VISIBLE);
        }else{
            LLView.setVisibility(View.GONE);
        }

        xsCourseList = new ArrayList<>();
        if(list.size() >= 4){
            for(int i=0; i<4; i++){
                xsCourseList.add(list.get(i));
            }
        }else{
            xsCourseList.addAll(list);
        }



        // The adapter is created once and reused; setNewData below swaps in the freshly built list
        // on each rebuild.
        if(onlineAdapter == null){
            onlineAdapter = new CourseOnlineAliAdapter(R.layout.item_course_online, getActivity(), null);
        }
        RV.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        RV.removeItemDecoration(itemDecoration);
        RV.setAdapter(onlineAdapter);
        onlineAdapter.setNewData(xsCourseList);

        // The listener is set again on each rebuild; it switches the activity to page 1.
        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SearchActivityNew)getActivity()).currentItem(1);
            }
        });
    }

    private CourseOfflineAdapter mOfflineAdapter;
    /**
     * With isRefresh false a new adapter and a two-column grid are built; with true the existing
     * adapter is only notified, which works because it holds offlineCourseList itself.
     */
    public void showOfflineCourses(View viewParent, List<OfflineCourseResDTO> list, RecyclerView RV,boolean isRefresh){
        View LLView = viewParent.findViewById(R.id.search_offline_LL);
        View moreView = viewParent.findViewById(R.id.search_offline_more);
        if(list != null && !list.isEmpty()){
            LLView.setVisibility(View.VISIBLE);
        }else{
            LLView.setVisibility(View.GONE);
        }

        // The list is cleared in place rather than reallocated so the adapter built earlier sees
        // the new items.
        offlineCourseList.clear();
        if(list.size() >= 4){
            for(int i=0; i<4; i++){
                offlineCourseList.add(list.get(i));
            }
        }else{
            offlineCourseList.addAll(list);
        }
        // Page 2 is what the "more" view opens below.
        if(!isRefresh){
            mOfflineAdapter =  new CourseOfflineAdapter(R.layout.item_course_offline, offlineCourseList, getActivity(), DefaultConfig.SearchActivity);
            RV.setLayoutManager(new GridLayoutManager(RV.getContext(), 2));
            RV.removeItemDecoration(itemDecoration);
            RV.addItemDecoration(itemDecoration);
            RV.setAdapter(mOfflineAdapter);
            mOfflineAdapter.setNewData(offlineCourseList);
        }else{
            mOfflineAdapter.notifyDataSetChanged();
        }


        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SearchActivityNew)getActivity()).currentItem(2);
            }
        });
    }

    /**
     * Same four-item cut as the other sections; the adapter is reused, and "more" opens page 3.
     */
    public void showLiveCourses(View viewParent, List<LiveCourseDTO> list, RecyclerView RV){
        View LLView = viewParent.findViewById(R.id.search_live_LL);
        View moreView = viewParent.findViewById(R.id.search_live_more);
        if(list != null && !list.isEmpty()){
            LLView.setVisibility(View.VISIBLE);
        }else{
            LLView.setVisibility(View.GONE);
        }

        liveCourseList = new ArrayList<>();
        if(list.size() >= 4){
            for(int i=0; i<4; i++){
                liveCourseList.add(list.get(i));
            }
        }else{
            liveCourseList.addAll(list);
        }



        if(liveAdapter == null){
            liveAdapter = new CourseLiveAdapter(R.layout.item_course_live, liveCourseList, getActivity());
        }
        RV.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));
        RV.removeItemDecoration(itemDecoration);
        RV.setAdapter(liveAdapter);
        liveAdapter.setNewData(liveCourseList);

        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SearchActivityNew)getActivity()).currentItem(3);
            }
        });
    }

    /**
     * Builds the camp section, gives each eligible camp a remaining time in milliseconds, and
     * keeps that time counting down every second.
     */
    public void showCampCourses(View viewParent, List<TraningCampDTO> list, RecyclerView RV){
        View LLView = viewParent.findViewById(R.id.search_camp_LL);
        View moreView = viewParent.findViewById(R.id.search_camp_more);
        if(list != null && !list.isEmpty()){
            LLView.setVisibility(View.VISIBLE);
        }else{
            LLView.setVisibility(View.GONE);
        }

        campCourseList = new ArrayList<>();
        if(list.size() >= 4){
            for(int i=0; i<4; i++){
                campCourseList.add(list.get(i));
            }
        }else{
            campCourseList.addAll(list);
        }


        // diff is only set for camps with isSet 1 whose end time is still ahead; for example
        // gmtEnd 10 seconds after now gives diff 10000.
        long now = System.currentTimeMillis();
        for(TraningCampDTO item : campCourseList){
            if(item.isSet == 1){
                long endDate = DateUtil.dateToStamp(item.gmtEnd, "yyyy-MM-dd HH:mm:ss");
                if(now < endDate){
                    item.diff = endDate - now;
                }
            }
        }
        // A new adapter is built on every call, so the click listener and the timer below are
        // bound to this adapter and its list.
        HomeTrainAdapterNew mAdapter = new HomeTrainAdapterNew(R.layout.item_home_train_new_match, campCourseList, getActivity());

        RV.setLayoutManager(new LinearLayoutManager(getActivity()));
        RV.removeItemDecoration(itemDecoration);

        RV.addItemDecoration(itemDecoration);
        RV.setAdapter(mAdapter);
        mAdapter.setNewInstance(campCourseList);

        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SearchActivityNew)getActivity()).currentItem(4);
            }
        });

        mAdapter.addChildClickViewIds(R.id.operateBtn);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Sends the request only when the camp's status is 0 and its button text is one of
                // the two exact labels checked; the answer arrives through baomingLiveData.
                TraningCampDTO item = (TraningCampDTO) mAdapter.getItem(position);
                if(item.status == 0){
                    if("报名".equals(item.btnText) || "取消报名".equals(item.btnText)){
                        allTabHomeViewModel.baoming(item.id);
                    }
                }
            }
        });
        // Stops the timer from an earlier rebuild so it no longer ticks against the old adapter.
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
        // Counts down each camp's remaining time every second and reloads once a countdown runs out
        countDownTimer = new CountDownTimer(864000000000L,1000) {

            @Override
            public void onTick(long l) {
                for(TraningCampDTO camp : mAdapter.getData()){
                    if(camp.isSet.intValue() == 1){
                        // Each tick takes 1000 off diff. A diff of 3000 reaches 0 after three
                        // ticks, and the next tick reloads. A diff of 500 becomes -500, which
                        // falls inside the window from -2000 to 0, so the next tick reloads too. A
                        // reload rebuilds this section and replaces the timer.
                        if(camp.diff > 0){
                            camp.diff = camp.diff - 1000L;
                        }else if(camp.diff == 0){
                            SearchAllFragment.this.refresh(false);
                        }else if(camp.diff < 0 && camp.diff > -2000){
                            SearchAllFragment.this.refresh(false);
                        }
                    }

                }
                // Rebinds every row each second so the changed diff values reach the views.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
            }
        };
            countDownTimer.start();

    }

    /**
     * Same pattern as the live section; "more" opens page 5.
     */
    public void showMomentsCourses(View viewParent, List<MomentsDTO> list, RecyclerView RV){
        View LLView = viewParent.findViewById(R.id.search_moments_LL);
        View moreView = viewParent.findViewById(R.id.search_moments_more);
        if(list != null && !list.isEmpty()){
            LLView.setVisibility(View.VISIBLE);
        }else{
            LLView.setVisibility(View.GONE);
        }

        momentsCourseList = new ArrayList<>();
        if(list.size() >= 4){
            for(int i=0; i<4; i++){
                momentsCourseList.add(list.get(i));
            }
        }else{
            momentsCourseList.addAll(list);
        }



        if(momentsAdapter == null){
            momentsAdapter = new CourseMomentsAdapter(R.layout.item_course_moments, momentsCourseList, getActivity());
        }
        RV.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));
        RV.removeItemDecoration(itemDecoration);
        RV.setAdapter(momentsAdapter);
        momentsAdapter.setNewData(momentsCourseList);

        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SearchActivityNew)getActivity()).currentItem(5);
            }
        });
    }

    /**
     * Same pattern; newsAdapter created here is the one the refresh path of setResult and
     * setUserVisibleHint later use.
     */
    public void showNewsCourses(View viewParent, List<PostNewsDTO> list, RecyclerView RV){
        View LLView = viewParent.findViewById(R.id.search_news_LL);
        View moreView = viewParent.findViewById(R.id.search_news_more);
        if(list != null && !list.isEmpty()){
            LLView.setVisibility(View.VISIBLE);
        }else{
            LLView.setVisibility(View.GONE);
        }

        newsCourseList = new ArrayList<>();
        if(list.size() >= 4){
            for(int i=0; i<4; i++){
                newsCourseList.add(list.get(i));
            }
        }else{
            newsCourseList.addAll(list);
        }




        if(newsAdapter == null){
            newsAdapter = new CourseNewsAdapter(R.layout.item_course_news, newsCourseList, getActivity());
        }
        RV.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));
        RV.removeItemDecoration(itemDecoration);
        RV.setAdapter(newsAdapter);
        newsAdapter.setNewData(newsCourseList);

        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SearchActivityNew)getActivity()).currentItem(6);
            }
        });
    }

    /**
     * Reads the current text from the activity again, so a reload always uses what is in the
     * search box; it does nothing when the fragment has no activity.
     */
    public void refresh(boolean isRefresh){
        SearchActivityNew activity = (SearchActivityNew)getActivity();
        if(activity != null){
            searchAll(activity.contentE.getText().toString(), isRefresh);
        }
    }

    /**
     * Hands the news item straight to the view model.
     */
    public void doLike(PostNewsDTO postItem){
        mViewModel.like(postItem);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("all-onHiddenChanged",isVisibleToUser+"");
        // When the page becomes hidden, the news adapter is stopped if it has been created.
        if(!isVisibleToUser){
            if(newsAdapter != null){
                newsAdapter.stop();
            }
        }
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onDestroyView() {
        // Cancelled before the view goes away so no tick can call refresh or notify an adapter
        // afterwards.
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }
}
