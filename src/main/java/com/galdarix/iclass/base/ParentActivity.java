/*
 * Root activity base that sets a light status bar with dark text, records each instance in a
 * shared activity registry, and registers with the default EventBus only when the class carries
 * the BindEventBus annotation. It sends the back key to an overridable onGoback and shows and
 * hides a progress dialog. It logs out on a login-failure event when the receiving activity is at
 * the top of the task. Teardown unregisters from the bus, removes the registry entry by class name
 * and drops pending handler messages.
 */
package com.galdarix.iclass.base;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.galdarix.iclass.R;
import com.galdarix.iclass.global.event.BindEventBus;
import com.galdarix.iclass.global.event.LoginEvent;
import com.galdarix.iclass.global.event.LoginException;
import com.galdarix.iclass.handler.MyHandler;
import com.galdarix.iclass.mine.LoginActivity;
import com.galdarix.iclass.utils.AccountUtils;
import com.galdarix.iclass.utils.MyActivityUtils;
import com.galdarix.iclass.utils.StatusBarUtils;
import com.galdarix.iclass.widget.ProgressDialogFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ParentActivity extends AppCompatActivity implements MyHandler.OnHandleListener {
    protected ProgressDialogFragment dialogFragment;

    /**
     * Delivers messages to onHandleMessage, which does nothing here until a subclass overrides it.
     */
    public MyHandler handler = new MyHandler(this);

    protected void showProgress() {
        // Each call creates a new dialog and replaces the stored reference, so hideProgress
        // dismisses only the latest one.
        dialogFragment = new ProgressDialogFragment();
        dialogFragment.show(getFragmentManager(), "dialog");
    }

    protected void hideProgress() {
        // Setting the field to null after dismissing makes a second hideProgress call do nothing.
        if (dialogFragment != null) {
            dialogFragment.dismiss();
            dialogFragment = null;
        }
    }

    @Override
    public void onHandleMessage(Message msg) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here and the unregister in onDestroy use the same annotation check, so they
        // stay paired.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
        setStatusBar();
        Log.e("startActivity", getClass().getName());
        MyActivityUtils.put(this);
    }

    protected void setStatusBar() {
        StatusBarUtils.with(this).setColor(getResources().getColor(R.color.white_nomal)).init();
        StatusBarUtils.setTextDark(this, true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Consuming the key and returning true skips the framework's back handling, so the
            // result depends on onGoback, which finishes by default.
            case KeyEvent.KEYCODE_BACK:
                onGoback();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    protected void onGoback() {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
        MyActivityUtils.remove(getClass().getName());
        super.onDestroy();
        // Passing null removes every pending callback and message, so none reach the activity
        // after it is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    public void setStatusBarWhiteFont() {
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            // Lets content draw under the status bar, and the transparent bar color leaves the
            // layout visible behind it.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(0);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    protected void postLoginEvent() {
        EventBus.getDefault().post(new LoginEvent());
    }

    protected void startLogin() {
        startActivity(new Intent(ParentActivity.this, LoginActivity.class));
    }

    private AlertDialog loginExDialog;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginException event) {
        // Every registered activity receives this event, so the check limits the logout to an
        // activity whose class is at the top of the task.
        if (isForeground(this, getClass().getName())) {
            Log.e("token---token", "token不能用了");
            AccountUtils.logout(this);
        }
    }

    public static boolean isForeground(Context context, String className) {
        if (context == null || TextUtils.isEmpty(className))
            return false;
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for a single task and compares the class name of its top activity with the given
        // name; a null context, an empty name or an empty task list gives false.
        List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(1);
        if (taskList != null && taskList.size() > 0) {
            ComponentName cpn = taskList.get(0).topActivity;
            if (className.equals(cpn.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
