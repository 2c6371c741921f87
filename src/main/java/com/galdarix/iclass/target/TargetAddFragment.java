/*
 * Form for creating or editing a small target. The user either types a name, with a length counter
 * against 20, or picks one from a hot list fetched through the view model. Arguments from
 * TargetActivity.openAddFragment may carry an id and a preset targetContent; when targetContent is
 * present, save calls update, otherwise add. Results come back through the LiveData observed in
 * subscribeObservable. hotListData fills the list, failData shows a toast, and failBData either
 * returns to the previous screen or shows its message.
 */
package com.galdarix.iclass.target;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.galdarix.iclass.R;
import com.galdarix.iclass.base.BaseVmFragment;
import com.galdarix.iclass.databinding.FragmentTargetAddBinding;
import com.galdarix.iclass.global.UrlUtils;
import com.galdarix.iclass.network.model.SmallTargetDTO;
import com.galdarix.iclass.target.adapter.TargetHotAdapter;
import com.galdarix.iclass.target.model.TargetViewModel;
import com.galdarix.iclass.utils.AccountUtils;
import com.galdarix.iclass.utils.MyItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class TargetAddFragment extends BaseVmFragment<TargetViewModel> {

    private FragmentTargetAddBinding addBinding;

    ImageView portraitImg;
    EditText targetNameE;
    TextView inputCountT;
    RecyclerView hotRV;
    // 热门 列表
    public List<SmallTargetDTO> hotList;

    /**
     * goingId stays -1 when there are no arguments. openAddFragment() with no parameter sets none,
     * so a plain create keeps -1.
     */
    String targetContent;//预设的目标名称 二次入口 换值目标
    long goingId = -1L;

    @Override
    protected int bindLayout() {
        return R.layout.fragment_target_add;
    }

    @Override
    protected void initView(View view) {
        addBinding = FragmentTargetAddBinding.bind(view);
        portraitImg = addBinding.portraitImg;
        targetNameE = addBinding.targetNameE;
        inputCountT = addBinding.inputCountT;
        hotRV = addBinding.hotRV;

        Bundle bundle = getArguments();
        if (bundle != null) {
            goingId = bundle.getLong("id");
            targetContent = bundle.getString("targetContent");
        }
        // The avatar comes from the stored account info, with UrlUtils.addHttp applied to its
        // address.
        Glide.with(getActivity()).load(UrlUtils.addHttp(AccountUtils.getUserInfo().avatar)).into(portraitImg);
        targetNameE.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int _count = editable.length();
                // Shows the current length against 20, for example seven characters gives "7/20".
                inputCountT.setText(_count + "/20");
            }
        });
        // Starts the hot-list fetch; the result arrives later on hotListData, which calls
        // showHotList.
        mViewModel.getHots();
    }

    /**
     * 热门 列表
     */
    public void showHotList() {
        // A null list becomes an empty one, so the adapter always receives a list.
        if (null == hotList) {
            hotList = new ArrayList<>();
        }
        hotRV.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        //设置间距
        MyItemDecoration itemDecoration = new MyItemDecoration(getContext().getApplicationContext(), 0, 0, 0, 55, 0, 0);
        hotRV.addItemDecoration(itemDecoration);
        // The first call builds the adapter, applies the preset name and preselects the matching
        // hot item. Later calls only hand it the new data.
        if (hotAdapter == null) {
            hotAdapter = new TargetHotAdapter(hotList);
            hotAdapter.setOnItemCheckListener(new TargetHotAdapter.OnItemCheckListener() {
                @Override
                public void onCheck(boolean selected) {
                    if (selected) {
                        // Choosing a hot item copies its content into the name field. Unchecking
                        // leaves the typed text as it is.
                        targetNameE.setText(hotAdapter.hotSelected.targetContent);
                    }
                }
            });
            if (!TextUtils.isEmpty(targetContent)) {
                targetNameE.setText(targetContent);
            }
            if (goingId != -1L) {
                for (SmallTargetDTO smallTargetDTO : hotList) {
                    // Marks the hot item whose id equals the passed id as selected. If several
                    // match, the last one wins.
                    if (goingId == smallTargetDTO.id.longValue()) {
                        hotAdapter.hotSelected = smallTargetDTO;
                    }
                }
            }
            hotRV.setAdapter(hotAdapter);
        } else {
            hotAdapter.setNewData(hotList);
        }
    }

    TargetHotAdapter hotAdapter;

    @Override
    public void onResume() {
        // Clears the field and the selection on every resume, including the manual onResume call
        // TargetActivity makes on back-stack changes.
        targetNameE.setText("");
        if (hotAdapter != null) {
            hotAdapter.hotSelected = null;
            hotAdapter.notifyDataSetChanged();
        }
        super.onResume();
    }

    private void save() {
        String targetName = targetNameE.getText().toString();
        if (TextUtils.isEmpty(targetName)) {
            ToastUtils.showShort("请输入");
            return;
        }
        // -1 is sent when no hot item is selected.
        long selectedId = -1L;
        if (hotAdapter != null && hotAdapter.hotSelected != null) {
            selectedId = hotAdapter.hotSelected.id.longValue();
        }
        // An empty targetContent means the screen was opened without a preset, so a new target is
        // added.
        if (TextUtils.isEmpty(targetContent)) {
            mViewModel.add(goingId, targetName, selectedId);
        } else {
            mViewModel.update(goingId, targetName, selectedId);
        }
    }

    public void onSaved() {
        ((TargetActivity) getActivity()).goBack();
    }

    @Override
    protected Class<TargetViewModel> initViewModelClz() {
        return TargetViewModel.class;
    }

    @Override
    protected void setListeners() {
        addBinding.saveBtn.setOnClickListener(v -> {
            save();
        });
    }

    @Override
    protected void setBindingNull() {
        addBinding = null;
    }

    @Override
    public void subscribeObservable() {
        super.subscribeObservable();
        mViewModel.failData.observe(this, massage -> {
            ToastUtils.showShort(massage);
        });
        mViewModel.hotListData.observe(this, list -> {
            hotList = list;
            showHotList();
        });
        mViewModel.failBData.observe(this, result -> {
            // first holds the success flag and second holds the message shown on failure.
            if ((Boolean) result.first) {
                onSaved();
            } else {
                ToastUtils.showShort((CharSequence) result.second);
            }
        });
    }
}
