/*
 * Status-bar helpers: a builder that colours one activity's bar, plus static calls that lay the
 * content under a transparent bar, switch the bar's icon colour and read its height. Transparency
 * rewrites all of the decor view's UI-visibility flags, while setTextDark edits one bit of them,
 * so setTextDark must run after it to keep its effect.
 */
package com.galdarix.iclass.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar tools: colour, transparency, full screen and text colour of the status bar.
 */
public class StatusBarUtils {
    private final Activity activity;
    /**
     * Stays 0 unless setColor runs, and init then applies 0, a fully transparent colour.
     */
    private int color;

    private StatusBarUtils(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarUtils with(Activity activity) {
        return new StatusBarUtils(activity);
    }

    public StatusBarUtils setColor(int color) {
        this.color = color;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        // The window has to draw the system bar backgrounds for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * Content is laid out under a transparent status bar.
     */
    public static void setStatusTransparent(Activity activity) {
        Window window = activity.getWindow();
        // Replaces every flag, which clears, for instance, a light status bar set earlier.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 0 is a colour int with zero alpha, so the bar is transparent and the content shows
        // through it.
        window.setStatusBarColor(0);
    }

    /**
     * Same as setStatusTransparent: the page fills the screen and the bar floats over it.
     */
    public static void fullScreen(Activity activity) {
        setStatusTransparent(activity);
    }

    public static void setTextDark(Activity activity, boolean dark) {
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            // The light-status-bar flag draws the bar's icons and text dark; reading and masking
            // the flags keeps all the others.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the framework's own dimension by name; if that resource is missing, id is 0 and
        // the height is reported as 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
