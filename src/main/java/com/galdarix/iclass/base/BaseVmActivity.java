/*
 * Base screen that creates its view model before the layout, so initView, setListeners and
 * subscribeObservable can all use mViewModel.
 */
package com.galdarix.iclass.base;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;

public abstract class BaseVmActivity<T extends BaseViewModel> extends ParentActivity  {

    public T mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(initViewModelClz());
        View view = bindLayout();
        setContentView(view);
        initView();
        setListeners();
        subscribeObservable();
    }

    /**
     * The default subscription shows each failure message as a short toast; an override that skips
     * super loses this.
     */
    public void subscribeObservable() {
        //fail
        mViewModel.failData.observe(this, o -> ToastUtils.showShort(o));
    }

    /**
     * 绑定布局文件
     */
    protected abstract View bindLayout();

    /**
     * 初始化视图
     */
    protected abstract void initView();

    /**
     * 设置监听
     */
    protected abstract void setListeners();

    protected abstract Class<T> initViewModelClz();

}
