/*
 * Binds offline course rows: a cover image, title, description, start time, address, booked count
 * and one action button. The button's label, colour and click behaviour come from the course's
 * close flag, setting flag, booking state, sign-in records and the current clock. The label
 * written during binding is the only state the click listener reads back, so binding and clicking
 * must agree on the eight text constants. A tap opens the scanner for sign-in or sign-out, opens
 * the detail web page, or books or cancels through a background RPC. The orderOffline_ing flag is
 * shared by all rows.
 */
package com.galdarix.iclass.home.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.alipay.mobile.common.rpc.RpcException;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.iclass.IClassApp;
import com.galdarix.iclass.MainActivity;
import com.galdarix.iclass.R;
import com.galdarix.iclass.global.DefaultConfig;
import com.galdarix.iclass.home.ScanActivity;
import com.galdarix.iclass.home.SearchActivityNew;
import com.galdarix.iclass.network.HiClient;
import com.galdarix.iclass.network.model.CourseOrderRecordDto;
import com.galdarix.iclass.network.model.OfflineCourseResDTO;
import com.galdarix.iclass.network.model.RestResponse;
import com.galdarix.iclass.network.request.StudentIndexCourseCourseorderPostReq;
import com.galdarix.iclass.utils.AccountUtils;
import com.galdarix.iclass.utils.DateUtil;
import com.galdarix.iclass.utils.Logg;
import com.galdarix.iclass.web.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CourseOfflineAdapter extends BaseQuickAdapter<OfflineCourseResDTO, BaseViewHolder> {
    /**
     * Host Activity, used for Glide, permission checks, startActivityForResult and
     * requestPermissions, and cast to SearchActivityNew after a booking on the search page.
     */
    Activity mContext;
    /**
     * Prefix for the count label, e.g. enterCount "12" gives "已预约12人"; it is public and non-final,
     * so a host may change it before binding.
     */
    public String booked = "已预约";
    /**
     * Set while a booking or cancel request is in flight; because every row shares it, a second
     * tap on any row is ignored until the worker thread's finally clears it.
     */
    boolean orderOffline_ing = false;
    /**
     * True only for the home layout; it selects appBackgroundImgV2 instead of backgroundImg and
     * suppresses the refresh event in goDetails.
     */
    boolean isHomePage;
    /**
     * Identifies the host screen; compared against DefaultConfig.HomeFragment and
     * DefaultConfig.SearchActivity after a booking succeeds.
     */
    private int page;

    /**
     * The click listener switches on the button text, and Java accepts these fields as case labels
     * only because they are final and initialized with literals; making them non-final or computed
     * breaks that switch.
     */
    private final String reserveText = "立即预约";
    private final String cancelText = "取消预约";
    private final String fullText = "预约已满";
    private final String startedText = "已开始";
    private final String signInText = "签到";
    private final String signOutText = "签退";
    private final String endedText = "已结束";
    private final String thanksText = "感谢参与";

    public CourseOfflineAdapter(int layoutResId, List<OfflineCourseResDTO> data, Activity context, int page) {
        super(layoutResId, data);
        this.mContext = context;
        // When page is DefaultConfig.SearchActivity the Activity must be a SearchActivityNew,
        // since the booking callback casts it.
        this.page = page;
        isHomePage = R.layout.item_home_offline == layoutResId;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OfflineCourseResDTO item) {
        ImageView picImg = helper.getView(R.id.picImg);
        String backgroundImg;
        if(isHomePage){
            backgroundImg = item.appBackgroundImgV2;
        } else {
            backgroundImg = item.backgroundImg;
        }
        // A value not starting with "http", such as one starting with "//", gets "http:"
        // prepended; an empty or null value reaches Glide unchanged.
        if (!TextUtils.isEmpty(backgroundImg) && !backgroundImg.startsWith("http")) {
            backgroundImg = "http:" + backgroundImg;
        }
        Glide.with(mContext).load(backgroundImg).into(picImg);

        helper.setText(R.id.titleT, item.name);
        try {
            // Any exception from setting the description only prints a stack trace, so the rest of
            // the row still binds.
            helper.setText(R.id.infoT, item.content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty gmtStart shows the placeholder "待定"; otherwise the string is formatted by
        // DateUtil.dayTimeStrFromLongStr.
        helper.setText(R.id.timeT, TextUtils.isEmpty(item.gmtStart) ? "待定" : DateUtil.dayTimeStrFromLongStr(item.gmtStart));
        helper.setText(R.id.addressT, item.address);
        helper.setText(R.id.countT, booked + item.enterCount + "人");
        //按钮状态显示
        final Button operateBtn = helper.getView(R.id.operateBtn);
        // isClose 0 picks one of the two sign-capable state machines by isSetting; any other
        // isClose uses stateNoSign, which never shows sign-in or sign-out. Each reads the clock
        // once here and compares it with Long-parsed course times.
        if (item.isClose == 0) {
            if (item.isSetting == 0) {//没有时间段
                stateNoIntervals(item, operateBtn, System.currentTimeMillis());
            } else {//有时间段
                stateHasIntervals(item, operateBtn, System.currentTimeMillis());
            }
        } else {//没有打卡
            stateNoSign(item, operateBtn, System.currentTimeMillis());
        }
        //操作按钮
        addChildClickViewIds(R.id.operateBtn);
        helper.getView(R.id.bodyV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goDetails(item);
            }
        });
        // A logged-out tap does nothing. The action is chosen by the label set during binding; the
        // ended and thanks labels match no case and do nothing.
        operateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AccountUtils.isLogin()) {
                    return;
                }
                switch (operateBtn.getText().toString()) {
                    case signInText://扫码界面签到
                        goScan(5);
                        break;
                    case signOutText://扫码界面签退
                        // The tag is the Boolean stored by signOut and is unboxed here, so signOut
                        // must have run on this button before its text becomes the sign-out label.
                        if ((boolean) operateBtn.getTag()) {
                            goScan(6);
                        } else {
                            Toast toast = Toast.makeText(mContext, "现在还不可以签退", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                        break;
                    case reserveText://预约
                        // Booking sends whetherToCancel "1" and cancelling sends "0".
                        orderOffline(item, "1", 1, operateBtn);
                        break;
                    case cancelText://取消预约
                        orderOffline(item, "0", -1, operateBtn);
                        break;
                    case startedText://跳转详情界面
                        goDetails(item);
                        break;
                    case fullText://跳转详情界面
                        goDetails(item);
                        break;
                }
            }
        });
    }

    /**
     * scan is the request code for startActivityForResult, 5 for sign-in and 6 for sign-out, so
     * the host Activity's onActivityResult can tell them apart. Without camera permission it only
     * requests it with code 1 and returns; the user must tap again after granting.
     */
    private void goScan(int scan) {
        if (checkPermissions(new String[]{Manifest.permission.CAMERA}, 1)) {
            Intent intent = new Intent(mContext, ScanActivity.class);
            mContext.startActivityForResult(intent, scan);
        }
    }

    /**
     * Opens the detail page in a WebView by appending the access token, tenant code, user id,
     * course id and name as query parameters to the configured "offline_detail" link. Requires
     * login. Off the home page it first posts the string "offlineRefresh" on the default EventBus.
     */
    private void goDetails(OfflineCourseResDTO item) {
        if (!AccountUtils.isLogin()) {
            return;
        }
        if (!isHomePage) {
            EventBus.getDefault().post("offlineRefresh");
        }
        String textUrl = IClassApp.getInstance().getLink("offline_detail") + "?token=" + AccountUtils.getUserInfo().accessToken
                + "&tenantCode=1002&userId=" + AccountUtils.getUserInfo().id + "&id=" + item.id + "&name=" + item.name;
        WebViewActivity.open(mContext, textUrl, false);
    }

    /**
     * Runs the request on a taskService worker thread and posts the response to the main looper.
     * Only RpcException is caught, and it is only logged, with no toast. finally clears the busy
     * flag on the worker thread, possibly before the posted UI runnable has run.
     */
    private void orderOffline(OfflineCourseResDTO item, String yuyue, int yuyue1, Button operateBtn) {
        if (orderOffline_ing) return;
        orderOffline_ing = true;
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    StudentIndexCourseCourseorderPostReq req = new StudentIndexCourseCourseorderPostReq();
                    CourseOrderRecordDto dto = new CourseOrderRecordDto();
                    // item.id must parse as a long; otherwise a NumberFormatException leaves the
                    // runnable after finally has cleared the flag.
                    dto.courseId = Long.valueOf(item.id);
                    dto.source = "offline_course";
                    dto.whetherToCancel = yuyue;
                    req._requestBody = dto;
                    final RestResponse orderOfflineResult = HiClient.getInstance().iclassClient.studentIndexCourseCourseorderPost(req);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // retCode "000000" makes the search page refresh; any other code shows
                            // the server's retInfo as a short toast. This row is not rebound here,
                            // so its label changes only when the host reloads data.
                            if ("000000".equals(orderOfflineResult.retCode)) {
                                if (page == DefaultConfig.HomeFragment) {
                                    MainActivity mainActivity = (MainActivity) mContext;
                                } else if (page == DefaultConfig.SearchActivity) {
                                    ((SearchActivityNew) mContext).refresh();
                                }
                            } else {
                                ToastUtils.showShort(orderOfflineResult.retInfo);
                            }
                        }
                    });
                } catch (RpcException e) {
                    Logg.e(e);
                } finally {
                    orderOffline_ing = false;
                }
            }
        }, "rpc-post");
    }

    /**
     * State machine for courses with check-in periods. For a booked course with all four bounds
     * set: before gmtStart it offers cancel; after start but before startSignin it shows started;
     * inside the sign-in window it offers sign-in until signDate is set; between windows it shows
     * started. Inside the sign-out window the sign-out button is active until signoutDate is set,
     * then it shows thanks. After the window it shows thanks if signed out, else ended.
     * item.period is dereferenced once the course has started.
     */
    private void stateHasIntervals(OfflineCourseResDTO item, Button operateBtn, Long nowTime) {
        // enterCount is a numeric string compared with reckonCount, e.g. "30" against 30 marks the
        // course full; a non-numeric enterCount throws NumberFormatException out of convert.
        boolean isFull = Integer.parseInt(item.enterCount) == item.reckonCount;
        //true：已预约
        if (item.isOrdered != null && item.isOrdered) {
            if (nowTime < Long.parseLong(item.gmtStart)) {//当前时间<课程开始时间
                cancelReservation(operateBtn);
            } else {//当前时间>=课程开始时间
                // All four bounds must be non-null for the window logic; if any is missing the
                // decision falls back to gmtEnd alone.
                if (item.period.startSignin != null && item.period.endSignin != null && item.period.startSignout != null && item.period.endSignout != null) {
                    if (nowTime < item.period.startSignin) {//当前时间未到达签到时间
                        appointmentStarted(operateBtn);
                    } else if (nowTime > item.period.startSignin && nowTime < item.period.endSignin) {//当前时间处于签到时间
                        if (item.signDate == null) {//签到
                            signIn(operateBtn);
                        } else {//签退不可点击
                            // signOut with false shows the started label, so the attendee cannot
                            // sign out yet.
                            signOut(operateBtn, false);
                        }
                    } else if (nowTime > item.period.endSignin && nowTime < item.period.startSignout) {//当前时间处于签到结束和签退开始之间
                        signOut(operateBtn, false);
                    } else if (nowTime > item.period.startSignout && nowTime < item.period.endSignout) {//当前时间处于签退时间
                        if (item.signoutDate == null) {//签退可点击
                            signOut(operateBtn, true);
                        } else {
                            thanks(operateBtn);
                        }
                    } else {//签退结束
                        if (item.signoutDate == null) {
                            finish(operateBtn);
                        } else {
                            thanks(operateBtn);
                        }
                    }
                } else {
                    //后台未返回打卡时间，按课程开始和结束时间判断
                    if (nowTime < Long.parseLong(item.gmtEnd)) {
                        // Booked with no period bounds: started until gmtEnd, ended afterwards.
                        appointmentStarted(operateBtn);
                    } else {
                        finish(operateBtn);
                    }
                }

            }
        } else {//false：未预约
            // Not booked: before the start the button offers booking unless the course is full.
            if (nowTime < Long.parseLong(item.gmtStart)) {//当前时间在课程开始之前
                if (isFull) {//人数已满
                    appointmentFull(operateBtn);
                } else {//没有满，开始预约
                    makeReservation(operateBtn);
                }
            } else {//当前时间在课程开始之后
                // While the course runs, an unbooked user gets the same window logic as a booked
                // one.
                if (nowTime > Long.parseLong(item.gmtStart) && nowTime < Long.parseLong(item.gmtEnd)) {
                    if (item.period.startSignin != null && item.period.endSignin != null && item.period.startSignout != null && item.period.endSignout != null) {
                        if (nowTime < item.period.startSignin) {//当前时间未到达签到时间
                            appointmentStarted(operateBtn);
                        } else if (nowTime > item.period.startSignin && nowTime < item.period.endSignin) {//当前时间处于签到时间
                            if (item.signDate == null) {//签到
                                signIn(operateBtn);
                            } else {//签退不可点击
                                signOut(operateBtn, false);
                            }
                        } else if (nowTime > item.period.endSignin && nowTime < item.period.startSignout) {//当前时间处于签到结束和签退开始之间
                            signOut(operateBtn, false);
                        } else if (nowTime > item.period.startSignout && nowTime < item.period.endSignout) {//当前时间处于签退时间
                            if (item.signoutDate == null) {//签退可点击
                                signOut(operateBtn, true);
                            } else {
                                thanks(operateBtn);
                            }
                        } else {//签退结束
                            if (item.signoutDate == null) {
                                finish(operateBtn);
                            } else {
                                thanks(operateBtn);
                            }
                        }
                    } else {
                        //后台未返回打卡时间，按课程开始和结束时间判断
                        if (nowTime < Long.parseLong(item.gmtEnd)) {
                            // With no period bounds, an unbooked user is offered sign-in while the
                            // course runs.
                            signIn(operateBtn);
                        } else {
                            finish(operateBtn);
                        }
                    }
                } else {
                    //未预约且已结束--"已结束"
                    finish(operateBtn);
                }
            }
        }
    }

    /**
     * Courses without check-in periods use the course's own start and end. A booked user can
     * cancel before gmtStart. During the course the button steps from sign-in to active sign-out
     * to thanks as signDate, then signoutDate, become non-empty. After gmtEnd it shows ended
     * whatever the records say.
     */
    private void stateNoIntervals(OfflineCourseResDTO item, Button operateBtn, Long nowTime) {
        boolean isFull = Integer.parseInt(item.enterCount) == item.reckonCount;
        //true：已预约
        if (item.isOrdered != null && item.isOrdered) {
            if (nowTime < Long.parseLong(item.gmtStart)) {//当前时间<课程开始时间
                cancelReservation(operateBtn);
            } else {//当前时间>=课程开始时间
                if (nowTime < Long.parseLong(item.gmtEnd)) {
                    // TextUtils.isEmpty is used here, so an empty signDate counts as not signed,
                    // unlike the null checks in stateHasIntervals.
                    if (TextUtils.isEmpty(item.signDate)) {
                        signIn(operateBtn);
                    } else if (TextUtils.isEmpty(item.signoutDate)) {//签退可点击
                        signOut(operateBtn, true);
                    } else {
                        thanks(operateBtn);
                    }
                } else {
                    finish(operateBtn);
                }
            }
        } else {//false：非已预约
            if (nowTime < Long.parseLong(item.gmtStart)) {//当前时间在课程开始之前
                if (isFull) {//人数已满
                    appointmentFull(operateBtn);
                } else {//没有满，开始预约
                    makeReservation(operateBtn);
                }
            } else {//当前时间在课程开始之后
                // Unbooked users follow the same sign-in and sign-out sequence as booked ones
                // while the course runs.
                if (nowTime > Long.parseLong(item.gmtStart) && nowTime < Long.parseLong(item.gmtEnd)) {
                    if (TextUtils.isEmpty(item.signDate)) {
                        signIn(operateBtn);
                    } else if (TextUtils.isEmpty(item.signoutDate)) {//签退可点击
                        signOut(operateBtn, true);
                    } else {
                        thanks(operateBtn);
                    }
                } else {
                    //未预约且已结束--"已结束"
                    finish(operateBtn);
                }
            }
        }
    }

    /**
     * Before gmtStart, a booked user can cancel and others can book or see full; during the course
     * everyone sees started; afterwards, ended.
     */
    private void stateNoSign(OfflineCourseResDTO item, Button operateBtn, Long nowTime) {
        boolean isFull = Integer.parseInt(item.enterCount) == item.reckonCount;
        //true：已预约
        if (item.isOrdered != null && item.isOrdered) {
            if (nowTime < Long.parseLong(item.gmtStart)) {//当前时间<课程开始时间
                cancelReservation(operateBtn);
            } else {//当前时间>=课程开始时间
                if (nowTime > Long.parseLong(item.gmtStart) && nowTime < Long.parseLong(item.gmtEnd)) {
                    appointmentStarted(operateBtn);
                } else {
                    //已结束--"已结束"
                    finish(operateBtn);
                }
            }
        } else {
            if (nowTime < Long.parseLong(item.gmtStart)) {//当前时间在课程开始之前
                if (isFull) {//人数已满
                    appointmentFull(operateBtn);
                } else {//没有满，开始预约
                    makeReservation(operateBtn);
                }
            } else {//当前时间在课程开始之后
                if (nowTime > Long.parseLong(item.gmtStart) && nowTime < Long.parseLong(item.gmtEnd)) {
                    appointmentStarted(operateBtn);
                } else {
                    //未预约且已结束--"已结束"
                    finish(operateBtn);
                }
            }
        }
    }

    /**
     * Each style helper sets white text, a background drawable and one label constant; because the
     * click listener dispatches on that label, changing a label also changes which click branch
     * runs.
     */
    private void makeReservation(Button operateBtn) {//立即预约-蓝色，可点击
        operateBtn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        operateBtn.setBackgroundResource(R.drawable.bg_btn_live_item_blue);
        operateBtn.setText(reserveText);
    }

    private void cancelReservation(Button operateBtn) {//取消预约-浅蓝色，可点击
        operateBtn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        operateBtn.setBackgroundResource(R.drawable.bg_btn_live_item_blue_light2);
        operateBtn.setText(cancelText);
    }

    private void appointmentFull(Button operateBtn) {//预约已满-浅蓝色，可点击
        operateBtn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        operateBtn.setBackgroundResource(R.drawable.bg_btn_live_item_blue_light2);
        operateBtn.setText(fullText);
    }

    private void appointmentStarted(Button operateBtn) {//已开始-浅蓝色，可点击
        operateBtn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        operateBtn.setBackgroundResource(R.drawable.bg_btn_live_item_blue_light2);
        operateBtn.setText(startedText);
    }

    private void signIn(Button operateBtn) {//待签到-蓝色，可点击
        operateBtn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        operateBtn.setBackgroundResource(R.drawable.bg_btn_live_item_blue);
        operateBtn.setText(signInText);
    }

    /**
     * Stores the flag in the view tag for the click listener; with false it delegates to
     * appointmentStarted, so the text becomes the started label rather than sign-out.
     */
    protected void signOut(Button operateBtn, boolean visibility) {//待签退-蓝色，可点击
        operateBtn.setTag(visibility);
        if (visibility) {
            operateBtn.setBackgroundResource(R.drawable.bg_btn_live_item_blue);
            operateBtn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            operateBtn.setText(signOutText);
        } else {//显示为已开始
            appointmentStarted(operateBtn);
        }
    }

    protected void thanks(Button operateBtn) {//感谢参与-淡色，可点击
        operateBtn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        operateBtn.setBackgroundResource(R.drawable.bg_btn_live_item_gray_light);
        operateBtn.setText(thanksText);
    }

    /**
     * Shares the light grey background with thanks; neither label has a branch in the click
     * switch.
     */
    protected void finish(Button operateBtn) {//已结束-淡色，可点击
        operateBtn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        operateBtn.setBackgroundResource(R.drawable.bg_btn_live_item_gray_light);
        operateBtn.setText(endedText);
    }

    /**
     * Returns true only when every permission is already granted. Otherwise it asks for the
     * missing ones on Android M and later, where runtime permissions start, and returns false,
     * leaving the caller to retry after the user answers. The answer reaches the host Activity's
     * onRequestPermissionsResult with requestCode. Below M nothing is requested.
     */
    private boolean checkPermissions(String[] permissions, int requestCode) {
        List<String> permissionsList = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(permission);
            }
        }

        if (permissionsList.isEmpty()) {
            return true;
        }

        // toArray fills this array, sized to the missing permissions.
        String[] newPermissions = new String[permissionsList.size()];
        if (!permissionsList.isEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mContext.requestPermissions(permissionsList.toArray(newPermissions), requestCode);
        }
        return false;
    }
}
