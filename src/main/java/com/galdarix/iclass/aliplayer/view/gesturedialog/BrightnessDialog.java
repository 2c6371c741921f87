/*
 * Reads the current brightness on the same 0-255 scale that the player view's drag gesture uses.
 */
package com.galdarix.iclass.aliplayer.view.gesturedialog;

import android.app.Activity;
import android.provider.Settings;

/**
 * 亮度调节
 */
public class BrightnessDialog {
    /**
     * The window's brightness on a 0-255 scale; a window that follows the system gives the
     * system setting.
     */
    public static int getActivityBrightness(Activity activity) {
        float brightness = activity.getWindow().getAttributes().screenBrightness;
        // A negative screenBrightness means the window follows the system setting; otherwise, for
        // example, 0.5 gives 127. The system value falls back to 255 if it is unset.
        if (brightness >= 0) {
            return (int) (brightness * 255);
        }
        return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255);
    }
}
