/*
 * Base fragment that inflates a subclass layout and runs initView and then setListeners once the
 * view exists. It stores the access token seen on the last resume so subclasses can detect a login
 * change.
 */
package com.galdarix.iclass.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdarix.iclass.utils.AccountUtils;

public abstract class BaseFragment extends ParentFragment {
    protected String token;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(bindLayout(), container, false);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        setListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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

    /**
     * Compares the current login state with the token stored at the last resume. Being logged in
     * with a different token counts as different, and so does being logged out while a non-empty
     * token is still stored.
     */
    protected boolean isTokenDiffrent() {
        if (AccountUtils.isLogin()) {
            return !AccountUtils.getUserInfo().accessToken.equals(token);
        } else {
            return !TextUtils.isEmpty(token);
        }
    }

    public void onPageResume() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageResume runs before the token is refreshed, so a subclass calling isTokenDiffrent
        // there still compares against the previous token.
        onPageResume();
        if (AccountUtils.getUserInfo() != null) {
            token = AccountUtils.getUserInfo().accessToken;
        }
    }
}
