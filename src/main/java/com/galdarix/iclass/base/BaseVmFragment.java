/*
 * Base fragment that inflates a subclass layout, then in onViewCreated obtains its view model and
 * runs initView, setListeners and subscribeObservable in that order.
 */
package com.galdarix.iclass.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseVmFragment<T extends BaseViewModel> extends ParentFragment{

    protected T mViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(bindLayout(), container, false);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Obtained before the setup hooks so each of them can use mViewModel; the instance is
        // scoped to this fragment.
        mViewModel = new ViewModelProvider(this).get(initViewModelClz());
        initView(view);
        setListeners();
        subscribeObservable();
    }

    public void subscribeObservable() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Subclasses drop their view binding here, after the framework teardown.
        setBindingNull();
    }

    protected abstract void setBindingNull();

    /**
     * 绑定布局文件
     */
    protected abstract int bindLayout();

    /**
     * 初始化视图
     */
    protected abstract void initView(View view);

    /**
     * 设置监听
     */
    protected abstract void setListeners();

    protected abstract Class<T> initViewModelClz();
}
