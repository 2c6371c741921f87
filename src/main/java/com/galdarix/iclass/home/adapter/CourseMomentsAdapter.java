/*
 * Shows interest circles as list rows, each with an image, a name and a member count, plus a join
 * control. A row counts as joined when its joinTime is non-empty. Tapping join sends a join
 * request on a background task. On success the result updates the model and the same TextView on
 * the main thread. Tapping the row body opens the circle's detail page in a web view.
 */
package com.galdarix.iclass.home.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.mobile.common.rpc.RpcException;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.iclass.IClassApp;
import com.galdarix.iclass.R;
import com.galdarix.iclass.global.StaticMethods;
import com.galdarix.iclass.global.UrlUtils;
import com.galdarix.iclass.network.HiClient;
import com.galdarix.iclass.network.model.MomentsDTO;
import com.galdarix.iclass.network.model.MomentsModel;
import com.galdarix.iclass.network.model.RestResponse;
import com.galdarix.iclass.network.request.StudentMomentsJoinPostReq;
import com.galdarix.iclass.utils.AccountUtils;
import com.galdarix.iclass.utils.Logg;
import com.galdarix.iclass.web.WebViewActivity;

import java.util.Collections;
import java.util.List;

public class CourseMomentsAdapter extends BaseQuickAdapter<MomentsDTO, BaseViewHolder> {
    Context context;
    boolean isHomePage;

    public CourseMomentsAdapter(int layoutResId, List<MomentsDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        // Nothing else in this class reads this flag.
        isHomePage = R.layout.item_course_moments == layoutResId;
    }

    @Override
    protected void convert(BaseViewHolder holder, MomentsDTO item) {
        // 加载图片
        final MomentsDTO item1 = item;
        ImageView picImg = holder.getView(R.id.moments_picImg);
        Glide.with(context).load(UrlUtils.addHttp(item.imagePath)).into(picImg);
        // 动态名称
        holder.setText(R.id.moments_titleT, item.momentsName);
        // 人数统计
        holder.setText(R.id.moments_count, item.joinCount + "");

        // "加入" 点击事件
        TextView operateBtn = holder.getView(R.id.moments_operateBtn);
        // joinTime is only checked for emptiness, so any non-empty value, such as the timestamp
        // set after a successful join, counts as joined.
        if (TextUtils.isEmpty(item.joinTime)) {
            setUnJoin(operateBtn);
        } else {
            setJoined(operateBtn);
        }
        operateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AccountUtils.isLogin()) return;
                // There is no in-flight guard here, but setJoined disables the view after a
                // successful join, which stops further taps from that point on.
                joinMoments(item1, operateBtn);
            }
        });

        // 整体点击事件
        holder.getView(R.id.bodyV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AccountUtils.isLogin()) return;
                // If the app has no "circleDetail" link configured, the tap does nothing.
                String url = IClassApp.getInstance().getLink("circleDetail");
                if (!TextUtils.isEmpty(url)) {
                    StaticMethods.stopPlay(); // 开始动态时，停止所有当前正在播放的视频
                    // The circle id is appended with "&" after the token is added.
                    url = UrlUtils.addToken(url) + "&id=" + item1.id;
                    WebViewActivity.open(CourseMomentsAdapter.this.getContext(), url);
                }
            }
        });
    }

    // 加入圈子
    private void joinMoments(MomentsDTO item, TextView operateBtn) {
        // The network call runs off the main thread; the result is handed back through a
        // main-looper Handler because view updates must happen on the UI thread.
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    StudentMomentsJoinPostReq req = new StudentMomentsJoinPostReq();
                    MomentsModel model = new MomentsModel();
                    model.momentsIds = Collections.singletonList(item.id);
                    req._requestBody = model;

                    RestResponse joinResult = HiClient.getInstance().iclassClient.studentMomentsJoinPost(req);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // On success both the model and the view are updated. The model change
                            // means a later rebind still shows the joined state without reloading
                            // data.
                            if ("000000".equals(joinResult.retCode)) {
                                item.joinTime = String.valueOf(System.currentTimeMillis());
                                setJoined(operateBtn);
                            } else {
                                ToastUtils.showShort(joinResult.retInfo);
                            }
                        }
                    });
                } catch (RpcException e) {
                    // An RpcException is only logged; the button keeps its unjoined state and no
                    // toast appears.
                    Logg.e(e);
                }
            }
        }, "rpc-post");
    }

    public void setUnJoin(TextView operateBtn) {
        operateBtn.setEnabled(true);
        operateBtn.setText("加入");
        operateBtn.setTextColor(context.getResources().getColor(R.color.join));
    }

    /**
     * Disabling the view blocks a second join request for a row that is already joined.
     */
    public void setJoined(TextView operateBtn) {
        operateBtn.setEnabled(false);
        operateBtn.setText("已加入");
        operateBtn.setTextColor(context.getResources().getColor(R.color.color_999));
    }
}
