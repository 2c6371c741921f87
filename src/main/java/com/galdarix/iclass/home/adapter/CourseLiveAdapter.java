/*
 * Shows live courses as list rows, each with a cover, title, teacher, start time and one action
 * button whose label and behaviour depend on where the current time falls between the course's
 * start and end. Rendering happens in convert, which picks one of the setState* helpers. Taps on
 * the button check the time again and either book or cancel a booking, open the replay page, or
 * open the live page. Booking changes go through orderLive on a background task. The result comes
 * back on the main thread, and on success the course model is updated and the whole list is
 * rebound.
 */
package com.galdarix.iclass.home.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.alipay.mobile.common.rpc.RpcException;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.iclass.R;
import com.galdarix.iclass.global.StaticMethods;
import com.galdarix.iclass.global.UrlUtils;
import com.galdarix.iclass.network.HiClient;
import com.galdarix.iclass.network.model.CourseOrderRecordDto;
import com.galdarix.iclass.network.model.LiveCourseDTO;
import com.galdarix.iclass.network.model.RestResponse;
import com.galdarix.iclass.network.request.StudentIndexCourseCourseorderPostReq;
import com.galdarix.iclass.utils.AccountUtils;
import com.galdarix.iclass.utils.DateUtil;
import com.galdarix.iclass.utils.Logg;
import com.galdarix.iclass.web.WebViewActivity;

import java.util.List;

public class CourseLiveAdapter extends BaseQuickAdapter<LiveCourseDTO, BaseViewHolder> {
    Context context;

    boolean isHomePage;

    public CourseLiveAdapter(int layoutResId, List<LiveCourseDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        // True only when the adapter inflates the home-page row layout; convert then loads iconV2
        // as the cover instead of icon.
        isHomePage = R.layout.item_home_live == layoutResId;
        setOnClickListener();
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveCourseDTO course) {
        // 加载图片
        ImageView picImg = holder.getView(R.id.picImg);
        Glide.with(context).load(UrlUtils.addHttp(isHomePage ? course.iconV2 : course.icon)).into(picImg);

        // 标题
        holder.setText(R.id.titleT, course.name);
        holder.setText(R.id.teacherT, course.teacher);
        // gmtStart holds a numeric string of epoch milliseconds; the same value is parsed below to
        // compare with the clock.
        holder.setText(R.id.timeT, "直播时间：" + DateUtil.dayTimeStrFromLongStr(course.gmtStart));
        // 注册操作按钮的子控件点击事件
        addChildClickViewIds(R.id.operateBtn);

        Button operateBtn = holder.getView(R.id.operateBtn);
        // Long.valueOf throws NumberFormatException if gmtStart or gmtEnd is not a plain integer
        // string.
        long startTime = Long.valueOf(course.gmtStart).longValue();
        long endTime = Long.valueOf(course.gmtEnd).longValue();
        long currentTime = System.currentTimeMillis();
        // Worked example: with start 1000, end 2000 and now 1500, neither branch matches, so the
        // row shows the live state. With now 500 it shows the booking state, and with now 2500 it
        // shows replay or ended depending on isLookBack.
        if (currentTime < startTime) {
            // whetherOrder is "1" once the user has booked; any other value, including null, shows
            // the book button.
            if ("1".equals(course.whetherOrder)) {
                setStateBooked(operateBtn);
            } else {
                setStateBooking(operateBtn);
            }
        } else if (currentTime > endTime) {
            if (1 == course.isLookBack) {
                setStatePlayback(operateBtn);
            } else {
                setStateEnd(operateBtn);
            }
        } else {
            setStatePlay(operateBtn);
        }
        // 设置点击事件
        holder.getView(R.id.bodyV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Body taps do nothing for logged-out users and also do nothing when the course
                // has no introduction URL.
                if (!AccountUtils.isLogin()) return;
                if (!TextUtils.isEmpty(course.introduction)) {
                    WebViewActivity.open(getContext(), course.introduction);
                }
            }
        });

        operateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AccountUtils.isLogin()) return;

                // 点击事件判定
                long startTime = Long.valueOf(course.gmtStart).longValue();
                long endTime = Long.valueOf(course.gmtEnd).longValue();
                long currentTime = System.currentTimeMillis();
                if (currentTime < startTime) {
                    // 未开始，预约
                    orderLive(course, operateBtn.getText().toString().equals("取消预约") ? "0" : "1");
                } else if (currentTime > endTime) {
                    // 已结束，回放
                    if (1 == course.isLookBack && !course.replayLink.isEmpty()) {
                        // Any playing video is stopped before the replay page opens.
                        StaticMethods.stopPlay(); // 开始回放时，停止所有当前正在播放的视频
                        WebViewActivity.open(getContext(), course.replayLink);
                    }
                } else if (1 != course.isSdk) {
                    // 正在进行，观看合作伙伴的直播
                    WebViewActivity.open(getContext(), course.link);
                }
            }
        });
    }

    /**
     * Guards against overlapping booking requests from repeated taps. It is set on the calling
     * thread and cleared when the background task finishes.
     */
    boolean orderLive_ing = false;

    // 预约和取消预约
    private void orderLive(LiveCourseDTO course, String whetherToCancel) {
        // While a booking request is still running, later calls return at once without sending
        // anything.
        if (orderLive_ing) {
            return;
        }
        orderLive_ing = true;
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    // 1.请求
                    StudentIndexCourseCourseorderPostReq req = new StudentIndexCourseCourseorderPostReq();
                    CourseOrderRecordDto dto = new CourseOrderRecordDto();
                    dto.courseId = course.id;
                    dto.source = "live_course";
                    dto.whetherToCancel = whetherToCancel; // 预约=1、取消预约=0
                    req._requestBody = dto;

                    // 2.返回
                    RestResponse orderLiveResult = HiClient.getInstance().iclassClient.studentIndexCourseCourseorderPost(req);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // retCode "000000" is the only value treated as success; any other
                            // code shows the server's retInfo as a toast.
                            if ("000000".equals(orderLiveResult.retCode)) {
                                // Storing the sent flag makes the next convert pick the booked or
                                // booking state; notifyDataSetChanged rebinds every row so that
                                // happens.
                                course.whetherOrder = whetherToCancel;
                                try {
                                    notifyDataSetChanged();
                                } catch (Exception ex) {
                                    Logg.e(ex);
                                }
                            } else {
                                ToastUtils.showShort(orderLiveResult.retInfo);
                            }
                        }
                    });
                } catch (RpcException e) {
                    Logg.e(e);
                } finally {
                    // This runs once the result runnable has been posted, which can be before the
                    // main thread has run it.
                    orderLive_ing = false;
                }
            }
        }, "rpc-post");
    }

    private void setStateBooking(Button operateBtn) {
        operateBtn.setVisibility(View.VISIBLE);
        operateBtn.setText("预约");
        operateBtn.setTextColor(context.getResources().getColor(R.color.white));
        operateBtn.setBackgroundResource(R.drawable.bg_btn_live_item_blue);
        operateBtn.setEnabled(true);
        operateBtn.setClickable(true);
    }

    private void setStateBooked(Button operateBtn) {
        operateBtn.setVisibility(View.VISIBLE);
        operateBtn.setText("取消预约");
        operateBtn.setTextColor(context.getResources().getColor(R.color.blue));
        operateBtn.setBackgroundResource(R.drawable.bg_btn_live_item_blue_light);
        operateBtn.setEnabled(true);
        operateBtn.setClickable(true);
    }

    private void setStatePlay(Button operateBtn) {
        operateBtn.setVisibility(View.VISIBLE);
        operateBtn.setText("观看");
        operateBtn.setTextColor(context.getResources().getColor(R.color.white));
        operateBtn.setBackgroundResource(R.drawable.bg_btn_live_item_green);
        operateBtn.setEnabled(true);
        operateBtn.setClickable(true);
    }

    private void setStatePlayback(Button operateBtn) {
        operateBtn.setVisibility(View.VISIBLE);
        operateBtn.setText("回放");
        operateBtn.setTextColor(context.getResources().getColor(R.color.blue));
        operateBtn.setBackgroundResource(R.drawable.bg_btn_live_item_blue_stroke);
        operateBtn.setEnabled(true);
        operateBtn.setClickable(true);
    }

    /**
     * Ended courses with no replay get a grey button that is disabled and not clickable, so the
     * tap handler never runs for them.
     */
    private void setStateEnd(Button operateBtn) {
        operateBtn.setVisibility(View.VISIBLE);
        operateBtn.setText("已结束");
        operateBtn.setTextColor(context.getResources().getColor(R.color.white));
        operateBtn.setBackgroundResource(R.drawable.bg_btn_live_item_gray_light);
        operateBtn.setEnabled(false);
        operateBtn.setClickable(false);
    }

    /**
     * INVISIBLE keeps the button's layout space, so the row height stays the same.
     */
    private void setStatePlaybackInvisible(Button operateBtn) {
        operateBtn.setVisibility(View.INVISIBLE);
    }

    private void setOnClickListener() {
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Shows the tapped child's text as a toast; this assumes every registered child
                // view is a Button, and the cast fails otherwise.
                ToastUtils.showShort(((Button) view).getText().toString());
            }
        });
    }
}
