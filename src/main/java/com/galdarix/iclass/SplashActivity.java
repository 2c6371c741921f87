/*
 * Gates the launch on a stored privacy consent flag, kept in its own SharedPreferences file, and
 * leaves for the main screen only through goMain. The first-run path is asynchronous. The OK
 * button saves consent and starts SDK initialisation. The screen then waits for a String event on
 * EventBus before it moves on, so nothing here navigates straight from the button.
 */
package com.galdarix.iclass;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.galdarix.iclass.base.ParentActivity;
import com.galdarix.iclass.databinding.DialogFirstPrivacyBinding;
import com.galdarix.iclass.global.event.BindEventBus;
import com.galdarix.iclass.utils.JumpUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Launch screen: the first run shows the privacy dialog; agreeing starts the SDKs, whose start
 * posts "splash_next", and then MainActivity opens. Later runs go straight to MainActivity.
 */
@BindEventBus
public class SplashActivity extends ParentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBoolean gives false for a missing key, so a fresh install counts as not yet agreed.
        // The flag is written only by the OK button below.
        if (!SPUtils.getInstance("sp_iclass_app_privacy").getBoolean("first_privacy")) {
            showFirstPrivacy();
        } else {
            goMain();
        }
    }

    private void showFirstPrivacy() {
        DialogFirstPrivacyBinding binding = DialogFirstPrivacyBinding.inflate(getLayoutInflater());
        String content = getString(R.string.first_privacy_content);
        SpannableString span = new SpannableString(content);
        // Each phrase must occur in first_privacy_content, because indexOf gives -1 otherwise and
        // setSpan rejects that range. Only the first occurrence of each phrase becomes a link.
        addLink(span, content, "《用户协议》", "userAgreement");
        addLink(span, content, "《隐私政策》", "privacyAgreement");
        binding.tvContentSpan.setText(span);
        // Without LinkMovementMethod the ClickableSpans receive no taps.
        binding.tvContentSpan.setMovementMethod(LinkMovementMethod.getInstance());

        Dialog dialog = new Dialog(this, R.style.Dialog);
        dialog.setContentView(binding.getRoot());
        // The dialog is not cancelable, so back or an outside tap cannot close it without a
        // choice.
        dialog.setCancelable(false);
        binding.btnOk.setOnClickListener(v -> {
            dialog.dismiss();
            // The flag is saved before initSdk, so a later launch skips the dialog even if this
            // run never reaches the main screen.
            SPUtils.getInstance("sp_iclass_app_privacy").put("first_privacy", true);
            IClassApp.getInstance().initSdk();
        });
        binding.btnNo.setOnClickListener(v -> {
            dialog.dismiss();
            // Declining closes the screen without saving anything, so the dialog comes back on the
            // next launch.
            finish();
        });
        dialog.show();
    }

    private void addLink(SpannableString span, String content, String word, String linkKey) {
        int start = content.indexOf(word);
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                JumpUtils.jumpAgre(SplashActivity.this, linkKey);
            }
        }, start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        // Every String posted on the bus arrives here, and all but this one are ignored.
        if ("splash_next".equals(event)) {
            goMain();
        }
    }

    private void goMain() {
        IClassApp.getInstance().getH5s();
        startActivity(new Intent(this, MainActivity.class));
        // finish removes the splash from the back stack, so back from MainActivity does not return
        // here.
        finish();
    }
}
