/*
 * Runs the login screen, a three-page ViewPager laid over a looping background video. Page 0
 * requests an SMS code, page 1 takes the code, and page 2 logs in with an account and password.
 * Each page's handlers call LoginViewModel, and subscribeObservable reacts to its LiveData. A sent
 * code moves the pager to page 1 and starts the 60-second resend countdown, a successful login
 * opens MainActivity and finishes this screen, and a failure hides the progress and shows a toast.
 * The phone field carries the number from page 0 to page 1. The video player is built in onStart
 * and released in onStop.
 */
package com.galdarix.iclass.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galdarix.iclass.IClassApp;
import com.galdarix.iclass.MainActivity;
import com.galdarix.iclass.R;
import com.galdarix.iclass.base.BaseVmActivity;
import com.galdarix.iclass.databinding.ActivityLoginBinding;
import com.galdarix.iclass.databinding.LoginAccountBinding;
import com.galdarix.iclass.databinding.LoginGetMsgBinding;
import com.galdarix.iclass.databinding.LoginVerificationCodeBinding;
import com.galdarix.iclass.mine.viewmodel.LoginViewModel;
import com.galdarix.iclass.utils.CommonUtils;
import com.galdarix.iclass.utils.JumpUtils;
import com.galdarix.iclass.utils.Logg;
import com.galdarix.iclass.utils.MyActivityUtils;
import com.galdarix.iclass.utils.StatusBarUtils;

import java.io.IOException;
import java.util.Objects;

public class LoginActivity extends BaseVmActivity<LoginViewModel> {
    private ActivityLoginBinding binding;
    /**
     * Bound in loginVCode when the adapter instantiates page 1; the getMsgCode observer writes the
     * target number through it.
     */
    private LoginVerificationCodeBinding vCodeBinding;

    /**
     * Page indices, used both as switch cases in instantiateItem and as indexes into viewList, so
     * their values must match the inflation order in initVP.
     */
    private final int loginByPhone = 0;
    private final int loginInputCode = 1;
    private final int loginByAccount = 2;
    /**
     * Time in ms of the last back press that showed the exit hint; it starts at 0, so the first
     * press always shows the hint.
     */
    private long lastClickBackTime;
    /**
     * Overwritten with the trimmed input on every get-code tap, before validation, and later
     * reused by page 1 for login and for resending the code.
     */
    private String phone = "";

    /**
     * Video state shared by initVideo, surfaceCallback and releaseVideo; mediaPlayer is null after
     * a release and before the next initVideo.
     */
    private AssetFileDescriptor mDescriptor;
    private SurfaceHolder surfaceHolder;
    private MediaPlayer mediaPlayer;

    @Override
    protected Class<LoginViewModel> initViewModelClz() {
        return LoginViewModel.class;
    }

    @Override
    protected View bindLayout() {
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    protected void initView() {
        initVP();

        // With the logout extra set to true, MyActivityUtils.finishWithoutTop runs and the
        // remaining activity list is logged; without the extra nothing is closed here.
        if (getIntent().getBooleanExtra("logout", false)){
            MyActivityUtils.finishWithoutTop();
            Log.e("finish-all",MyActivityUtils.activitys.toString());
        }

        // Tapping the agreement text toggles the checkbox, so the label works like the box itself;
        // both login paths refuse to continue while it is unchecked.
        binding.tvLoginCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.loginCheck.isChecked()) {
                    binding.loginCheck.setChecked(false);
                } else {
                    binding.loginCheck.setChecked(true);
                }
            }
        });
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.fullScreen(this);
    }

    @Override
    protected void setListeners() {
        // The guest button only shows a fixed toast; no login starts from it.
        binding.loginTourist.setOnClickListener(v -> ToastUtils.showShort("おまえは もう しんでいる"));
        // Closing finishes this activity and then ends the whole process with System.exit.
        binding.closeImgBtn.setOnClickListener(v -> {
            finish();
            System.exit(0);
        });
        // Goes back to page 0; onPageSelected shows this arrow only on page 1.
        binding.closeImgReturn.setOnClickListener(v -> {
            binding.loginVp.setCurrentItem(0);
        });
        binding.userAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtils.jumpAgre(LoginActivity.this, "userAgreement");
            }
        });
        binding.privacyAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtils.jumpAgre(LoginActivity.this, "privacyAgreement");
            }
        });
    }

    @Override
    protected void onGoback() {

        // Double press to exit: a press more than 2000 ms after the last hint shows the hint again
        // and resets the window. For example, presses at 5000 and 6500 ms exit, but presses at
        // 5000 and 7100 ms show the hint twice.
        if (System.currentTimeMillis() - lastClickBackTime > 2000) {
            ToastUtils.showShort("再按一次返回键退出");
            lastClickBackTime = System.currentTimeMillis();
        } else {
            // Cancels the pending hint toast before the process exits.
            ToastUtils.cancel();
            finish();
            System.exit(0);
        }
    }

    private void initVP() {
        // The three page views are inflated once and reused by the adapter; their array order is
        // the page order.
        View[] viewList = new View[]{
                LayoutInflater.from(this).inflate(R.layout.login_get_msg, null),
                LayoutInflater.from(this).inflate(R.layout.login_verification_code, null),
                LayoutInflater.from(this).inflate(R.layout.login_account, null)};

        binding.loginVp.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() {
                return viewList.length;
            }

            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Adds the cached view and wires its listeners. If ViewPager instantiates the same
                // page again after destroyItem, the listeners are set again on the same view, and
                // for page 1 a new timer replaces countDownTimer.
                View view = viewList[position];
                container.addView(view);
                switch (position) {
                    case loginByPhone:
                        // 短信登录
                        loginPhone(viewList[loginByPhone]);
                        break;
                    case loginInputCode:
                        // 输入验证码
                        loginVCode(viewList[loginInputCode]);
                        break;
                    case loginByAccount:
                        // 账号登录
                        loginAccount(viewList[loginByAccount]);
                        break;
                }
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Only detaches the view; it stays in viewList for the next instantiateItem.
                container.removeView(viewList[position]);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Holds because instantiateItem returns the page view itself as its key object.
                return view == object;
            }
        });

        binding.loginVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Any page change hides the guest button, and nothing in this class shows it
                // again.
                binding.loginTourist.setVisibility(View.INVISIBLE);
                // The agreement row is visible on pages 0 and 2, where the checkbox gates login;
                // the return arrow is visible only on page 1.
                if (position == 0) {
                    binding.llXieyi.setVisibility(View.VISIBLE);
                    binding.closeImgReturn.setVisibility(View.GONE);
                } else if (position==1){
                    binding.llXieyi.setVisibility(View.INVISIBLE);
                    binding.closeImgReturn.setVisibility(View.VISIBLE);
                } else {
                    binding.llXieyi.setVisibility(View.VISIBLE);
                    binding.closeImgReturn.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 验证码登录
     */
    private void loginPhone(View view) {
        LoginGetMsgBinding getMsgBinding = LoginGetMsgBinding.bind(view);
        // The number must first pass CommonUtils.judgePhoneNums and then the agreement checkbox
        // must be checked; only then does the view model send a code, and its result arrives
        // through the getMsgCode observer.
        getMsgBinding.loginBtnGetmsg.setOnClickListener(v -> {
            phone = Objects.requireNonNull(getMsgBinding.accountE.getText()).toString().trim();
            if (CommonUtils.judgePhoneNums(phone)) {
                if (binding.loginCheck.isChecked()) {
                    mViewModel.getMsgCode(phone);
                } else ToastUtils.showShort(R.string.login_check);
            } else ToastUtils.showShort(R.string.login_wrong_phone);
        });
        getMsgBinding.loginByAccount.setOnClickListener(v -> binding.loginVp.setCurrentItem(2));
        getMsgBinding.clearPhone.setOnClickListener(v -> Objects.requireNonNull(getMsgBinding.accountE.getText()).clear());
        getMsgBinding.accountE.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button shows only while there is text. The button switches to the
                // active style as soon as the text passes judgePhoneNums, although the click
                // handler checks the number again anyway.
                getMsgBinding.clearPhone.setVisibility(editable.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                if (CommonUtils.judgePhoneNums(editable.toString())) {
                    getMsgBinding.loginBtnGetmsg.setBackgroundResource(R.drawable.btn_background_true);
                    getMsgBinding.loginBtnGetmsg.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.white));
                } else {
                    getMsgBinding.loginBtnGetmsg.setBackgroundResource(R.drawable.btn_background_false);
                    getMsgBinding.loginBtnGetmsg.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.color_666));
                }
            }
        });
    }

    /**
     * 密码登录
     */
    private void loginAccount(View view) {
        LoginAccountBinding accountBinding = LoginAccountBinding.bind(view);
        accountBinding.loginByPhone.setOnClickListener(v -> binding.loginVp.setCurrentItem(0));
        accountBinding.clearAccount.setOnClickListener(v -> Objects.requireNonNull(accountBinding.accountE.getText()).clear());
        accountBinding.clearPassword.setOnClickListener(v -> Objects.requireNonNull(accountBinding.passwordE.getText()).clear());

        // Account and password are sent untrimmed. If either is empty, login_no_ap is shown;
        // otherwise the checkbox must be checked. The progress shown here is hidden by the
        // loginByAccount or failData observer.
        accountBinding.commitBtn.setOnClickListener(v -> {
            String account = accountBinding.accountE.getText().toString();
            String password = accountBinding.passwordE.getText().toString();
            if (account.isEmpty() || password.isEmpty()) {
                ToastUtils.showShort(R.string.login_no_ap);
            } else {
                if (binding.loginCheck.isChecked()) {
                    showProgress();
                    mViewModel.loginByAccount(account, password, this);
                } else ToastUtils.showShort(R.string.login_check);
            }
        });
        accountBinding.showPassword.setOnCheckedChangeListener((compoundButton, isShow) -> {
            // HideReturnsTransformationMethod shows the characters and
            // PasswordTransformationMethod masks them.
            accountBinding.passwordE.setTransformationMethod(isShow ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            Selection.setSelection(accountBinding.passwordE.getText(), accountBinding.passwordE.getText().length()); //将光标始终移到EditText文本的末尾
        });
        accountBinding.accountE.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                accountBinding.clearAccount.setVisibility(editable.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
        accountBinding.passwordE.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                accountBinding.clearPassword.setVisibility(editable.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    /**
     * Created in loginVCode and started both by the getMsgCode observer and by the resend tap; it
     * stays null until page 1 has been instantiated, which the observer checks.
     */
    private CountDownTimer countDownTimer;

    /**
     * 输入验证码登录
     */
    private void loginVCode(View view) {
        vCodeBinding = LoginVerificationCodeBinding.bind(view);
        // Fires when the code input reports that entry is complete; the code is sent together with
        // the saved phone, and the progress is hidden by the loginByPhone or failData observer.
        vCodeBinding.loginVcEt.setOnTextFinishListener((view1, text) -> {
            Editable code = Objects.requireNonNull(vCodeBinding.loginVcEt.getText());
            showProgress();
            mViewModel.loginByPhone(this.phone, code.toString(), LoginActivity.this);
        });
        Log.e("loginvcode", "ss");
        // Runs 60000 ms with 1000 ms ticks. Each tick shows the whole seconds left, truncated by
        // integer division; for example, 59400 ms remaining shows "59s".
        countDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int sec = (int) (millisUntilFinished / 1000);
                String sSec = sec + "";
                vCodeBinding.tvTimeDown.setText(sSec + "s");
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFinish() {
                vCodeBinding.tvTimeDown.setText("重新发送");
            }
        };
        vCodeBinding.tvTimeDown.setOnClickListener(v -> {
            // A resend is accepted only after onFinish has set this same literal as the label.
            // While counting down, the label reads "Ns" and taps do nothing.
            if ("重新发送".equals(vCodeBinding.tvTimeDown.getText().toString())) {
                // Requests a new code for the saved phone and restarts the countdown right away,
                // before the view model answers.
                mViewModel.getMsgCode(this.phone);
                countDownTimer.start();
            }
        });
    }


    @Override
    protected void onStart() {
        Logg.e("onStart");
        super.onStart();
        // The video is built on every onStart and torn down in onStop, so coming back to the
        // screen creates a new player.
        initVideo(binding.loginSurface);
    }

    @Override
    protected void onStop() {
        releaseVideo();
        super.onStop();
    }

    private void releaseVideo() {
        // The callback is removed first, so a later surfaceCreated cannot reach this player; then
        // the player is stopped if it is playing, released and set to null.
        if (null != surfaceHolder) {
            surfaceHolder.removeCallback(surfaceCallback);
        }
        if (null != mediaPlayer) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void initVideo(SurfaceView surfaceView) {

        try {
            // The asset descriptor is opened again on each start. If none has ever been opened,
            // the method returns before any player exists.
            mDescriptor = getAssets().openFd("login.mp4");
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (mDescriptor == null) {
            LogUtils.e("AAA", "mDescriptor is null");
            return;
        }

        surfaceHolder = surfaceView.getHolder();
        // Playback waits for the surface: surfaceCreated loads and prepares the asset. The
        // prepared and completion listeners both call start, so the video begins once it is ready
        // and restarts at each end, which makes it loop.
        surfaceHolder.addCallback(surfaceCallback);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(mp -> mediaPlayer.start());
        mediaPlayer.setOnPreparedListener(mp -> mediaPlayer.start());
    }

    @SuppressLint("LongLogTag")
    SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(@NonNull SurfaceHolder holder) {
            LogUtils.e("surfaceCreated=" + System.currentTimeMillis());
            try {
                // The offset and length are passed because an asset descriptor points into the
                // packaged APK file, not to a standalone file.
                mediaPlayer.setDataSource(mDescriptor.getFileDescriptor(), mDescriptor.getStartOffset(),
                        mDescriptor.getLength());
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.prepare();
                // The display is attached after prepare. Any exception in this block is only
                // logged, which leaves the screen without video.
                mediaPlayer.setDisplay(surfaceHolder);
            } catch (Exception e) {
                LogUtils.e(e);
            }
        }

        @Override
        public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
            LogUtils.e("surfaceChanged=" + System.currentTimeMillis());
        }

        @Override
        public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
            // Only logs; the player is released in onStop, not when the surface goes away.
            LogUtils.e("surfaceDestroyed=" + System.currentTimeMillis());
        }
    };

    @Override
    public void subscribeObservable() {
        super.subscribeObservable();
        // Code sent: move to the entry page, show the target number and start the countdown. The
        // null check covers the case where page 1 was never instantiated.
        mViewModel.getMsgCode.observe(this, s -> {
            binding.loginVp.setCurrentItem(1);
            vCodeBinding.loginVcPhone.setText("已发送验证码至 " + phone);
            if (countDownTimer != null) {
                countDownTimer.start();
            }
        });

        // Both login paths end the same way: open MainActivity, call setStartTime, fetch the link
        // list if it is still missing, postLoginEvent, then finish this screen.
        mViewModel.loginByPhone.observe(this, response -> {
            hideProgress();
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
            IClassApp.getInstance().setStartTime();
            IClassApp.getInstance().getH5s();
            postLoginEvent();
            finish();
        });

        mViewModel.loginByAccount.observe(this, response -> {
            hideProgress();
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
            IClassApp.getInstance().setStartTime();
            IClassApp.getInstance().getH5s();
            postLoginEvent();
            finish();
        });

        // Shared failure path for code requests and both logins: it hides the progress started by
        // the login taps and shows the message.
        mViewModel.failData.observe(this, s -> {
            hideProgress();
            ToastUtils.showLong(s);
        });
    }
}
