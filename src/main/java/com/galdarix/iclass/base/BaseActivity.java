/*
 * Base screen that builds its content from a view supplied by the subclass, after the parent setup
 * has run in onCreate.
 */
package com.galdarix.iclass.base;

import android.os.Bundle;
import android.view.View;

public abstract class BaseActivity extends ParentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = bindLayout();
        setContentView(view);
        // Runs only after setContentView, so initView can look up views in the installed layout.
        initView();
        setListeners();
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


}
