/*
 * Delivers Android Handler messages to a listener that is held only weakly, so a pending message
 * cannot keep an Activity or Fragment alive. Before each delivery it checks the listener. If the
 * listener has been collected, the Activity is finishing or the Fragment has no Activity, it drops
 * the message and clears everything still queued.
 */
package com.galdarix.iclass.handler;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.Fragment;

import com.galdarix.iclass.utils.Logg;

import java.lang.ref.WeakReference;

public class MyHandler extends Handler {

    String tag = getClass().getSimpleName();

    public interface OnHandleListener {

        void onHandleMessage(Message msg);
    }

    /**
     * Weak, so the listener can be garbage-collected while messages are still pending.
     */
    protected WeakReference<OnHandleListener> listenerWeak;

    public MyHandler(OnHandleListener listener) {
        listenerWeak = new WeakReference<OnHandleListener>(listener);

    }

    @Override
    public void handleMessage(Message msg) {
        // Messages that arrive after the listener is gone are silently discarded.
        if (isWorking()) {
            listenerWeak.get().onHandleMessage(msg);
        }
    }


    /**
     * Returns false in three cases: the listener was collected, the Activity is finishing, or the
     * Fragment's getActivity() is null. In each case it first calls
     * removeCallbacksAndMessages(null), which clears every pending message and Runnable on this
     * handler, so later posts are not left waiting.
     */
    public boolean isWorking() {
        OnHandleListener listener = listenerWeak.get();
        if (listener == null) {
            Logg.e("not working", "OnHandleListener == null");
            removeCallbacksAndMessages(null);
            return false;
        }
        //当线程里调用getActivity()返回为null时，activity已经finish，但是线程任然在运行
        if (listener instanceof Activity && ((Activity) listener).isFinishing()) {
            Logg.e("not working", "activity is Finishing");
            removeCallbacksAndMessages(null);
            return false;
        }
        if (listener instanceof Fragment && ((Fragment) listener).getActivity() == null) {
            Logg.e("not working", "fragment.getActivity() is Finishing");
            removeCallbacksAndMessages(null);
            return false;
        }
        return true;
    }
}
