/*
 * Base dialog fragment with a transparent window whose subclasses supply a layout id, a view model
 * class and setup hooks. Creation inflates the layout and caches the application context before
 * init runs. Then onViewCreated obtains the view model and calls initView, setListeners and
 * subscribeObservable in that order. The access token is read again from the account store on each
 * resume, and the subclass clears its binding in onDestroy.
 */
package com.galdarix.iclass.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.galdarix.iclass.handler.MyHandler;
import com.galdarix.iclass.utils.AccountUtils;

public abstract class BaseDialogFragment<T extends BaseViewModel> extends DialogFragment implements View.OnClickListener, MyHandler.OnHandleListener {

    protected MyHandler handler = new MyHandler(this);
    protected T mViewModel;
    protected String token;
    public Context context;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clearing the window background lets the inflated layout draw its own shape instead of
        // the default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View root = inflater.inflate(getLayoutId(), container, false);
        context = getActivity().getApplicationContext();
        init();
        return root;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is obtained before initView runs and is scoped to this fragment, so every
        // setup hook can use mViewModel.
        mViewModel = new ViewModelProvider(this).get(initViewModelClz());
        initView(view);
        setListeners();
        subscribeObservable();
    }
    public void subscribeObservable() {
    }
    protected abstract void init();

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected abstract void setListeners();

    protected abstract int bindLayout();

    protected abstract Class<T> initViewModelClz();


    @Override
    public void onClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
        token = AccountUtils.getUserInfo().accessToken;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        setBindingNull();
    }

    protected abstract void setBindingNull();


}
