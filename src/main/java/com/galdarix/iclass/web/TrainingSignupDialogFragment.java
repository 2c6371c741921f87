/*
 * Shows a confirmation dialog for signing the current user up for a training course. The course id
 * arrives in the arguments under "id", and init fills in the user's name, employee number and
 * email from AccountUtils. The yes button shows a progress view and asks WebViewModel to sign up.
 * The failB LiveData result hides the progress and calls the listener's onSuccess or onFailed,
 * while cancel only dismisses.
 */
package com.galdarix.iclass.web;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.galdarix.iclass.R;
import com.galdarix.iclass.base.BaseDialogFragment;
import com.galdarix.iclass.databinding.FragmentSignupDialogBinding;
import com.galdarix.iclass.utils.AccountUtils;
import com.galdarix.iclass.web.model.WebViewModel;

public class TrainingSignupDialogFragment extends BaseDialogFragment<WebViewModel> {
    FragmentSignupDialogBinding signupDialogBinding;
    OnSignupListener onSignupListener;
    long id;

    public TrainingSignupDialogFragment() {

    }

    public void setOnSignupListener(OnSignupListener onSignupListener) {
        this.onSignupListener = onSignupListener;
    }

    @Override
    protected void init() {
        Bundle arguments = getArguments();
        // Without arguments, id stays 0 and the sign-up request is sent for id 0.
        if (arguments != null) {
            id = arguments.getLong("id");
        }
        signupDialogBinding.nameT.setText("姓名：" + AccountUtils.getUserInfo().userName);
        signupDialogBinding.numberT.setText("工号：" + AccountUtils.getUserInfo().empNo);
        signupDialogBinding.emailT.setText("邮箱：" + AccountUtils.getUserInfo().email);
    }


    @Override
    protected Class initViewModelClz() {
        return WebViewModel.class;
    }

    @Override
    protected void initView(View rootView) {
        signupDialogBinding = FragmentSignupDialogBinding.bind(rootView);
    }

    @Override
    protected void setListeners() {
        signupDialogBinding.cancelT.setOnClickListener(this);
        signupDialogBinding.yesT.setOnClickListener(this);
    }

    @Override
    protected void setBindingNull() {
        signupDialogBinding = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancelT:
                dismiss();
                break;
            case R.id.yesT:
                signup();
                break;
        }
    }

    /**
     * Progress stays visible until failB emits; the dialog is not dismissed here but by the
     * listener, which in BannerWebViewActivity dismisses it on success only.
     */
    private void signup() {
        signupDialogBinding.progressLL.setVisibility(View.VISIBLE);
        mViewModel.signup(id);
    }

    @Override
    public void subscribeObservable() {
        // A true value is handled as a successful sign-up and false as a failure, whatever the
        // field's name suggests.
        mViewModel.failB.observe(this,aboolean -> {
            if (aboolean) {
                //报名成功
                ToastUtils.showShort("报名成功");
                if(onSignupListener!=null){
                    onSignupListener.onSuccess();
                }
                signupDialogBinding.progressLL.setVisibility(View.INVISIBLE);
            } else {
                //报名失败
                if (onSignupListener != null) {
                    onSignupListener.onFailed();
                }
                signupDialogBinding.progressLL.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_signup_dialog;
    }

    @Override
    public void onHandleMessage(Message msg) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_signup_dialog;
    }

    public interface OnSignupListener {
        void onSuccess();

        void onFailed();
    }
}
