/*
 * Shows short video posts in a two-column staggered grid with pull to refresh and load more. Every
 * request goes to the view model. postNewsData returns the requested page and its list to
 * showVideoList, and failPostData returns the page number to onRequestFailed. When the screen
 * resumes and the user is logged in, all loaded pages are fetched again as one first-page request,
 * which showVideoList recognises because the list is longer than size. Tapping a post passes the
 * playable posts and the tapped index to VideoListActivity through static fields of
 * LittleVideoConst. Post events copy like, follow and view counts into the matching loaded post.
 */
package com.galdarix.iclass.find;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galdarix.iclass.R;
import com.galdarix.iclass.base.BaseVmFragment;
import com.galdarix.iclass.databinding.FragmentFindVideoBinding;
import com.galdarix.iclass.find.adapter.FindVideoAdapter;
import com.galdarix.iclass.find.bean.LittleVideoConst;
import com.galdarix.iclass.find.bean.MyVideoSourceModel;
import com.galdarix.iclass.find.listener.OnTabListener;
import com.galdarix.iclass.find.model.FindVideoModel;
import com.galdarix.iclass.global.event.BindEventBus;
import com.galdarix.iclass.network.model.PostNewsDTO;
import com.galdarix.iclass.utils.AccountUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class FindVideoFragment extends BaseVmFragment<FindVideoModel> implements OnTabListener{
    private FragmentFindVideoBinding videoBinding;
    FindVideoAdapter videoAdapter;

    RecyclerView videoRV;
    SmartRefreshLayout smartRefreshLayout;
    public List<PostNewsDTO> videoList;

    int playIndex;
    /**
     * Last page applied by showVideoList, not the last page requested.
     */
    int page=1;
    int size=10;
    @Override
    protected void initView(View view) {
        videoBinding = FragmentFindVideoBinding.bind(view);
        videoRV = videoBinding.videoRV;
        smartRefreshLayout = videoBinding.smartRefreshLayout;
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the request, so a refresh always asks for page 1.
                page=1;
                mViewModel.getVideoList(page,size);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is not advanced here. showVideoList sets it from the returned page, so a
                // failed load does not skip a page.
                mViewModel.getVideoList(page+1,size);

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Only logged-in users get the refetch. The refetch also picks up post changes made while
        // away.
        if (AccountUtils.isLogin())
            pullData();
    }

    /**
     * 重新拉取已加载的全部页
     */
    private void pullData(){
        // Works out page*size. For example, page 3 and size 10 give 30 items, all requested as
        // page 1.
        int rqSize =0;
        for(int i=0;i<page;i++){
            rqSize = rqSize + size;
        }
        mViewModel.getVideoList(1,rqSize);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected Class<FindVideoModel> initViewModelClz() {
        return FindVideoModel.class;
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void setBindingNull() {

    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_find_video;
    }

    @Override
    public void onGetUrl(String url) {

    }

    @Override
    public void onTabClick() {
        // Tapping the selected tab again reloads just the first page.
        page = 1;
        mViewModel.getVideoList(page,size);
    }

    public void showVideoList(int tPage,List<PostNewsDTO> list){
        // Built on the first result, so the grid has no adapter until a list arrives.
        if (videoAdapter == null) {
            MMStaggeredGridLayoutManager manager = new MMStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            videoRV.setLayoutManager(manager);
            videoAdapter = new FindVideoAdapter(getContext());
            videoRV.setAdapter(videoAdapter);
            videoAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Collects only posts whose first imageList entry is non-empty. tp is the
                    // tapped post's index in that filtered list: for posts 0 (empty), 1 and 2 with
                    // post 2 tapped, two models are collected and tp is 1.
                    List<PostNewsDTO> videos = videoAdapter.getData();
                    List<MyVideoSourceModel> sourceModels = new ArrayList<>();
                    int tp = 0;
                    boolean canSkip = true;
                    for (int i = 0; i < videos.size(); i++) {
                        PostNewsDTO postNewsDTO = videos.get(i);
                        if (postNewsDTO.imageList != null && !postNewsDTO.imageList.isEmpty()) {
                            if (!TextUtils.isEmpty(postNewsDTO.imageList.get(0))) {
                                sourceModels.add(new MyVideoSourceModel(postNewsDTO));
                                if (i == position) {
                                    tp = sourceModels.size() - 1;
                                }
                            } else {
                                // A tapped post without a link shows a toast and stops the loop,
                                // so no player opens.
                                if (i == position) {
                                    canSkip = false;
                                    ToastUtils.showShort("视频链接为空");
                                    break;
                                }
                            }
                        } else {
                            if (i == position) {
                                canSkip = false;
                                ToastUtils.showShort("视频链接为空");
                                break;
                            }
                        }
                    }
                    if (canSkip) {
                        // Static handoff: VideoListActivity gets the list and start index from
                        // these fields, not from the intent.
                        LittleVideoConst.list = sourceModels;
                        LittleVideoConst.index = tp;
                        Intent ii = new Intent(getContext(), VideoListActivity.class);
                        startActivity(ii);
                    }
                }
            });
        }
        // Only the resume refetch can return more than size items. With page 3 and size 10, 30
        // items replace the data while page and footer state stay the same. A refetch that returns
        // size items or fewer takes the page-1 branch, so page drops to 1.
        int tSize = list.size();
        if(tSize>size){
            int q = tSize/size;
            int y = tSize%size;
            videoList = list;
            videoAdapter.setNewData(videoList);
        }else{
            page = tPage;
            if(tPage==1){
                smartRefreshLayout.finishRefresh();
                // Clears any earlier "no more data" state so load more works again after a
                // refresh.
                smartRefreshLayout.resetNoMoreData();
                videoList = list;
                videoAdapter.setNewData(videoList);
            }else{
                // An empty later page marks the end of the list, and the footer stops asking for
                // more.
                if(list.size()==0){
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }else{
                    smartRefreshLayout.finishLoadMore();
                    videoAdapter.addData(list);
                }
            }
        }
    }


    /**
     * position is the failed page number: page 1 ends the refresh, and any other page marks the
     * list as having no more data.
     */
    public void onRequestFailed(int position){
        if (position==1){
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.resetNoMoreData();
        }else {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostNewsDTO event) {
        // Matches by id, so id must not be null. Only the first match is updated, and then the
        // whole grid is redrawn.
        if (videoList != null && event != null) {
            for (PostNewsDTO postNewsDTO : videoList) {
                if (postNewsDTO.id.equals(event.id)) {
                    postNewsDTO.isLikes = event.isLikes;
                    postNewsDTO.likes = event.likes;
                    postNewsDTO.isFollow = event.isFollow;
                    postNewsDTO.viewCount = event.viewCount;
                    videoAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public void subscribeObservable() {
        super.subscribeObservable();
        // first carries the requested page number and second the posts.
        mViewModel.postNewsData.observe(this,item->{
            showVideoList(item.first,item.second);
        });

        mViewModel.failPostData.observe(this,item->{
            onRequestFailed(item);
        });
    }
}
