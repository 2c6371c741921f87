/*
 * Filters rapid repeat taps using static fields that are shared by every caller.
 */
package com.galdarix.iclass.utils;

public class ClickHelper {
    private static long lastClickTime;
    private static int lastButtonId = -1;
    /**
     * 防重复提交按钮的判断
     *
     * @param buttonId 按钮的id
     * @return true : 快速双击  false : 单击
     */
    public static boolean isFastDoubleClick(int buttonId) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A blocked tap leaves the stored time alone, so taps at 0, 300 and 600 ms give false,
        // true, false.
        if (lastButtonId == buttonId && 0 < timeD && timeD < 500) {
            return true;
        }
        lastClickTime = time;
        lastButtonId = buttonId;
        return false;
    }
}
