/*
 * Hosts a QR scanner and returns the first non-empty decoded text to the caller under "qrCode"
 * with RESULT_OK. The camera starts in onStart, stops in onStop and is released in onDestroy. The
 * return button finishes without setting a result.
 */
package com.galdarix.iclass.home;

import android.content.Intent;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.blankj.utilcode.util.ToastUtils;
import com.galdarix.iclass.base.BaseActivity;
import com.galdarix.iclass.databinding.ActivityScanBinding;
import com.galdarix.iclass.utils.StatusBarUtils;

public class ScanActivity extends BaseActivity implements QRCodeView.Delegate{
    // 扫描二维码返回的参数
    public  static final String INTENT_EXTRA_QRCODE = "qrCode";
    private ActivityScanBinding binding;

    /**
     * Remembers the flashlight state so that the button toggles it; it starts off.
     */
    private boolean isOpenLight = false;

    @Override
    protected View bindLayout() {
        binding = ActivityScanBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
    @Override
    protected void setListeners() {

    }
    @Override
    protected void setStatusBar() {
        StatusBarUtils.setStatusTransparent(this);
    }

    @Override
    protected void initView() {
        // 为二维码扫描界面设置代理
        binding.mZXingView.setDelegate(this);

        binding.rlBtnReturnQr.setOnClickListener(view -> finish());

        binding.ivBtnLight.setOnClickListener(v -> {
            if (isOpenLight) {
                binding.mZXingView.closeFlashlight();
                isOpenLight = false;
            } else {
                binding.mZXingView.openFlashlight();
                isOpenLight = true;
            }
        });
    }

    // 显示扫描框
    @Override
    protected void onStart() {
        super.onStart();
        binding.mZXingView.startCamera();
        // The camera starts before spotting begins, so the frame shows as soon as the screen is
        // visible.
        binding.mZXingView.startSpotAndShowRect();
    }

    // 关闭摄像头
    @Override
    protected void onStop() {
        binding.mZXingView.stopCamera();
        super.onStop();
    }

    // 释放摄像头
    @Override
    protected void onDestroy() {
        binding.mZXingView.onDestroy();
        super.onDestroy();
    }

    // 振动设置
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 ms to confirm that a code was read.
        vibrator.vibrate(200);
    }

    // 二维码扫描结果回调
    @Override
    public void onScanQRCodeSuccess(String result) {
        // An empty decode restarts spotting instead of returning, so the screen stays open until
        // it reads a usable code or the user leaves.
        if (!TextUtils.isEmpty(result)) {
            vibrate();
            setResult(RESULT_OK, new Intent().putExtra(INTENT_EXTRA_QRCODE,result));
            finish();
        } else { // 再次开始识别
            binding.mZXingView.startSpot();
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        ToastUtils.showShort("打开相机出错");
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }
}
