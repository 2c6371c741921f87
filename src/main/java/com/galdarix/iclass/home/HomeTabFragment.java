/*
 * Shows one category's course list with endless paging. The category id and title travel in the
 * fragment arguments, which onActivityCreated reads before it requests page 1. Scrolling to the
 * end increments the shared page counter and requests the next page. The single courseListData
 * observer uses that same counter to decide between replacing the list and appending to it.
 * Tapping an item hands its link fields to JumpUtils.
 */
package com.galdarix.iclass.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.galdarix.iclass.R;
import com.galdarix.iclass.aliplayercomm.baseAdapter.BaseQuickAdapter;
import com.galdarix.iclass.base.BaseVmFragment;
import com.galdarix.iclass.databinding.HomeTabFragmentBinding;
import com.galdarix.iclass.home.adapter.HomeTabAdapter;
import com.galdarix.iclass.home.viewmodel.HomeTabViewModel;
import com.galdarix.iclass.network.model.CourseListVo;
import com.galdarix.iclass.network.model.IndexModuleItemVo;
import com.galdarix.iclass.utils.JumpUtils;

public class HomeTabFragment extends BaseVmFragment<HomeTabViewModel> {
    private HomeTabFragmentBinding binding;
    private int catId;
    private String name;
    private HomeTabAdapter homeTabAdapter;
    /**
     * Shared by the load-more listener and the observer; it must already hold the requested page
     * when data arrives, or results would be replaced instead of appended.
     */
    private int page = 1;
    /**
     * Fixed page size sent with every request.
     */
    private int size = 10;

    @Override
    protected Class<HomeTabViewModel> initViewModelClz() {
        return HomeTabViewModel.class;
    }

    /**
     * The item's itemId and title are stored under "id" and "name", the keys read back in
     * onActivityCreated.
     */
    public static HomeTabFragment getInstance(IndexModuleItemVo indexModuleItemVo) {
        HomeTabFragment fragment = new HomeTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", indexModuleItemVo.itemId);
        bundle.putString("name", indexModuleItemVo.title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int bindLayout() {
        return R.layout.home_tab_fragment;
    }

    @Override
    protected void initView(View view) {
        binding = HomeTabFragmentBinding.bind(view);
        homeTabAdapter = new HomeTabAdapter(R.layout.home_tab_item);
        binding.homeTabRv.setAdapter(homeTabAdapter);
        homeTabAdapter.setEnableLoadMore(true);
        homeTabAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter advances before the request, so the observer sees page 2 or higher
                // and appends.
                page++;
                mViewModel.getPageOnline(page, size, catId, name);
            }
        }, binding.homeTabRv);
    }

    @Override
    protected void setListeners() {
        homeTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are assumed to be CourseListVo, and their fields are passed to JumpUtils
                // with both trailing flags false.
                CourseListVo courseListVo = (CourseListVo) homeTabAdapter.getItem(position);
                JumpUtils.jump(getContext(), courseListVo.link, courseListVo.id, courseListVo.source, String.valueOf(courseListVo.sourceType), courseListVo.name, false,false);
            }
        });
    }

    @Override
    protected void setBindingNull() {
        binding = null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The arguments set by getInstance must be present here; the page is reset to 1 so the
        // first delivery replaces the list.
        catId = getArguments().getInt("id");
        name = getArguments().getString("name");
        page = 1;
        mViewModel.getPageOnline(page, size, catId, name);

    }

    @Override
    public void subscribeObservable() {
        ((HomeTabViewModel) mViewModel).courseListData.observe(this, datas -> {
            // For example, a first page of 10 items is shown and loading stays enabled; if page 2
            // then returns none, loadMoreEnd stops further requests.
            if (page == 1) {
                homeTabAdapter.setNewData(datas);
                if (datas != null && datas.size() > 0) {
                    homeTabAdapter.loadMoreComplete();
                } else {
                    // An empty first page shows the empty view and ends loading, passing true
                    // unlike the later-page call below.
                    homeTabAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_view, null));
                    homeTabAdapter.loadMoreEnd(true);
                }
            } else {
                if (datas != null && datas.size() > 0) {
                    homeTabAdapter.addData(datas);
                    homeTabAdapter.loadMoreComplete();
                } else {
                    homeTabAdapter.loadMoreEnd();
                }
            }
        });
    }
}
