/*
 * Runs a foreground service. On creation it posts a minimal-importance notification under id 2 and
 * enters the foreground state. On destruction it leaves that state and removes the notification. A
 * start intent whose action is ACTION_STOP_LISTEN makes the service stop itself, while any other
 * start intent gets the default Service handling.
 */
package com.galdarix.iclass.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.galdarix.iclass.R;

/**
 * 前台服务，收到 stop 指令时关闭
 */
public class MyForegroundService extends Service {

    /**
     * Intent action checked in onStartCommand; callers set it with setAction on the intent they
     * pass to startService.
     */
    public static final String ACTION_STOP_LISTEN = "action_stop_listen";

    @Override
    public void onCreate() {
        super.onCreate();
        //启动前台服务
        startForeground(2, createForegroundNotification());
    }

    @Override
    public void onDestroy() {
        //停止前台服务--参数：表示是否移除之前的通知
        stopForeground(true);
        super.onDestroy();
    }

    /**
     * 创建通知
     */
    private Notification createForegroundNotification() {
        // 创建通知通道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26 (O). The channel id must match the one given to the
            // builder below, or the notification has no channel there. Creating a channel whose id
            // already exists does not add a second one.
            NotificationChannel channel = new NotificationChannel("learn_foregroundService", "Service", NotificationManager.IMPORTANCE_MIN);
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
        }
        // 创建通知
        return new NotificationCompat.Builder(this, "learn_foregroundService")
                .setContentTitle("海享学")
                .setContentText("开启相册")
                .setSmallIcon(R.mipmap.iclass_logo)
                .build();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        /**增加收到 stop 指令监听 关闭通知*/
        if (intent != null && ACTION_STOP_LISTEN.equals(intent.getAction())) {
            // Removes the notification before the service stops, so it does not linger while the
            // service winds down.
            stopForeground(true);
            stopSelf();
            // START_NOT_STICKY tells the system not to recreate the service after this requested
            // stop.
            return START_NOT_STICKY;
        }
        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service can only be started.
        return null;
    }
}
