/*
 * Bridges three JavaScript calls from an H5 page into native code: playCourse, openUrl and
 * onLogout. Each call becomes an EventBus post of MapCourseInfo, ExamWebEvent or LogoutEvent, so
 * whichever screen subscribes does the real work. Only playCourse answers the page, replying with
 * success set to true.
 */
package com.galdarix.iclass.global;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.blankj.utilcode.util.ToastUtils;
import com.galdarix.iclass.global.bean.MapCourseInfo;
import com.galdarix.iclass.global.event.ExamWebEvent;
import com.galdarix.iclass.global.event.LogoutEvent;

import org.greenrobot.eventbus.EventBus;

public class MapJSApiPlugin extends H5SimplePlugin {

    public static final String PLAY_COURSE = "playCourse";
    public static final String OPEN_URL = "openUrl";
    public static final String LOGOUT = "onLogout";

    /**
     * Each action must be added to the filter here, or the container will not route it to
     * handleEvent.
     */
    @Override
    public void onPrepare(H5EventFilter filter) {
        super.onPrepare(filter);
        filter.addAction(PLAY_COURSE);
        filter.addAction(OPEN_URL);
        filter.addAction(LOGOUT);
    }

    /**
     * Returns true when the call is handled. An empty action, missing params or an unknown action
     * returns false.
     */
    @Override
    public boolean handleEvent(final H5Event event, final H5BridgeContext context) {
        String action = event.getAction();
        if (TextUtils.isEmpty(action)) {
            return false;
        }
        JSONObject param = event.getParam();
        // A null param rejects every action before the switch, including onLogout, which reads no
        // parameters.
        if (param == null) {
            return false;
        }
        switch (action) {
            case PLAY_COURSE:
                // A missing type or courseId is passed on as null rather than rejected.
                String type = param.getString("type");
                String courseId = param.getString("courseId");
                MapCourseInfo mapCourseInfo =new MapCourseInfo(type, courseId);
                EventBus.getDefault().post(mapCourseInfo);

                JSONObject object = new JSONObject();
                object.put("success",true);
                context.sendBridgeResult(object);

                return true;
            case OPEN_URL:
                String url = param.getString("url");
                // An empty url only shows a short toast. Neither branch sends a bridge result back
                // to the page.
                if (!TextUtils.isEmpty(url)) {
                    ExamWebEvent examWebEvent =new ExamWebEvent(url);
                    EventBus.getDefault().post(examWebEvent);

                } else {
                    ToastUtils.showShort("链接为空");
                }

                return true;
            case LOGOUT:
                EventBus.getDefault().post(new LogoutEvent());
                return true;
        }
        return false;
    }
}
