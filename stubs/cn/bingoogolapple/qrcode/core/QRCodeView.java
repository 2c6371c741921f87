/*
 * Plain stand-in for BGAQRCode's scanner view (cn.bingoogolapple.qrcode.core): the camera is a
 * device. Its frames come from setFrame, where a test or a try hands in the image the camera sees;
 * with no frame there is no camera to open. While spotting, each new frame is decoded once by the
 * subclass and the text goes to the delegate, null when the frame holds no code.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {
    private static Bitmap frame;
    private static QRCodeView openCamera;
    private final Runnable spot = this::spot;
    private Delegate delegate;
    private boolean spotting;
    private Bitmap decoded;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The image the camera sees from now on (it stays set for later scans); null: no camera. */
    public static void setFrame(Bitmap bitmap) {
        frame = bitmap;
        if (openCamera != null) {
            openCamera.post(openCamera.spot);
        }
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
        if (frame == null) {
            if (delegate != null) {
                delegate.onScanQRCodeOpenCameraError();
            }
            return;
        }
        openCamera = this;
    }

    public void stopCamera() {
        spotting = false;
        removeCallbacks(spot);
        if (openCamera == this) {
            openCamera = null;
        }
    }

    public void startSpot() {
        spotting = true;
        post(spot);
    }

    /** The scan frame is not drawn here. */
    public void startSpotAndShowRect() {
        startSpot();
    }

    /** The stand-in camera has no flashlight. */
    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    private void spot() {
        if (!spotting || openCamera != this || frame == null || frame == decoded) {
            return;
        }
        spotting = false;
        decoded = frame;
        String result = decode(frame);
        if (delegate != null) {
            delegate.onScanQRCodeSuccess(result);
        }
    }

    /** The text of the code in the frame, or null. */
    protected abstract String decode(Bitmap frame);

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
