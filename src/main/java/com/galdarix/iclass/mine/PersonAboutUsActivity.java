/*
 * Shows the About Us screen. initView sets the title, the two agreement links and the version
 * label, then asks MineViewModel for tenant info through getAboutUs. The TenantInfoVoData observer
 * fills in the app name, description, email and logo, and failData shows a toast.
 */
package com.galdarix.iclass.mine;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.galdarix.iclass.R;
import com.galdarix.iclass.base.BaseVmActivity;
import com.galdarix.iclass.databinding.ActivityUsBinding;
import com.galdarix.iclass.mine.viewmodel.MineViewModel;
import com.galdarix.iclass.utils.CommonUtils;
import com.galdarix.iclass.utils.GlideUtil;
import com.galdarix.iclass.utils.JumpUtils;

public class PersonAboutUsActivity extends BaseVmActivity<MineViewModel> {
    ActivityUsBinding binding;

    @Override
    protected Class initViewModelClz() {
        return MineViewModel.class;
    }

    @Override
    protected View bindLayout() {
        binding = ActivityUsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.titleAboutUs.ivTitleReturn.setOnClickListener(view -> {
            finish();
        });
        binding.titleAboutUs.ivTitleText.setText("关于我们");
        binding.tvBtnUserAg.setOnClickListener(view -> {
            JumpUtils.jumpAgre(PersonAboutUsActivity.this,"userAgreement");
        });
        binding.tvBtnUserPer.setOnClickListener(view -> {
            JumpUtils.jumpAgre(PersonAboutUsActivity.this,"privacyAgreement");
        });

        String s = CommonUtils.versionName();
        // The label shows whatever CommonUtils.versionName returns.
        binding.tvVersionAbuout.setText("当前版本："+s);

        // The result arrives later through the observers registered in subscribeObservable.
        mViewModel.getAboutUs();

    }



    @Override
    protected void setListeners() {

    }

    @Override
    public void subscribeObservable() {
        mViewModel.failData.observe(this,s -> ToastUtils.showShort(s));
        // Each tenant result overwrites all four fields, and iclass_logo is passed to
        // GlideUtil.show as the default image for the logo.
        mViewModel.TenantInfoVoData.observe(this, tenantInfoVo -> {
            binding.tvAppNameAboutUs.setText(tenantInfoVo.tenantName);
            binding.tvAppContentAboutUs.setText(tenantInfoVo.content);
            binding.tvEmailAboutUs.setContentText(tenantInfoVo.email);

            GlideUtil.show(tenantInfoVo.logoUrl,binding.ivLogoAboutUs,R.mipmap.iclass_logo);
        });
    }
}
