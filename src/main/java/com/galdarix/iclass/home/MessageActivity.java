/*
 * Lists the user's messages. Each time the screen resumes it asks MessageModel for the list again.
 * The messageListData observer stores the result in list and calls showList, which builds the
 * adapter and RecyclerView setup once and then just swaps in the new data.
 */
package com.galdarix.iclass.home;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdarix.iclass.R;
import com.galdarix.iclass.base.BaseVmActivity;
import com.galdarix.iclass.databinding.ActivityMessageTypeBinding;
import com.galdarix.iclass.global.StaticMethods;
import com.galdarix.iclass.home.adapter.MessageAdapter;
import com.galdarix.iclass.home.viewmodel.MessageModel;
import com.galdarix.iclass.network.model.MyMessageDTO;
import com.galdarix.iclass.utils.MyItemDecoration;

import java.util.List;

public class MessageActivity extends BaseVmActivity<MessageModel> {


    RecyclerView messageRV;
    MessageAdapter adapter;
    public List<MyMessageDTO> list;
    private ActivityMessageTypeBinding messageTypeBinding;
    ImageButton backImgBtn;


    @Override
    protected void onResume() {
        super.onResume();

        // Fetching here rather than once at creation refreshes the list whenever the user comes
        // back to this screen.
        mViewModel.getList();
    }

    /**
     * The first call comes from initView while list is still null, so only the empty view shows
     * until the observer supplies data. Later calls skip setup and only replace the data.
     */
    public void showList() {
        if (adapter == null) {
            adapter = new MessageAdapter(this);
            adapter.setEmptyView(StaticMethods.getEmptyView(this, R.mipmap.empty_message_helper));
            messageRV.setLayoutManager(new LinearLayoutManager(
                    getApplicationContext(), RecyclerView.VERTICAL, false));
            // Every spacing argument is zero.
            MyItemDecoration itemDecoration = new MyItemDecoration(this, 0, 0, 0, 0, 0, 0);
            messageRV.addItemDecoration(itemDecoration);
            messageRV.setAdapter(adapter);
        }
        adapter.setNewData(list);

    }


    @Override
    protected Class<MessageModel> initViewModelClz() {
        return MessageModel.class;
    }

    @Override
    protected View bindLayout() {
        messageTypeBinding = ActivityMessageTypeBinding.inflate(getLayoutInflater());
        return messageTypeBinding.getRoot();
    }

    @Override
    protected void initView() {
        messageTypeBinding.titleMessage.ivTitleText.setText("我的消息");
        messageRV = messageTypeBinding.messageRV;
        showList();
    }

    @Override
    protected void setListeners() {
        messageTypeBinding.titleMessage.ivTitleReturn.setOnClickListener(view -> finish());
    }

    /**
     * 获取响应式数据
     */
    @Override
    public void subscribeObservable() {
        super.subscribeObservable();
        // The delivered list is kept in the public field before showList reads it.
        mViewModel.messageListData.observe(this, listData -> {
            this.list = listData;
            showList();
        });
    }
}
