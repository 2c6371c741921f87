/*
 * Shows a category-editing screen that only inflates its view binding and uses HomeViewModel.
 * initView and setListeners are empty, so the screen shows the layout without any behaviour.
 */
package com.galdarix.iclass.home;

import android.view.View;

import com.galdarix.iclass.base.BaseVmActivity;
import com.galdarix.iclass.databinding.ActivityEditCategoryBinding;
import com.galdarix.iclass.home.viewmodel.HomeViewModel;

//app首页页面分类编辑
public class EditCategoryActivity extends BaseVmActivity<HomeViewModel> {

    /**
     * Set in bindLayout, and getRoot() becomes the content view.
     */
    private ActivityEditCategoryBinding binding;

    @Override
    protected Class<HomeViewModel> initViewModelClz() {
        return HomeViewModel.class;
    }

    @Override
    protected View bindLayout() {
        binding = ActivityEditCategoryBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setListeners() {
    }
}
