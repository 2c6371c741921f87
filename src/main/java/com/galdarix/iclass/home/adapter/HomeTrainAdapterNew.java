/*
 * Binds training-camp cards from TraningCampDTO. When isSet is 1, the card shows a registration
 * banner and an action button styled by status and isBaoMing; otherwise both are hidden. The
 * banner shows a countdown while status is 0 and diff is positive, or an ended notice when
 * isBaoMing is -1. convert then fills in the auditing text, a camp-status label colored by
 * campStatus, the title, the background image, a nested horizontal avatar list, a date range, the
 * address and a count caption. The visibility of the banner, the button and the auditing text is
 * set in every path.
 */
package com.galdarix.iclass.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.iclass.R;
import com.galdarix.iclass.network.model.TraningCampDTO;
import com.galdarix.iclass.utils.DateUtil;
import com.galdarix.iclass.widget.RadiusBackgroundSpan;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class HomeTrainAdapterNew extends BaseQuickAdapter<TraningCampDTO, BaseViewHolder> {
    /**
     * Used for color resources, Glide loading, the avatar list's layout manager and the title
     * dialog. AlertDialog.Builder needs a context that can show a window, such as an Activity.
     */
    Context context;
    boolean match;

    public HomeTrainAdapterNew(int layoutResId, List<TraningCampDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TraningCampDTO course) {

        RoundedImageView picImg = (RoundedImageView) holder.getView(R.id.picImg);

        FrameLayout flTrain = (FrameLayout) holder.getView(R.id.flTrain);

        LinearLayout llBaoming = (LinearLayout) holder.getView(R.id.llBaoming);
        RelativeLayout rlTimeDown = (RelativeLayout) holder.getView(R.id.rlTimeDown);
        TextView tvTimeDown = (TextView)holder.getView(R.id.tvTimeDown);
        TextView tvTrainTimeStatus = (TextView)holder.getView(R.id.tvTrainTimeStatus);
        TextView auditingText = (TextView)holder.getView(R.id.auditingText);
        TextView operateBtn = (TextView) holder.getView(R.id.operateBtn);


        if (course.isSet == 1) {

            if (course.status == 0) {

                rlTimeDown.setVisibility(View.VISIBLE);
                //是否到结束时间
                if (course.diff > 0) {
                    rlTimeDown.setBackgroundResource(R.drawable.bg_train_time_down);
                    tvTimeDown.setTextColor(context.getResources().getColor(R.color.white));
                    // The spans highlight the two characters before the first " :", the two before
                    // the last " :", and the final two characters: for text ending in "AB :CD :EF"
                    // they cover AB, CD and EF. If getDatePoor throws or an index falls outside
                    // the text, the exception is caught and the remaining fields still bind.
                    try {
                        String timeStr = "距离报名结束：" +  DateUtil.getDatePoor(course.diff);

                        SpannableString spannableString = new SpannableString(timeStr);
                        int start1 = spannableString.toString().indexOf(" :");
                        int start2 = spannableString.toString().lastIndexOf(" :");
                        int colorCode1 = Color.parseColor("#4A70DD");
                        spannableString.setSpan(new RadiusBackgroundSpan(Color.WHITE, 5, colorCode1), start1 - 2, start1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        int colorCode2 = Color.parseColor("#4A70DD");
                        spannableString.setSpan(new RadiusBackgroundSpan(Color.WHITE, 5, colorCode2), start2 - 2, start2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        int colorCode3 = Color.parseColor("#4A70DD");
                        spannableString.setSpan(new RadiusBackgroundSpan(Color.WHITE, 5, colorCode3), spannableString.toString().length() - 2, spannableString.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.setText(R.id.tvTimeDown, spannableString);
                    } catch (Exception e) {

                    }

                } else {
                    //是否报名
                    if (course.isBaoMing == -1) {
                        rlTimeDown.setBackgroundResource(R.drawable.bg_train_time_down_over);
                        tvTimeDown.setTextColor(Color.parseColor("#73767D"));
                        tvTimeDown.setText("报名已结束，下次记得早点来吆～");
                    } else {
                        rlTimeDown.setVisibility(View.GONE);
                    }

                }

            } else {
                //是否报名
                if (course.isBaoMing == -1) {
                    // Made visible explicitly because an earlier binding of this reused row may
                    // have set it to GONE.
                    rlTimeDown.setVisibility(View.VISIBLE);

                    rlTimeDown.setBackgroundResource(R.drawable.bg_train_time_down_over);
                    tvTimeDown.setTextColor(Color.parseColor("#73767D"));
                    tvTimeDown.setText("报名已结束，下次记得早点来吆～");

                } else {
                    rlTimeDown.setVisibility(View.GONE);
                }
            }

            // The button text comes from btnText. With status 0, the style depends on whether
            // isBaoMing is -1, 0 or anything else; any non-zero status gets one style whatever
            // isBaoMing is.
            operateBtn.setVisibility(View.VISIBLE);
            operateBtn.setText(course.btnText);

            if (course.status == 0) {
                if (course.isBaoMing == -1) {
                    operateBtn.setBackgroundResource(R.drawable.bg_btn_train_item_blue);
                    operateBtn.setTextColor(Color.parseColor("#ff4a70dd"));
                } else if (course.isBaoMing == 0) {
                    operateBtn.setBackgroundResource(R.drawable.bg_btn_train_item_black);
                    operateBtn.setTextColor(Color.parseColor("#17181A"));
                } else {
                    operateBtn.setBackgroundResource(R.drawable.bg_btn_train_item_blue_false);
                    operateBtn.setTextColor(Color.parseColor("#819BE4"));
                }

            } else {
                operateBtn.setBackgroundResource(R.drawable.bg_btn_train_item_grey);
                operateBtn.setTextColor(Color.parseColor("#BFC1CA"));
            }

            holder.setText(R.id.countTT, "" + course.baoMingCount);

        } else {
            // When isSet is not 1, GONE removes the banner from the layout, while INVISIBLE hides
            // the button but keeps its space. The count uses realCount instead of baoMingCount.
            rlTimeDown.setVisibility(View.GONE);
            operateBtn.setVisibility(View.INVISIBLE);
            holder.setText(R.id.countTT, "" + course.realCount);
        }

        // An empty or null auditingText hides the view while keeping its space, and clears the
        // text so that a reused row does not keep old content.
        if (TextUtils.isEmpty(course.auditingText)) {
            auditingText.setVisibility(View.INVISIBLE);
            auditingText.setText("");
        } else {
            auditingText.setVisibility(View.VISIBLE);
            auditingText.setText(course.auditingText);
        }

        tvTrainTimeStatus.setText(course.campStatusText);
        //0：正常   1 未开始  2 已结束
        if (course.campStatus == 0) {
            // Status 2 and any unlisted value share one color; the label text itself comes from
            // campStatusText, not from campStatus.
            tvTrainTimeStatus.setTextColor(Color.parseColor("#2BAE61"));
        } else if (course.campStatus == 1) {
            tvTrainTimeStatus.setTextColor(Color.parseColor("#ff4a70dd"));

        } else if (course.campStatus == 2) {
            tvTrainTimeStatus.setTextColor(Color.parseColor("#A0A4AD"));

        } else {
            tvTrainTimeStatus.setTextColor(Color.parseColor("#A0A4AD"));
        }

        holder.setText(R.id.titleT, course.name);
        String pic = course.backgroundImg;
        if (!TextUtils.isEmpty(pic) && !pic.startsWith("http")) {
            pic = "http:" + pic;
        }
        Glide.with(context).load(pic).into(picImg);

        // Both branches create a new TrainHeader and a new horizontal LinearLayoutManager on every
        // bind and hand it phoneList. The empty branch passes the list as it is, which may be
        // null.
        if (course.phoneList == null || course.phoneList.size() <= 0) {
            TrainHeader headerAdapter = new TrainHeader(0);

            RecyclerView rvAvatar = (RecyclerView) holder.getView(R.id.rvAvatarTrain);
            rvAvatar.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            //adapter绑定到rvAvatar
            rvAvatar.setAdapter(headerAdapter);
            headerAdapter.setNewData(course.phoneList);
        } else {
            // Lists longer than three are cut with subList(0, 4), which keeps the first four
            // entries: six phones leave four, and four stay four. The shortened list is written
            // back into course.phoneList, so the cut stays on the model.
            if (course.phoneList.size() > 3) course.phoneList = course.phoneList.subList(0, 4);
            TrainHeader headerAdapter = new TrainHeader(0);


            RecyclerView rvAvatar = (RecyclerView) holder.getView(R.id.rvAvatarTrain);
            rvAvatar.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            rvAvatar.setAdapter(headerAdapter);
            headerAdapter.setNewData(course.phoneList);
        }

        // Shows 待定 (to be determined) when there is no beginTime. With both times it reads "start
        // ~ end", and with only a beginTime it shows just the start; an endTime without a
        // beginTime is ignored.
        String timeStr = "待定";
        if (!TextUtils.isEmpty(course.beginTime)) {
            String startTime = DateUtil.dateStrFromLongStr(course.beginTime);
            String endTime = "";
            if (!TextUtils.isEmpty(course.endTime)) {
                endTime = DateUtil.dateStrFromLongStr(course.endTime);
                timeStr = startTime + " ~ " + endTime;
            } else {
                timeStr = startTime;
            }
        }
        holder.setText(R.id.timeT, timeStr);

        holder.setText(R.id.addressT, course.address);

        // Only isAuditing == 1 selects 人已通过审核 (people approved); any other value shows 人已报名
        // (people registered).
        if (course.isAuditing==1){
            holder.setText(R.id.tvAuditing, "人已通过审核");
        }else {
            holder.setText(R.id.tvAuditing, "人已报名");
        }

        TextView titleT = (TextView) holder.getView(R.id.titleT);
        // A new listener is attached on each bind and captures this row's course, so the dialog
        // shows the name of whichever item is currently bound to the reused view.
        titleT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog dialog = new AlertDialog.Builder(context).create();

                dialog.setMessage(course.name);

                dialog.show();
            }
        });


    }
}
