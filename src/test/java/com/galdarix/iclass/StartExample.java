/*
 * Runs the app's start once and prints it, asserting nothing. It starts its own backend and points
 * the gateway at it. It builds the splash activity, prints the privacy dialog's texts and presses
 * agree. Then it builds the activity that the splash started and prints the main screen once the
 * version check has been called and calls have settled. The backend is stopped in finally even
 * when a step throws.
 */
package com.galdarix.iclass;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alipay.mobile.framework.service.common.RpcService;

import iclass.standin.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): Robolectric plays the Android host. It starts the stand-in backend,
 * launches the launcher activity, prints what the screen shows, agrees to the privacy dialog as a
 * user would and prints the main screen. Run: mvn -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() throws Exception {
        StandInBackend backend = StandInBackend.start(0);
        System.setProperty(RpcService.GATEWAY_SETTING, backend.gatewayUrl());
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // The latest dialog is taken to be the privacy dialog that the splash screen showed
            // during setup.
            Dialog privacy = ShadowDialog.getLatestDialog();
            print("启动页 " + splash.getClass().getSimpleName(), privacy.getWindow().getDecorView());
            privacy.findViewById(R.id.btn_ok).performClick();

            // The shadow records the start without running it, so the next activity is built here
            // from that same intent.
            Intent next = shadowOf(splash).getNextStartedActivity();
            Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            // Waits for the version check call first, so the drain below also covers the main
            // screen's start-up requests.
            AppTest.idleUntil(() -> backend.calls.contains("haier.elearn.checkVersion"));
            // This class does not extend AppTest, so its own backend is passed to settleCalls in
            // place of the shared one.
            AppTest.settleCalls(backend);
            System.out.println("calls: " + backend.calls);
            print("首页 " + main.getClass().getSimpleName(), main.getWindow().getDecorView());
        } finally {
            backend.stop();
        }
    }

    private static void print(String title, View root) {
        System.out.println("== " + title);
        printTexts(root);
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped together with all of its children, so hidden parts
        // stay out of the printout.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews are skipped; a Button is a TextView too, so its label is printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
