/*
 * Extends WebViewActivity for banner pages so the page's JavaScript can open a training sign-up
 * dialog. initView reads the course id from the launching intent. signupTraining keeps the page's
 * callback id, shows TrainingSignupDialogFragment for that course, and answers the page through
 * callbackFromNative with success or failed, also setting RESULT_OK on success.
 */
package com.galdarix.iclass.web;

import android.os.Bundle;
import android.os.Message;
import android.webkit.JavascriptInterface;

/**
 * 轮播图
 */
public class BannerWebViewActivity extends WebViewActivity {

    private long courseId;
    private String callbackId_banner = "";
    final int what_banner = 1008;

    @Override
    protected void initView() {
        super.initView();
        // getExtras() is read directly, so the launching intent must carry extras holding
        // courseId.
        courseId = getIntent().getExtras().getLong("courseId");
    }


    @JavascriptInterface
    public void signupTraining(String callbackId_banner) {
        // Kept in a field, so a second call before the dialog finishes replaces the id that the
        // listener answers.
        this.callbackId_banner = callbackId_banner;
        TrainingSignupDialogFragment dialogFragment = new TrainingSignupDialogFragment();
        Bundle b = new Bundle();
        b.putLong("id",courseId);
        dialogFragment.setArguments(b);
        dialogFragment.setOnSignupListener(new TrainingSignupDialogFragment.OnSignupListener() {
            @Override
            public void onSuccess() {
                Thread.currentThread();
                dialogFragment.dismiss();
                callbackFromNative(BannerWebViewActivity.this.callbackId_banner, "success");
                setResult(RESULT_OK);

            }

            @Override
            public void onFailed() {
                callbackFromNative(BannerWebViewActivity.this.callbackId_banner, "failed");
            }
        });
        dialogFragment.show(getSupportFragmentManager(), "dialog");
    }

    @Override
    public void onHandleMessage(Message msg) {
        super.onHandleMessage(msg);
        if (msg.what == what_banner) {
            // Answers the page with the fixed callback id "102" whenever a what_banner message
            // arrives.
            callbackFromNative("102", "success");
        }
    }
}
