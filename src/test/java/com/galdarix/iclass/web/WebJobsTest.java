package com.galdarix.iclass.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.galdarix.iclass.AppTest;
import com.galdarix.iclass.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class WebJobsTest extends AppTest {

    /** Opens the browser on this address as WebViewActivity.open does. */
    private static WebViewActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", url).putExtra("hideToolbar", false);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    private static WebView webView(Activity activity) {
        return activity.findViewById(R.id.webView);
    }

    /** What the activity last ran in the page: javascript:callbackFromNative('id','data'). */
    private static String sentToPage(Activity activity) {
        return shadowOf(webView(activity)).getLastEvaluatedJavascript();
    }

    private static void settle(BooleanSupplier condition) {
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** Keeps the String events posted on EventBus. */
    public static class Events {
        final List<String> posted = new ArrayList<>();

        @Subscribe
        public void onEvent(String event) {
            posted.add(event);
        }
    }

    @Test
    public void browse() {
        String page = backend.host() + "/h5/learnAssistent";
        WebViewActivity web = open(page.substring("http:".length()));
        WebView view = webView(web);
        assertEquals(page, shadowOf(view).getLastLoadedUrl());
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, "学习助手");
        assertEquals("学习助手", ((TextView) web.findViewById(R.id.titleT)).getText().toString());

        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, page + "?tab=2");
        assertEquals(page + "?tab=2", shadowOf(view).getLastLoadedUrl());
        // the history a WebView keeps of the pages it showed
        shadowOf(view).pushEntryToHistory(page);
        shadowOf(view).pushEntryToHistory(page + "?tab=2");
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(view).getGoBackInvocations());

        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertTrue(web.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(web).getResultCode());
            assertTrue(events.posted.contains("offline_fresh"));
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    @Test
    public void emptyAddress() {
        WebViewActivity web = open("");
        assertEquals("链接为null", latestToast());
        web.findViewById(R.id.backImgBtn).performClick();
        assertTrue(web.isFinishing());
    }
}
