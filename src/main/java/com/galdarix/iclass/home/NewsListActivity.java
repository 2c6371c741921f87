/*
 * Shows a paged news list for the organisation given by the "orgCode" extra, and opens an item's
 * url in WebViewActivity when it is tapped. Pull-to-refresh and load-more call
 * NewsViewModel.getNewsList with the page field and a size of 20. Results arrive through
 * newsListData as a pair of page number and list, and failures arrive through failPage with the
 * page that failed. The listeners, showNewsList and showFail all share the page field, and
 * showFail rolls it back after a failed load-more.
 */
package com.galdarix.iclass.home;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galdarix.iclass.base.BaseVmActivity;
import com.galdarix.iclass.databinding.ActivityNewsListBinding;
import com.galdarix.iclass.home.adapter.NewsListAdapter;
import com.galdarix.iclass.home.viewmodel.NewsViewModel;
import com.galdarix.iclass.network.model.NewsModel;
import com.galdarix.iclass.web.WebViewActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class NewsListActivity extends BaseVmActivity<NewsViewModel> {
    private ActivityNewsListBinding binding;

    private NewsListAdapter newsListAdapter;

    private int page = 1;
    private int size = 20;
    private String orgCode;

    @Override
    protected Class<NewsViewModel> initViewModelClz() {
        return NewsViewModel.class;
    }

    @Override
    protected View bindLayout() {
        binding = ActivityNewsListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.tltleExam.ivTitleText.setText("资讯");
        binding.tltleExam.ivTitleReturn.setOnClickListener(v -> {
            finish();
        });


        newsListAdapter = new NewsListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(newsListAdapter);

        newsListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                NewsModel newsModel = (NewsModel) newsListAdapter.getItem(position);
                // Items without a url do nothing when tapped.
                if (!TextUtils.isEmpty(newsModel.url)) {
                    WebViewActivity.open(NewsListActivity.this, newsModel.url, false);
                }

            }
        });
    }

    @Override
    protected void setListeners() {
        // Read before any request is sent, since every request passes it.
        orgCode = getIntent().getStringExtra("orgCode");

        binding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing the no-more-data mark lets load-more work again after the end of the
                // list was reached.
                binding.smartRefreshLayout.resetNoMoreData();
                page = 1;
                mViewModel.getNewsList(page, size, orgCode);
            }
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is raised before the request, and showFail lowers it again on failure.
                page = page + 1;
                mViewModel.getNewsList(page, size, orgCode);
            }
        });

        binding.smartRefreshLayout.autoRefresh();
        mViewModel.getNewsList(page, size, orgCode);
    }

    @Override
    public void subscribeObservable() {
        mViewModel.newsListData.observe(this, integerListPair -> {
            showNewsList((List) integerListPair.second, (Integer) integerListPair.first);
        });
        mViewModel.failPage.observe(this, integer -> {
            showFail(integer);
        });
    }

    /**
     * A failed page 1 ends the refresh as failed. For a later page, load-more ends as failed and
     * page is lowered only if it still equals the failed page. For example, if page 3 fails while
     * page is 3, page becomes 2 and the next load-more asks for 3 again; if a refresh has since
     * set page to 1, it stays 1.
     */
    public void showFail(int integer) {
        if (integer == 1) {
            binding.smartRefreshLayout.finishRefresh(false);
        } else {
            binding.smartRefreshLayout.finishLoadMore(false);
            if (page == integer) {
                page = integer - 1;
            }
        }
    }

    /**
     * Chooses replace or append from the page field, not from the page number passed in. On page 1
     * the refresh ends and the list is replaced. On a later page, an empty or null list ends
     * load-more with no more data, otherwise load-more ends normally, and the items are appended.
     */
    private void showNewsList(List<NewsModel> newsModels, Integer integer) {
        if (page == 1) {
            if (newsModels != null && newsModels.size() > 0) {
                binding.smartRefreshLayout.finishRefresh();
            } else {
                binding.smartRefreshLayout.finishRefresh();
            }
            newsListAdapter.setNewInstance(newsModels);
        } else {
            if (newsModels != null && newsModels.size() > 0) {
                binding.smartRefreshLayout.finishLoadMore();
            } else {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            newsListAdapter.addData(newsModels);
        }

    }
}
