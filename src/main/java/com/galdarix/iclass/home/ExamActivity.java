/*
 * Shows the exam list with pull-to-refresh and page-by-page loading, plus a filter popup with
 * three filter values. Every request goes through ExamModel.getExamList using the current page,
 * page size and filters. Results come back through LiveData into showExamList. That method splits
 * each page by examProgress into two adapters: progress 0 goes to one list and every other value
 * to the second list. Then it toggles the two section headers and the empty view. The page counter
 * is shared by refresh, load-more, filter changes and failure handling.
 */
package com.galdarix.iclass.home;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdarix.iclass.base.BaseVmActivity;
import com.galdarix.iclass.databinding.ActivityExamBinding;
import com.galdarix.iclass.home.adapter.ExamAdapter;
import com.galdarix.iclass.home.viewmodel.ExamModel;
import com.galdarix.iclass.network.model.QueryExamListDTO;
import com.galdarix.iclass.utils.MyItemDecoration;
import com.galdarix.iclass.utils.StatusBarUtils;
import com.galdarix.iclass.widget.ExamPop;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ExamActivity extends BaseVmActivity<ExamModel> {


    TextView titleT;
    RecyclerView examRV;
    RecyclerView examRVPass;
    SmartRefreshLayout smartRefreshLayout;
    TextView titleRight;
    LinearLayout llContent;
    LinearLayout llEmpty;
    TextView tvNo;
    TextView tvYes;

    private ActivityExamBinding examBinding;

    ExamAdapter examAdapterNo;
    ExamAdapter examAdapterPass;

    ExamPop examPop;

    /**
     * Stops onResume from refreshing on the first resume, because initData has already requested
     * page 1 by then.
     */
    private boolean hasFirstRequest = false;
    /**
     * The page number is 1-based. Page 1 replaces the adapters' data, and any higher page appends
     * to it.
     */
    private int page = 1;
    private int size = 10;

    /**
     * Filter values sent with every request. The popup callbacks overwrite them, and they keep
     * their value across refreshes and later pages.
     */
    int sourceType = 99;
    int examStatus = 99;
    int examProgress = 99;

    @Override
    protected Class<ExamModel> initViewModelClz() {
        return ExamModel.class;
    }

    @Override
    protected View bindLayout() {
        examBinding = ActivityExamBinding.inflate(getLayoutInflater());
        return examBinding.getRoot();
    }

    @Override
    protected void initView() {

        titleT = examBinding.tltleExam.ivTitleText;
        examRV = examBinding.examRV;
        examRVPass = examBinding.examRVPass;
        smartRefreshLayout = examBinding.smartRefreshLayout;
        titleRight = examBinding.tltleExam.btnTxtTitleRight;
        llContent = examBinding.llContent;
        llEmpty = examBinding.llEmpty.llEmpty;
        tvNo = examBinding.tvNo;
        tvYes = examBinding.tvYes;

        initData();
    }

    protected void initData() {
        titleT.setText("考试中心");
        titleRight.setText("筛选");
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setTextColor(Color.parseColor("#2A61F6"));
        titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is built on the first click and reused after that, so the chosen
                // filter state stays in it between openings.
                if (examPop==null){
                    examPop = new ExamPop(ExamActivity.this, new ExamPop.ExamSelectListener() {
                        @Override
                        public void typeSelect(int type) {
                            // Each filter change starts again at page 1 and clears any
                            // no-more-data state, so later load-more calls can fetch pages again
                            // under the new filter.
                            page = 1;
                            smartRefreshLayout.resetNoMoreData();
                            smartRefreshLayout.autoRefresh();
                            sourceType = type;
                            mViewModel.getExamList(page, size,sourceType,examStatus,examProgress);
                        }

                        @Override
                        public void statusSelect(int type) {
                            page = 1;
                            examStatus = type;
                            smartRefreshLayout.resetNoMoreData();
                            smartRefreshLayout.autoRefresh();
                            mViewModel.getExamList(page, size,sourceType,examStatus,examProgress);
                        }

                        @Override
                        public void progressSelect(int type) {
                            page = 1;
                            examProgress = type;
                            smartRefreshLayout.resetNoMoreData();
                            smartRefreshLayout.autoRefresh();
                            mViewModel.getExamList(page, size,sourceType,examStatus,examProgress);
                        }
                    });
                }
                // The button works as a toggle: its label shows the action the next click will
                // take.
                if (examPop.isShowing()) {
                    examPop.dismiss();
                    titleRight.setText("筛选");
                } else {
                    examPop.showAsDropDown(examBinding.tltleExam.getRoot());
                    titleRight.setText("收起");
                }

            }
        });

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh always restarts at page 1 with the current filters.
                smartRefreshLayout.resetNoMoreData();
                page = 1;
                mViewModel.getExamList(page, size,sourceType,examStatus,examProgress);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. If the request fails, showFail moves it
                // back.
                page++;
                mViewModel.getExamList(page, size,sourceType,examStatus,examProgress);
            }
        });

        examAdapterPass = new ExamAdapter();
        examRVPass.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        MyItemDecoration myItemDecoration = new MyItemDecoration(ExamActivity.this, 0, 0, 0, 19, 0, 0);
        examRVPass.addItemDecoration(myItemDecoration);
        examRVPass.setAdapter(examAdapterPass);

        examAdapterNo = new ExamAdapter();
        examRV.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        MyItemDecoration myItemDecoration1 = new MyItemDecoration(ExamActivity.this, 0, 0, 0, 19, 0, 0);
        examRV.addItemDecoration(myItemDecoration1);
        examRV.setAdapter(examAdapterNo);

        // Requests the first page right away. Results arrive through the observers in
        // subscribeObservable.
        mViewModel.getExamList(page, size,sourceType,examStatus,examProgress);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume after the first reloads page 1, so changes made on another screen show up
        // when the user comes back.
        if (hasFirstRequest) {
            smartRefreshLayout.autoRefresh();
        }
        hasFirstRequest = true;
    }

    /**
     * pageNum is the page that was requested, not the current page. An empty or null result on a
     * later page marks the list as having no more data. On page 1, the refresh finishes the same
     * way whether or not data came back.
     */
    public void showExamList(List<QueryExamListDTO> list, int pageNum) {
        if (pageNum == 1) {
            if (list != null && list.size() > 0) {
                smartRefreshLayout.finishRefresh();
            } else {
                smartRefreshLayout.finishRefresh();
            }
        } else {
            if (list != null && list.size() > 0) {
                smartRefreshLayout.finishLoadMore();
            } else {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }

        List<QueryExamListDTO> listNo = new ArrayList<>();
        List<QueryExamListDTO> listPass = new ArrayList<>();
        // A null list leaves both halves empty. On page 1 this clears both adapters. For example,
        // page 2 returning one item with progress 0 and one with progress 2 adds one item to each
        // list.
        if (list != null) {
            for (QueryExamListDTO examListDTO : list) {
                if (examListDTO.examProgress==0){
                    listNo.add(examListDTO);
                }else {
                    listPass.add(examListDTO);
                }
            }
        }
        showExamListNo(listNo,pageNum);
        showExamListPass(listPass,pageNum);
        // The empty view appears only when both adapters, counting all pages loaded so far, hold
        // nothing.
        if (examAdapterNo.getData().size() <= 0&&examAdapterPass.getData().size()<= 0) {
            smartRefreshLayout.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            smartRefreshLayout.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        }
        // Each section header is shown only while its adapter has at least one item.
        if (examAdapterNo.getData().size()<=0){
            tvNo.setVisibility(View.GONE);
        }else {
            tvNo.setVisibility(View.VISIBLE);
        }
        if (examAdapterPass.getData().size()<=0){
            tvYes.setVisibility(View.GONE);
        }else {
            tvYes.setVisibility(View.VISIBLE);
        }
    }

    /**
     * setNewInstance replaces the data for page 1, and addData appends for any later page.
     */
    public void showExamListNo(List<QueryExamListDTO> list, int pageNum) {
        if (pageNum == 1) {
            examAdapterNo.setNewInstance(list);
        } else {
            examAdapterNo.addData(list);
        }
    }

    public void showExamListPass(List<QueryExamListDTO> list, int pageNum) {
        if (pageNum == 1) {
            examAdapterPass.setNewInstance(list);
        } else {
            examAdapterPass.addData(list);
        }
    }

    /**
     * On a failed load-more, the page goes back only if it still equals the failed page. For
     * example, page 3 fails, page drops to 2, and the next load-more asks for page 3 again. If a
     * refresh has already reset the page to 1, the counter is left alone.
     */
    public void showFail(int pageNum) {
        if (pageNum == 1) {
            smartRefreshLayout.finishRefresh(false);
        } else {
            smartRefreshLayout.finishLoadMore(false);
            if (page == pageNum) {
                page--;
            }
        }
    }

    @Override
    protected void setListeners() {
        examBinding.tltleExam.ivTitleReturn.setOnClickListener(v -> finish());
    }

    @Override
    public void subscribeObservable() {
        // The list data is a pair whose first value is the page number and whose second is the
        // list.
        mViewModel.examListData.observe(this, (data -> showExamList(data.second, data.first)));
        mViewModel.failPage.observe(this, (data -> showFail(data)));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Compares the touch's screen y with the title bar's bottom plus the status bar
            // height, so only a press below the title bar closes an open filter popup.
            if (event.getRawY() > examBinding.tltleExam.getRoot().getBottom() + StatusBarUtils.getStatusBarHeight(this)) {
                if (examPop != null && examPop.isShowing()) {
                    examPop.dismiss();
                    titleRight.setText("筛选");
                }
            }
        }
        // The event is always passed on, so the touch still reaches the views under it.
        return super.dispatchTouchEvent(event);
    }
}
