/*
 * Shows the personal center tab. initView binds the layout, pads it below the status bar and shows
 * the teaching-management entry only for teachers. Each onResume or refreshData call asks
 * MineViewModel for base info, and the observers either fill in the name, level, medal count,
 * points and avatar or show the failure in a toast; both observers clear isFreshing and hide the
 * progress. Most entries open WebViewActivity on an address looked up in IClassApp's h5s map by
 * the key passed to jump, while settings and profile editing open native activities.
 */
package com.galdarix.iclass.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.galdarix.iclass.IClassApp;
import com.galdarix.iclass.R;
import com.galdarix.iclass.base.BaseVmFragment;
import com.galdarix.iclass.databinding.MineFragmentBinding;
import com.galdarix.iclass.global.UrlUtils;
import com.galdarix.iclass.mine.viewmodel.MineViewModel;
import com.galdarix.iclass.network.model.StudentBaseInfoDTO;
import com.galdarix.iclass.utils.AccountUtils;
import com.galdarix.iclass.utils.GlideUtil;
import com.galdarix.iclass.utils.ViewUtils;
import com.galdarix.iclass.web.WebViewActivity;

public class MineFragment extends BaseVmFragment<MineViewModel> implements View.OnClickListener {

    private MineFragmentBinding binding;

    @Override
    protected Class<MineViewModel> initViewModelClz() {
        return MineViewModel.class;
    }

    @Override
    protected int bindLayout() {
        return R.layout.mine_fragment;
    }

    @Override
    protected void initView(View view) {

        binding = MineFragmentBinding.bind(view);
        binding.llMine.setPadding(0, ViewUtils.getStatusBarHeight(getActivity()), 0, 0);
        // The role is read once, when the view is created.
        if (AccountUtils.getUserInfo().isTeacher) {
            binding.mineTeacher.setVisibility(View.VISIBLE);
        } else {
            binding.mineTeacher.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setListeners() {
        binding.mineSet.setOnClickListener(this);
        binding.mineHonorLl.setOnClickListener(this);
        binding.llMineIntergral.setOnClickListener(this);
        binding.mineDoc.setOnClickListener(this);
        binding.mineSort.setOnClickListener(this);
        binding.mineCollection.setOnClickListener(this);
        binding.mineAppointment.setOnClickListener(this);
        binding.mineHistory.setOnClickListener(this);
        binding.ivHeaderMine.setOnClickListener(this);
        binding.btnMine.setOnClickListener(this);
        binding.mineTeacher.setOnClickListener(this);
        binding.mineLv.setOnClickListener(this);
        binding.mineZs.setOnClickListener(this);
    }

    @Override
    protected void setBindingNull() {
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads base info on each return to the tab, without showProgress and without the
        // isFreshing guard that refreshData uses.
        mViewModel.getBaseInfo();

    }

    @Override
    public void onClick(View v) {
        // Each case maps a clicked view id either to a native activity or to a jump key into the
        // h5s map; an id with no case does nothing.
        switch (v.getId()) {
            case R.id.mine_set:
                //设置
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;

            case R.id.mine_doc:
                //档案
                jump("archives");
                break;
            case R.id.mine_honor_ll:
                //荣誉墙
                jump("medal");
                break;
            case R.id.mine_sort:
                //校内排名
                jump("schoolRank");
                break;
            case R.id.mine_collection:
                //我的收藏
                jump("collection");
                break;
            case R.id.mine_appointment:
                //我的预约
                jump("subscribe");
                break;
            case R.id.mine_history:
                //观看历史
                jump("watchHistory");
                break;
            case R.id.ivHeaderMine:
                //修改中心
                startActivity(new Intent(getContext(), PersonalDataEditActivity.class));
                break;
            case R.id.btnMine:
                //我的问答
                jump("myIssue");
                break;

            case R.id.mine_teacher:
                //教务管理
                jump("teaching-management");
                break;

            case R.id.llMineIntergral:
                //我的积分
                jump("integral");
                break;

            case R.id.mine_lv:
                //积分等级
                jump("level");
                break;

            case R.id.mine_zs:
                //个人证书
                jump("personalCertificate");
                break;


        }
    }


    @Override
    public void subscribeObservable() {
        super.subscribeObservable();

        mViewModel.studentBaseInfoDTOMutableLiveData.observe(this, new Observer<StudentBaseInfoDTO>() {
            @Override
            public void onChanged(StudentBaseInfoDTO s) {
                // Clears the guard and hides the progress before the null check, so a null result
                // still lets refreshData run again.
                isFreshing=false;
                hideProgress();
                if (s == null) return;
                // Concatenating with "" turns numbers into text, and a null field becomes the text
                // "null"; pointLevel is shown in two places.
                binding.mineName.setText(s.userName + "");
                binding.mineLv.setText(s.pointLevel + "");
                binding.mineStarTv.setText(s.pointLevel + "");
                binding.mineHonor.setText(s.medalCount + "");
                binding.mineIntegral.setText(s.point + "");
                GlideUtil.show(s.avatar, binding.ivHeaderMine,R.mipmap.ico_header_person_nomal);
            }
        });

        mViewModel.failData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtils.showShort(s);
                // A failure also releases the refresh guard, so one failed load does not block
                // later refreshes.
                isFreshing=false;
                hideProgress();
            }
        });

    }

    private void jump(String type) {
        // With no address, no page opens. Otherwise UrlUtils.addToken adds the token, and the page
        // opens with hideTestLL set and hideToolbar cleared.
        String url = getUrl(type);
        if (TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("url", UrlUtils.addToken(url));
        intent.putExtra("hideTestLL", true);
        intent.putExtra("hideToolbar", false);
        startActivity(intent);
    }

    private String getUrl(String type) {
        String url = null;
        // While IClassApp has no h5s map, getH5s is called and null is returned, so that tap opens
        // nothing.
        if (IClassApp.getInstance().h5s != null) {
            url = IClassApp.getInstance().h5s.get(type);
        } else {
            IClassApp.getInstance().getH5s();
        }
        return url;
    }

    /**
     * Keeps refreshData from starting a second request while one is pending; either observer
     * clears it.
     */
    private boolean isFreshing;

    public void refreshData() {
        if (!isFreshing) {
            isFreshing = true;
            showProgress();
            mViewModel.getBaseInfo();
        }
    }
}
