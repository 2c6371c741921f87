/*
 * Shows the details of one offline course passed in the launching Intent under "data", and drives
 * a single action button through a small state machine. initView fills the views and then picks
 * one of three deciders based on isClose and isSetting. Each decider compares the current time
 * with the course start and end and with the sign-in and sign-out windows, then calls a setter
 * that records `state` and restyles the button. A click dispatches on `state`: reserving or
 * cancelling runs a background RPC whose result updates the count and the button on the main
 * thread. Scanning opens ScanActivity with the state as request code, and the scanned code goes to
 * the view model's sign call, whose observed result restyles the button again.
 */
package com.galdarix.iclass.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alipay.mobile.common.rpc.RpcException;
import com.blankj.utilcode.util.ToastUtils;
import com.galdarix.iclass.R;
import com.galdarix.iclass.base.BaseVmActivity;
import com.galdarix.iclass.databinding.ActivityOfflineBinding;
import com.galdarix.iclass.global.DefaultConfig;
import com.galdarix.iclass.home.viewmodel.OfflineModel;
import com.galdarix.iclass.network.HiClient;
import com.galdarix.iclass.network.model.CourseOrderRecordDto;
import com.galdarix.iclass.network.model.OfflineCourseResDTO;
import com.galdarix.iclass.network.model.RestResponse;
import com.galdarix.iclass.network.request.StudentIndexCourseCourseorderPostReq;
import com.galdarix.iclass.utils.DateUtil;
import com.galdarix.iclass.utils.GlideUtil;
import com.galdarix.iclass.utils.Logg;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class OfflineActivity extends BaseVmActivity<OfflineModel> {

    /**
     * Set in bindLayout; initView reads every view from it, so bindLayout must have run first.
     */
    private ActivityOfflineBinding binding;

    ImageView picImg;
    TextView titleT;
    TextView timeT;
    TextView addressT;
    TextView contentT;
    ImageView reservedPic;
    TextView textBtn;
    TextView countT;
    TextView title_title;
    TextView full_count;
    TextView sign_time;
    TextView sign_time_in;
    TextView sign_time_out;

    /**
     * Course read from the "data" extra. On success, orderOffline updates its whetherOrder and
     * enterCount in place, so a later toggle counts from the new value.
     */
    OfflineCourseResDTO data;

    /*
     * 当前所处状态,决定按钮点击后的操作
     * */
    private int state = 0;
    /**
     * The values 1 to 9 also serve as request codes for ScanActivity, so onActivityResult tells
     * sign-in (6) from sign-out (7) by requestCode. While state is still 0, no case matches and a
     * click does nothing.
     */
    private static final int STATE_HE_RESERVATION = 1;//立即预约
    private static final int STATE_HE_CANCEL = 2;//取消预约
    private static final int STATE_HE_GOTOK = 3;//预约人数已满
    private static final int STATE_HE_TOSTART = 4;//已预约,课程已开始
    private static final int STATE_HE_WAITTING = 5;//未预约,课程已开始
    private static final int STATE_HE_SCAN = 6;//扫码签到
    private static final int STATE_HE_OUTCAN = 7;//扫码签退
    private static final int STATE_HE_OUTCANBANNED = 8;//禁止签退
    private static final int STATE_HE_THANKS = 9;//感谢您参加本次培训活动

    @Override
    protected View bindLayout() {
        binding = ActivityOfflineBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        titleT = binding.titleOffline.ivTitleText;
        picImg = binding.picImg;
        timeT = binding.timeT;
        addressT = binding.addressT;
        contentT = binding.contentT;
        reservedPic = binding.reservedT;
        textBtn = binding.activityOfflineBtn;
        countT = binding.countT;
        title_title = binding.titleTitle;
        full_count = binding.fullCount;
        sign_time = binding.signTime;
        sign_time_in = binding.signTimeIn;
        sign_time_out = binding.signTimeOut;
        // Goes through the overridden finish, so leaving by the back arrow also posts the refresh
        // event.
        binding.titleOffline.ivTitleReturn.setOnClickListener(vv -> {
            finish();
        });

        textBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // GOTOK, TOSTART and THANKS are display-only, and WAITTING has no case at all, so
                // those clicks do nothing. Every acting branch sets DefaultConfig.refreshSearch
                // before it starts its work.
                switch (state) {
                    case STATE_HE_GOTOK:
                    case STATE_HE_TOSTART:
                    case STATE_HE_THANKS:
                        break;
                    case STATE_HE_SCAN:
                        DefaultConfig.refreshSearch = true;
                        goScan(STATE_HE_SCAN);
                        break;
                    case STATE_HE_OUTCAN:
                        DefaultConfig.refreshSearch = true;
                        goScan(STATE_HE_OUTCAN);
                        break;
                    case STATE_HE_OUTCANBANNED:
                        ToastUtils.showShort("现在还不可以签退");
                        break;
                    case STATE_HE_RESERVATION:
                        DefaultConfig.refreshSearch = true;
                        // "1" with +1 reserves and "0" with -1 cancels; the number is added to
                        // enterCount once the server reports success.
                        orderOffline(data, "1", 1);
                        break;
                    case STATE_HE_CANCEL:
                        DefaultConfig.refreshSearch = true;
                        orderOffline(data, "0", -1);
                        break;
                }
            }
        });

        // Reading the extra and filling the image, time, address and content are wrapped, so an
        // exception there is only logged.
        try {
            data = ((OfflineCourseResDTO) getIntent().getExtras().getSerializable("data"));
            titleT.setText("课程详情");
            GlideUtil.show(data.backgroundImg, picImg);
            // Shows "待定" when gmtStart is empty; otherwise DateUtil formats the millisecond
            // string.
            String time = "待定";
            if (!TextUtils.isEmpty(data.gmtStart)) {
                time = DateUtil.dayStrFromLong(data.gmtStart);
            }
            timeT.setText(time);
            addressT.setText(data.address);
            contentT.setText(data.content);
        } catch (Exception e) {
            Logg.e(e);
        }
        title_title.setText(data.name);
        countT.setText(data.enterCount + "人 已预约");
        full_count.setText(data.reckonCount + "人 场地容量");

        // The header date prefers signDate, falls back to signoutDate, and is hidden when both are
        // empty.
        if (!TextUtils.isEmpty(data.signDate)) {
            sign_time.setVisibility(View.VISIBLE);
            sign_time.setText(DateUtil.yyyyFromLong(data.signDate));
        } else if (!TextUtils.isEmpty(data.signoutDate)) {
            sign_time.setVisibility(View.VISIBLE);
            sign_time.setText(DateUtil.yyyyFromLong(data.signoutDate));
        } else {
            sign_time.setVisibility(View.GONE);
        }

        // The sign-in and sign-out time labels are each hidden when their own timestamp is empty.
        if (TextUtils.isEmpty(data.signDate)) {
            sign_time_in.setVisibility(View.GONE);
        } else {
            sign_time_in.setText(DateUtil.hhFromLong(data.signDate));
        }
        if (TextUtils.isEmpty(data.signoutDate)) {
            sign_time_out.setVisibility(View.GONE);
        } else {
            sign_time_out.setText(DateUtil.hhFromLong(data.signoutDate));
        }
        // For example, isClose 0 with isSetting 1 uses the windowed rules; any non-zero isClose
        // skips signing and uses stateNoSign.
        if (data.isClose == 0) {//有签到签退
            if (data.isSetting == 0) {//没有设置签到签退时间段
                stateNoIntervals();
            } else {
                stateHasIntervals();
            }
        } else {
            stateNoSign();
        }
    }

    /**
     * If the camera is not yet granted, checkPermissions asks for it with code 1 and nothing opens
     * here. onRequestPermissionsResult then opens the scanner, using the current `state` as the
     * request code.
     */
    private void goScan(int STATE) {
        if (checkPermissions(new String[]{Manifest.permission.CAMERA}, 1)) {
            Intent intent2 = new Intent(OfflineActivity.this, ScanActivity.class);
            startActivityForResult(intent2, STATE);
        }
    }

    /**
     * Acts only when the result Intent carries extras. A scanner closed by its return button sets
     * no result, so nothing happens. The request code and the "qrCode" string go to
     * mViewModel.sign.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //用户点击扫码
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String dataStr = bundle.getString("qrCode");
                mViewModel.sign(requestCode, dataStr);

                // The labels are filled from the current time right away, before the view model
                // reports back. A sign-in hides the out-time, and a sign-out shows it.
                if (STATE_HE_SCAN == requestCode) {
                    // DateUtil takes the timestamp as a string, so the millis are concatenated
                    // with "".
                    sign_time.setText(DateUtil.yyyyFromLong(System.currentTimeMillis() + ""));
                    sign_time_in.setText(DateUtil.hhFromLong(System.currentTimeMillis() + ""));
                    sign_time_out.setVisibility(View.GONE);
                } else {
                    sign_time_out.setVisibility(View.VISIBLE);
                    sign_time_out.setText(DateUtil.hhFromLong(System.currentTimeMillis() + ""));
                }

                Logg.e("dataStr = " + requestCode);
            }
        }
    }

    /**
     * Every window test uses strict inequalities, so a time exactly on a boundary drops to a later
     * branch. For example, a reserved user with now equal to endSignin matches none of the three
     * windows and gets thanks(true).
     */
    private void stateHasIntervals() {
        long now = System.currentTimeMillis();
        //检查是否预约满人

        boolean todayIsToFull = Integer.parseInt(data.enterCount) == data.reckonCount.intValue() ? true : false;
        // isOrdered is a Boolean, and null counts as not reserved.
        if (data.isOrdered != null && data.isOrdered) {
            //已经预约:课程没有开始
            if (now < Long.parseLong(data.gmtStart)) {
                //已预约,时间没到:取消预约
                cancelReservation();
            } else if (now > data.period.startSignin && now < data.period.endSignin) {
                // A null signDate inside the sign-in window allows scanning. Once signed in, the
                // button shows sign-out but it stays banned until the sign-out window opens.
                if (data.signDate == null) {
                    //已预约,时间到了,在签到窗口内:扫码签到(可以反复)
                    signIn();
                } else {
                    //已经签到,还在签到窗口内:不能签退
                    signOut(false);
                }
            } else if (now > data.period.endSignin && now < data.period.startSignout) {
                // Between the sign-in and sign-out windows, sign-out is banned whether or not the
                // user has signed in.
                if (data.signDate == null) {
                    signOut(false);
                } else {
                    //已经签到,不在签退窗口内:不能签退
                    signOut(false);
                }
            } else if (now > data.period.startSignout && now < data.period.endSignout) {
                // Inside the sign-out window, sign-out is allowed until signoutDate is set; after
                // that the thanks text shows.
                if (data.signoutDate == null) {
                    signOut(true);
                } else {
                    thanks(true);
                }
            } else {
                //已预约:感谢参与
                thanks(true);
            }
        } else {
            //没预约
            if (now < Long.parseLong(data.gmtStart)) {
                // Before the start, an unreserved course counts as full only when enterCount
                // equals reckonCount exactly.
                if (todayIsToFull) {
                    appointmentFull(); //人数满了
                } else {
                    makeReservation(); //没有满但没预约
                }
            } else if (now > Long.parseLong(data.gmtStart) && now < Long.parseLong(data.gmtEnd)) {
                // During the course, an unreserved user goes through the same window rules as a
                // reserved one.
                if (now > data.period.startSignin && now < data.period.endSignin) {
                    if (data.signDate == null) {
                        //在签到窗口内:扫码签到
                        signIn();
                    } else {
                        //已经签到,还在签到窗口内:不能签退
                        signOut(false);
                    }
                } else if (now > data.period.endSignin && now < data.period.startSignout) {
                    if (data.signDate == null) {
                        signOut(false);
                    } else {
                        //已经签到,不在签退窗口内:不能签退
                        signOut(false);
                    }
                } else if (now > data.period.startSignout && now < data.period.endSignout) {
                    if (data.signoutDate == null) {
                        signOut(true);
                    } else {
                        thanks(true);
                    }
                } else {
                    //感谢参与
                    thanks(true);
                }

                // Runs after the setter above, so the reserved badge stays hidden for an
                // unreserved user even when signIn has just made it visible.
                reservedPic.setVisibility(View.GONE);
            } else {
                // Reached after gmtEnd, and also when now equals gmtStart exactly, showing
                // "课程已结束".
                thanks(false);
            }
        }
    }


    /**
     * Uses no windows: from the start until gmtEnd, the empty timestamps decide the step. An empty
     * signDate means scan in, a set signDate with an empty signoutDate means scan out, and both
     * set means thanks.
     */
    private void stateNoIntervals() {
        long now = System.currentTimeMillis();
        //检查是否预约满人
        boolean todayIsToFull = Integer.parseInt(data.enterCount) == data.reckonCount.intValue() ? true : false;
        if (data.isOrdered != null && data.isOrdered) {
            //已经预约:课程没有开始
            if (now < Long.parseLong(data.gmtStart)) {
                //已预约,时间没到:取消预约
                cancelReservation();
            } else if (now < Long.parseLong(data.gmtEnd)) {
                // TextUtils.isEmpty treats both null and "" as not signed, whereas
                // stateHasIntervals checks only for null.
                if (TextUtils.isEmpty(data.signDate)) {
                    //已预约,时间到了:扫码签到
                    signIn();

                } else if (TextUtils.isEmpty(data.signoutDate)) {
                    //已经签到,没签退:扫码签退
                    signOut(true);
                } else {
                    //已经签到已经签退:感谢参与
                    thanks(true);
                }
            } else {
                //已预约,课程已结束:感谢参与
                thanks(true);
            }
        } else {
            //没预约:预约/人数已满
            if (now < Long.parseLong(data.gmtStart)) {
                if (todayIsToFull) {
                    appointmentFull(); //人数满了
                } else {
                    makeReservation(); //没有满但没预约
                }
            } else if (now > Long.parseLong(data.gmtStart) && now < Long.parseLong(data.gmtEnd)) {
                if (now < Long.parseLong(data.gmtEnd)) {
                    if (TextUtils.isEmpty(data.signDate)) {
                        signIn(); //时间到了:扫码签到
                    } else if (TextUtils.isEmpty(data.signoutDate)) {
                        signOut(true); //已经签到,没签退:扫码签退
                    } else {
                        thanks(true); //已经签到已经签退:感谢参与
                    }
                } else {
                    thanks(true);
                }
                // Keeps the reserved badge hidden for an unreserved user after any sign step.
                reservedPic.setVisibility(View.GONE);
            } else {
                //课程已结束
                thanks(false);
            }
        }
    }


    /**
     * Used when signing is off: a reserved user can cancel before the start, sees "课程已开始" during
     * the course and thanks after it. An unreserved user sees reserve or full, then the started
     * label, then the ended label.
     */
    private void stateNoSign() {
        long now = System.currentTimeMillis();
        //检查是否预约满人
        boolean todayIsToFull = Integer.parseInt(data.enterCount) == data.reckonCount.intValue() ? true : false;
        if (data.isOrdered != null && data.isOrdered) {
            //已经预约:课程没有开始
            if (now < Long.parseLong(data.gmtStart)) {//已预约,时间没到:取消预约
                cancelReservation();
            } else if (now < Long.parseLong(data.gmtEnd)) {
                //已预约,时间到了,课程没结束:课程已开始
                appointmentStarted(true);
            } else {//已预约:课程已结束
                thanks(true);
            }
        } else { //没预约
            if (now < Long.parseLong(data.gmtStart)) {
                if (todayIsToFull) {
                    appointmentFull(); //人数满了
                } else {
                    makeReservation(); //没有满但没预约
                }
            } else if (now > Long.parseLong(data.gmtStart) && now < Long.parseLong(data.gmtEnd)) {
                appointmentStarted(false);//没预约,课程开始了,课程没结束:课程已开始
            } else {//课程已结束
                thanks(false);
            }
        }
    }

    /**
     * 未预约
     */
    private void makeReservation() {
        // Actionable buttons use white text on colorPrimary70, the cancel and banned buttons use
        // grayD8, and display-only states use color_333 text on white.
        state = STATE_HE_RESERVATION;
        textBtn.setTextColor(ContextCompat.getColor(this, R.color.white));
        textBtn.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary70));
        reservedPic.setVisibility(View.GONE);
        textBtn.setText("立即预约");
    }

    /**
     * 已预约,课程未开始
     */
    private void cancelReservation() {
        state = STATE_HE_CANCEL;
        textBtn.setTextColor(ContextCompat.getColor(this, R.color.white));
        textBtn.setBackgroundColor(ContextCompat.getColor(this, R.color.grayD8));
        // Shows the reserved badge, since the user now holds a booking.
        reservedPic.setVisibility(View.VISIBLE);
        textBtn.setText("取消预约");
    }

    /**
     * 预约人数满了
     */
    private void appointmentFull() {
        state = STATE_HE_GOTOK;
        textBtn.setTextColor(ContextCompat.getColor(this, R.color.color_333));
        textBtn.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        reservedPic.setVisibility(View.GONE);
        textBtn.setText("预约人数已满");
    }

    /**
     * 已开始
     */
    private void appointmentStarted(boolean hasOrdered) {
        // hasOrdered picks TOSTART with the badge or WAITTING without it; neither state has a
        // click action.
        if (hasOrdered) {
            state = STATE_HE_TOSTART;
            reservedPic.setVisibility(View.VISIBLE);
        } else {
            state = STATE_HE_WAITTING;
            reservedPic.setVisibility(View.GONE);
        }

        textBtn.setTextColor(ContextCompat.getColor(this, R.color.color_333));
        textBtn.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        textBtn.setText("课程已开始");
    }

    /**
     * 可扫码签到
     */
    private void signIn() {
        state = STATE_HE_SCAN;

        textBtn.setTextColor(ContextCompat.getColor(this, R.color.white));
        textBtn.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary70));
        reservedPic.setVisibility(View.VISIBLE);
        textBtn.setText("扫码签到");
    }

    /**
     * 扫码签退
     */
    protected void signOut(boolean canQuit) {
        // With canQuit false, the state is 8, and a click only shows a toast.
        if (canQuit) {
            state = STATE_HE_OUTCAN;
            textBtn.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary70));
        } else {
            state = STATE_HE_OUTCANBANNED;
            textBtn.setBackgroundColor(ContextCompat.getColor(this, R.color.grayD8));
        }
        textBtn.setTextColor(ContextCompat.getColor(this, R.color.white));
        textBtn.setText("扫码签退");
    }

    /**
     * 感谢参与或课程已结束
     */
    protected void thanks(boolean isJoin) {
        state = STATE_HE_THANKS;

        // With isJoin true, the badge keeps whatever visibility an earlier step gave it; with
        // false, it is hidden.
        if (isJoin) {
            textBtn.setText("感谢您参加本次培训活动");
        } else {
            reservedPic.setVisibility(View.GONE);
            textBtn.setText("课程已结束");
        }
        textBtn.setTextColor(ContextCompat.getColor(this, R.color.color_333));
        textBtn.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
    }

    /**
     * Runs the RPC on HiClient's taskService under the name "rpc-post" and posts the handling to
     * the main looper, because it touches views. For example, enterCount "5" plus a successful
     * reservation gives "6人 已预约" and the cancel button; a cancel then goes back to 5 and the
     * reserve button. An RpcException is only logged, and the UI does not change.
     */
    private void orderOffline(final OfflineCourseResDTO course, final String whetherOrder, final int count) {
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    StudentIndexCourseCourseorderPostReq req = new StudentIndexCourseCourseorderPostReq();
                    CourseOrderRecordDto requestBody = new CourseOrderRecordDto();
                    requestBody.courseId = Long.valueOf(course.id);
                    requestBody.source = "offline_course";
                    requestBody.whetherToCancel = whetherOrder;
                    req._requestBody = requestBody;
                    RestResponse orderOfflineResult = HiClient.getInstance().iclassClient.studentIndexCourseCourseorderPost(req);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // "000000" is the success code; any other code shows retInfo as a
                            // toast and leaves the state unchanged.
                            if ("000000".equals(orderOfflineResult.retCode)) {
                                course.whetherOrder = whetherOrder;
                                int  _count= Integer.valueOf(course.enterCount) + count;
                                countT.setText(_count + "人 已预约");
                                course.enterCount = _count + "";
                                if (count > 0) {
                                    cancelReservation();

                                } else {
                                    makeReservation();
                                }
                            } else {
                                ToastUtils.showShort(orderOfflineResult.retInfo);
                            }
                        }
                    });
                } catch (RpcException e) {
                    Logg.e(e);
                }
            }
        }, "rpc-post");
    }

    /**
     * Gathers the permissions that are not yet granted and returns true only when none remain.
     * Otherwise it requests them and returns false, so the caller waits for
     * onRequestPermissionsResult. The request is made only on API 23 and above, where runtime
     * permissions exist.
     */
    private boolean checkPermissions(String[] permissions, int requestCode) {
        ArrayList<String> reqPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                reqPermissions.add(permission);
            }
        }
        if (reqPermissions.isEmpty()) {//多个权限是否都已获取
            return true;
        } else {
            String[] reqArr = new String[reqPermissions.size()];
            if (!reqPermissions.isEmpty()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(reqPermissions.toArray(reqArr), requestCode);
                }
            }
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Reacts only to request code 1 when the first permission is CAMERA. A grant reopens the
        // scanner with `state` as the request code, and a denial shows "授权失败".
        if (permissions != null && permissions.length != 0 && grantResults != null && grantResults.length != 0) {
            if (requestCode == 1) {
                if (permissions[0].equals(Manifest.permission.CAMERA)) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        Intent intent2 = new Intent(this, ScanActivity.class);
                        startActivityForResult(intent2, state);
                    } else {
                        ToastUtils.showShort("授权失败");
                    }
                }
            }
        }
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected Class<OfflineModel> initViewModelClz() {
        return OfflineModel.class;
    }

    @Override
    public void subscribeObservable() {
        super.subscribeObservable();
        // The pair's first value picks thanks(true) or a banned sign-out button, and its second
        // value is shown as a toast.
        mViewModel.offlineData.observe(this, data -> {
            if (data.first) {
                thanks(true);
            } else {
                signOut(false);
            }
            ToastUtils.showShort(data.second);
        });
    }

    @Override
    public void finish() {
        // Posted before super.finish on every path through finish, so "offline_fresh" subscribers
        // can reload the list.
        EventBus.getDefault().post("offline_fresh");
        super.finish();
    }
}
