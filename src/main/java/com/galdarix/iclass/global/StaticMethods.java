/*
 * Broadcasts stop and pause requests as plain String events on the default EventBus, so
 * subscribers must accept String and compare the text. It also inflates an empty-state view with a
 * chosen image and formats message timestamps relative to now. The showPlay and playing flags are
 * shared mutable statics with no logic here.
 */
package com.galdarix.iclass.global;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.galdarix.iclass.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class StaticMethods {
    public static boolean showPlay;

    /**
     * 发送停止播放事件
     */
    public static void stopPlay() {
        EventBus.getDefault().post("StopPlay");
    }

    public static boolean playing = false;

    /**
     * 发送暂停播放事件
     */
    public static void pausePlay() {
        EventBus.getDefault().post("PausePlay");
    }

    public static View getEmptyView(Context content, int ResourceId) {
        View view = LayoutInflater.from(content).inflate(R.layout.empty, null);

        ImageView imageView = view.findViewById(R.id.picImg);
        imageView.setImageResource(ResourceId);
        return view;
    }

    /**
     * Both times use yyyy-MM-dd HH:mm so that fixed substrings can be compared. A different year
     * yields yyyy-MM-dd. A day matching today yields HH:mm, such as 09:30. A day matching 24 hours
     * ago yields 昨天. Anything else yields MM-dd. The year check runs first, and any exception
     * returns the empty string.
     */
    public static String getMessageTimeStr(long timeStamp) {
        String timeStr = "";
        try {
            SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String time = sfd.format(new Date(timeStamp));//long转string
            String today = sfd.format(new Date());//当前时间
            if (!time.substring(0, 4).equals(today.substring(0, 4))) {//不是同一年
                return time.substring(0, 10);
            } else  {//同一年内显示月份
                if (!time.substring(5, 10).equals(today.substring(5, 10)) && !time.substring(5, 10).equals(sfd.format(new Date(System.currentTimeMillis() - 1000L * 60 * 60 * 24)).substring(5, 10))) {//超过一天
                    timeStr = time.substring(5, 10);
                } else if (time.substring(5, 10).equals(today.substring(5, 10)) ) {//是否是今天
                    timeStr = time.substring(11, 16);
                } else {//昨天
                    timeStr = "昨天";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeStr;
    }
}
