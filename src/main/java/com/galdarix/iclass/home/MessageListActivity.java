/*
 * Shows a paged list of user messages of one of two kinds, chosen by the "contentType" intent
 * extra: "0" for system messages and "1" for the learning helper. Requests go through
 * MessageListModel.getList with a page number and SIZE. Answers come back through the userMsgData
 * observer as a map and are routed by type to showSystemList or showHelperList. Those methods
 * create their adapter on first use, replace the list for page one or append later pages, and then
 * set the refresh and load-more state of the SmartRefreshLayout.
 */
package com.galdarix.iclass.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdarix.iclass.R;
import com.galdarix.iclass.base.BaseVmActivity;
import com.galdarix.iclass.databinding.ActivityMessageBinding;
import com.galdarix.iclass.global.StaticMethods;
import com.galdarix.iclass.home.adapter.MessageHelperAdapter;
import com.galdarix.iclass.home.adapter.MessageSystemAdapter;
import com.galdarix.iclass.home.bean.MyMessageSystem;
import com.galdarix.iclass.home.viewmodel.MessageListModel;
import com.galdarix.iclass.network.model.SysUserMessageDTO;
import com.galdarix.iclass.utils.MyItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivity extends BaseVmActivity<MessageListModel> {

    private ActivityMessageBinding messageBinding;
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recyclerView;

    MessageSystemAdapter systemAdapter;
    MessageHelperAdapter helperAdapter;

    /**
     * Sent with every request, and it decides which title, adapter and display method are used.
     */
    String contentType;

    final int PAGE_FIRST = 1;
    /**
     * Page size for each request; on a later page, exactly this many items leaves load-more open
     * and fewer marks the end.
     */
    final int SIZE = 10;
    int currentPage = PAGE_FIRST;

    @Override
    protected View bindLayout() {
        messageBinding = ActivityMessageBinding.inflate(getLayoutInflater());
        return messageBinding.getRoot();
    }

    @Override
    protected void initView() {
        smartRefreshLayout = messageBinding.smartRefreshLayout;
        recyclerView = messageBinding.recyclerView;

        // Assumes the launching intent carries extras. With a value other than "0" or "1", no
        // title or adapter is set, but a first-page request is still made and onListGot ignores
        // its answer.
        contentType = getIntent().getExtras().getString("contentType");
        if("0".equals(contentType)) {
            messageBinding.titleMessageList.ivTitleText.setText("系统消息");
            // A null list here only creates the adapter and empty view before data arrives; the
            // null branch just resets the refresh layout.
            showSystemList(null,1);
        }else if("1".equals(contentType)) {
            messageBinding.titleMessageList.ivTitleText.setText("学习助手");
            showHelperList(null,1);
        }

        initSmartRefreshLayout();
        getList(true);
    }

    private void initSmartRefreshLayout() {
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getList(true);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The count of the adapter in use is checked. With fewer than SIZE items, or no
                // adapter, load-more asks for page one again instead of the next page.
                boolean refreshAble = (systemAdapter != null && systemAdapter.getItemCount() >= SIZE) ||
                        (helperAdapter != null && helperAdapter.getItemCount() >= SIZE);
                getList(!refreshAble);
            }
        });
    }

    /**
     * Records the page in currentPage before the request. From page one it goes back to 1;
     * otherwise it moves one page on, e.g. currentPage 2 requests page 3 and leaves currentPage at
     * 3.
     */
    private void getList(boolean isFromPageOne) {
        int pageIndex;
        if(isFromPageOne) {
            currentPage = PAGE_FIRST;
            pageIndex = PAGE_FIRST;
        }else {
            pageIndex = currentPage + 1;
            currentPage = pageIndex;
        }
        mViewModel.getList(contentType,pageIndex,SIZE);
    }

    /**
     * Routes by the type carried with the result, not by the contentType field.
     */
    public void onListGot(String contentType, List<SysUserMessageDTO> list, int pageNum) {
        if("0".equals(contentType)) {
            showSystemList(list,pageNum);
        }else if("1".equals(contentType)) {
            showHelperList(list,pageNum);
        }
    }

    /**
     * The adapter, layout manager, divider decoration and empty view are built only on the first
     * call; later calls just feed data. Each DTO is wrapped in a MyMessageSystem.
     */
    private void showSystemList(List<SysUserMessageDTO> list, int pageNum) {
        if(systemAdapter == null) {
            systemAdapter = new MessageSystemAdapter(MessageListActivity.this);
            systemAdapter.setEmptyView(StaticMethods.getEmptyView(MessageListActivity.this, R.mipmap.empty_message_system));
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
            MyItemDecoration myItemDecoration = new MyItemDecoration(MessageListActivity.this,0,0,20,0,0,0);
            recyclerView.addItemDecoration(myItemDecoration);
            recyclerView.setAdapter(systemAdapter);
        }
        if(list == null) {
            resetSmartRefreshLayout();
        }else {
            changeSmartRefreshLayout(list.size(),pageNum);
            List<MyMessageSystem> listShow = new ArrayList<>();
            for(SysUserMessageDTO item : list) {
                listShow.add(new MyMessageSystem(item));
            }
            // Page one replaces the adapter's data, so a refresh drops old rows; any other page is
            // appended.
            if(pageNum == PAGE_FIRST) {
                systemAdapter.setNewData(listShow);
            }else {
                systemAdapter.addData(listShow);
            }
        }
    }

    /**
     * Same flow as showSystemList, but the helper adapter takes the DTOs without wrapping them.
     */
    private void showHelperList(List<SysUserMessageDTO> list, int pageNum) {
        if(helperAdapter == null) {
            helperAdapter = new MessageHelperAdapter(MessageListActivity.this);
            helperAdapter.setEmptyView(StaticMethods.getEmptyView(MessageListActivity.this, R.mipmap.empty_message_helper));
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
            MyItemDecoration myItemDecoration = new MyItemDecoration(MessageListActivity.this,0,0,20,0,0,0);
            recyclerView.addItemDecoration(myItemDecoration);
            recyclerView.setAdapter(helperAdapter);
        }
        if(list == null) {
            resetSmartRefreshLayout();
        }else {
            changeSmartRefreshLayout(list.size(),pageNum);
            if(pageNum == PAGE_FIRST) {
                helperAdapter.setNewData(list);
            }else {
                helperAdapter.addData(list);
            }
        }
    }

    /**
     * Load-more is enabled again on every result. Page one ends both animations. On a later page a
     * full SIZE page ends load-more normally, while a short one, e.g. 7 items on page 3, marks
     * that no more data remains.
     */
    public void changeSmartRefreshLayout(int size, int pageNo) {
        smartRefreshLayout.setEnableLoadMore(true);
        if (pageNo == PAGE_FIRST) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        } else {
            if (size == SIZE) {
                smartRefreshLayout.finishLoadMore();
            } else {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Ends any running refresh or load-more and clears the no-more-data mark. Used for the initial
     * empty setup and whenever the view model signals resetRefreshData.
     */
    public void resetSmartRefreshLayout() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.resetNoMoreData();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    protected Class<MessageListModel> initViewModelClz() {
        return MessageListModel.class;
    }

    @Override
    protected void setListeners() {
        messageBinding.titleMessageList.ivTitleReturn.setOnClickListener(v->finish());
    }

    @Override
    public void subscribeObservable() {
        super.subscribeObservable();
        mViewModel.resetRefreshData.observe(this,o->resetSmartRefreshLayout());
        // The map holds the result under "type", "data" and "page". "page" is cast to Integer and
        // unboxed to int, so it must be present.
        mViewModel.userMsgData.observe(this,stringListMap -> {
            onListGot((String) stringListMap.get("type"),(List<SysUserMessageDTO>) stringListMap.get("data"),(Integer)stringListMap.get("page"));
        });
    }
}
