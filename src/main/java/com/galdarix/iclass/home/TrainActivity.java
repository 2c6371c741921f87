/*
 * Shows a list of training camps with a live countdown and sign-up buttons. initView shows a
 * progress indicator and asks TrainViewModel for the list; the trainListData observer hides the
 * indicator and hands the list to showTrains. showTrains copies the list, works out how long each
 * camp has left, fills the adapter, wires the sign-up button and restarts a one-second timer that
 * reloads the list when a countdown expires. A completed sign-up from AllTabHomeViewModel also
 * reloads the list and posts a TrainEvent.
 */
package com.galdarix.iclass.home;

import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.galdarix.iclass.R;
import com.galdarix.iclass.base.BaseVmActivity;
import com.galdarix.iclass.databinding.ActivityTrainBinding;
import com.galdarix.iclass.global.event.TrainEvent;
import com.galdarix.iclass.home.adapter.HomeTrainAdapterNew;
import com.galdarix.iclass.home.viewmodel.AllTabHomeViewModel;
import com.galdarix.iclass.home.viewmodel.TrainViewModel;
import com.galdarix.iclass.network.model.TraningCampDTO;
import com.galdarix.iclass.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TrainActivity extends BaseVmActivity<TrainViewModel> {
    private ActivityTrainBinding binding;
    private HomeTrainAdapterNew trainAdapter;
    private CountDownTimer countDownTimer;

    private AllTabHomeViewModel tabHomeViewModel;

    @Override
    protected void setListeners() {
    }

    @Override
    protected Class<TrainViewModel> initViewModelClz() {
        // Creates the sign-up view model alongside the main one; subscribeObservable observes it,
        // so it must exist first.
        tabHomeViewModel = new ViewModelProvider(this).get(AllTabHomeViewModel.class);
        return TrainViewModel.class;
    }

    @Override
    protected View bindLayout() {
        binding = ActivityTrainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.title.ivTitleText.setText("热门项目");
        binding.title.ivTitleReturn.setOnClickListener(v -> finish());
        binding.rvTrain.setLayoutManager(new LinearLayoutManager(this));
        showProgress();
        // The list arrives later through trainListData or failData, and both hide the progress
        // shown above.
        mViewModel.getTrainList();
    }

    public void showTrains(final List<TraningCampDTO> list) {
        if (list != null && list.size() > 0) {
            binding.emptyTrain.getRoot().setVisibility(View.GONE);
            // The copy is what both the click listener and the timer read, and it is also the
            // adapter's data for this call.
            final List<TraningCampDTO> traningCampDTOList = new ArrayList<>();
            traningCampDTOList.addAll(list);
            long currentTime = System.currentTimeMillis();
            for (TraningCampDTO dto : traningCampDTOList) {
                if (dto.isSet == 1) {
                    long time = DateUtil.dateToStamp(dto.gmtEnd, "yyyy-MM-dd HH:mm:ss");
                    // Only camps with isSet equal to 1 and an end still in the future get a diff;
                    // with an end 3 s away, diff is 3000.
                    if (currentTime < time) {
                        dto.diff = (time - currentTime);
                    }
                }
            }
            // The adapter is built on the first non-empty list; later lists replace its data with
            // setNewInstance.
            if (trainAdapter == null) {
                trainAdapter = new HomeTrainAdapterNew(R.layout.item_home_train_new_match, traningCampDTOList, this);
                binding.rvTrain.setLayoutManager(new LinearLayoutManager(this));
                binding.rvTrain.setAdapter(trainAdapter);
            } else {
                trainAdapter.setNewInstance(traningCampDTOList);
            }
            trainAdapter.addChildClickViewIds(R.id.operateBtn);
            trainAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // Position indexes the copy from this call, which matches the adapter's data
                    // because the adapter was given the same list.
                    TraningCampDTO dto = traningCampDTOList.get(position);
                    if (dto.status == 0) {
                        if ("报名".equals(dto.btnText) || "取消报名".equals(dto.btnText)) {
                            tabHomeViewModel.baoming(dto.id);
                        }
                    }
                }
            });
            // Cancels the previous timer so only one countdown runs per list.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // Counts down each camp's remaining time every second and reloads once a countdown runs out
            countDownTimer = new CountDownTimer(10 * 24 * 3600 * 1000 * 1000L, 1000) {
                @Override
                public void onTick(long l) {
                    for (TraningCampDTO dto : traningCampDTOList) {
                        if (dto.isSet == 1) {
                            if (dto.diff > 0L) {
                                // A diff of 3000 becomes 2000, 1000 and then 0, after which each
                                // tick asks for the list again until new data replaces these
                                // items.
                                dto.diff -= 1000;
                            } else if (dto.diff == 0L) {
                                mViewModel.getTrainList();
                            } else if (dto.diff < 0 && dto.diff > -2000) {
                                mViewModel.getTrainList();
                            }
                        }
                    }
                    trainAdapter.notifyDataSetChanged();
                }

                @Override
                public void onFinish() {
                }
            };
            countDownTimer.start();
        } else {
            // With no camps, the timer is stopped and dropped, old rows are cleared, and the empty
            // view is shown with its text.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            if (trainAdapter != null) {
                trainAdapter.setNewInstance(new ArrayList<>());
            }
            binding.emptyTrain.getRoot().setVisibility(View.VISIBLE);
            binding.emptyTrain.tvName.setText("暂无数据");
        }
    }

    @Override
    public void subscribeObservable() {
        mViewModel.trainListData.observe(this, list -> {
            hideProgress();
            showTrains(list);
        });
        mViewModel.failData.observe(this, s -> {
            hideProgress();
            ToastUtils.showShort(s);
        });
        tabHomeViewModel.baomingLiveData.observe(this, s -> {
            mViewModel.getTrainList();
            EventBus.getDefault().post(new TrainEvent());
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so its ticks do not reach the adapter after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
