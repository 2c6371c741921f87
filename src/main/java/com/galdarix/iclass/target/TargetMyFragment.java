/*
 * Shows the user's ongoing and ended targets as two lists, each with a count in its header.
 * onResume calls refresh, which requests both lists; each observer stores its list and rebuilds
 * that section. Tapping an ongoing target opens it in TargetActivity's add screen, its finish
 * button asks the view model to stop it, and an ended target's start button asks the view model to
 * start it. When failB emits true, both lists are requested again.
 */
package com.galdarix.iclass.target;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galdarix.iclass.R;
import com.galdarix.iclass.base.BaseVmFragment;
import com.galdarix.iclass.databinding.FragmentTargetMyBinding;
import com.galdarix.iclass.network.model.SmallTargetDTO;
import com.galdarix.iclass.network.model.SmallTargetWeekDTO;
import com.galdarix.iclass.target.adapter.TargetFinishedAdapter;
import com.galdarix.iclass.target.adapter.TargetGoingAdapter;
import com.galdarix.iclass.target.model.TargetViewModel;

import java.util.ArrayList;
import java.util.List;

public class TargetMyFragment extends BaseVmFragment<TargetViewModel> {
    private FragmentTargetMyBinding myBinding;

    TextView goingCountT;
    RecyclerView goingRV;
    TextView finishedCountT;
    RecyclerView finishedRV;
    /**
     * Both lists are replaced by the observers; the show methods treat null as empty.
     */
    public List<SmallTargetWeekDTO> goingList;
    public List<SmallTargetDTO> finishedList;

    @Override
    protected void initView(View view) {
        myBinding = FragmentTargetMyBinding.bind(view);
        goingCountT = myBinding.goingCountT;
        goingRV = myBinding.goingRV;
        finishedCountT = myBinding.finishedCountT;
        finishedRV = myBinding.finishedRV;
    }

    @Override
    protected Class<TargetViewModel> initViewModelClz() {
        return TargetViewModel.class;
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void setBindingNull() {
        myBinding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /**
     * The two requests are independent, so each section redraws whenever its own result arrives,
     * in either order.
     */
    public void refresh(){
        mViewModel.getGoingList();
        mViewModel.getFinishedList();
    }
    TargetGoingAdapter goingAdapter;
    public void showGoingList(){
        if(goingList == null){
            goingList = new ArrayList<>();
        }
        // The header shows the item count, for example "进行中(3)" for three ongoing targets.
        goingCountT.setText("进行中(" + goingList.size() + ")");
        // A new layout manager is assigned on every call, not only when the adapter is first
        // created.
        goingRV.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        // The adapter is built once with the first list, and later emissions go through
        // setNewData. The click handlers read the goingList field at tap time, so positions refer
        // to the latest list the observer stored.
        if(goingAdapter == null){
            goingAdapter = new TargetGoingAdapter(goingList, getContext());
            goingRV.setAdapter(goingAdapter);
            goingAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    SmallTargetWeekDTO target = goingList.get(position);
                    ((TargetActivity)getActivity()).openAddFragment(target);
                }
            });
            // The child click listener only fires for ids registered here, so finishBtn has to be
            // registered before taps on it reach the listener.
            goingAdapter.addChildClickViewIds(R.id.finishBtn);
            goingAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    SmallTargetWeekDTO target = goingList.get(position);
                    // Nothing is redrawn here; the reload depends on failB emitting true
                    // afterwards.
                    mViewModel.stop(target.id);
                }
            });
        }else {
            goingAdapter.setNewData(goingList);
        }
    }

    TargetFinishedAdapter finishedAdapter;
    public void showFinishedList(){
        if(finishedList == null){
            finishedList = new ArrayList<>();
        }
        // The header shows the item count in the same way as the ongoing section, for example
        // "已结束(2)".
        finishedCountT.setText("已结束(" + finishedList.size() + ")");
        finishedRV.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        if(finishedAdapter == null){
            finishedAdapter = new TargetFinishedAdapter(finishedList, getContext());
            finishedRV.setAdapter(finishedAdapter);
            // startBtn must be registered for the same reason as finishBtn in the ongoing list.
            finishedAdapter.addChildClickViewIds(R.id.startBtn);
            finishedAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    SmallTargetDTO target = finishedList.get(position);
                    mViewModel.start(target.id);
                }
            });
        }else {
            finishedAdapter.setNewData(finishedList);
        }
    }

    @Override
    public void subscribeObservable() {
        super.subscribeObservable();
        mViewModel.goingListData.observe(this, data -> {
            goingList = data;
            showGoingList();
        });
        mViewModel.failData.observe(this, msg ->{
            ToastUtils.showShort(msg);
        });
        mViewModel.finishListData.observe(this, data -> {
            finishedList = data;
            showFinishedList();
        });
        // failB is treated here as a reload signal: true refetches both lists and false is
        // ignored.
        mViewModel.failB.observe(this, refresh -> {
           if(refresh) {
               refresh();
           }
        });
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_target_my;
    }
}
