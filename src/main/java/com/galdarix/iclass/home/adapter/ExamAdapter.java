/*
 * Binds exam rows: score labels, attempt count, time range, duration, pass score, a pass/fail
 * badge and an action button. These are driven by the item's examProgress, achievement and
 * buttonStatus codes. The same buttonStatus sets the button's look during binding and decides what
 * a tap does, so the two switches must stay in step. A tap on the title shows the exam name in a
 * dialog.
 */
package com.galdarix.iclass.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.iclass.R;
import com.galdarix.iclass.home.ExamWebViewActivity;
import com.galdarix.iclass.network.model.QueryExamListDTO;
import com.galdarix.iclass.utils.ClickHelper;

import java.text.NumberFormat;

public class ExamAdapter extends BaseQuickAdapter<QueryExamListDTO, BaseViewHolder> {

    /**
     * Uses the fixed item_exam layout and starts with a null data list.
     */
    public ExamAdapter() {
        super(R.layout.item_exam, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryExamListDTO item) {
        helper.setText(R.id.titleT, item.name);
        helper.setText(R.id.totalScoreT, item.totalScoreLabel);
        helper.setText(R.id.getScoreT, item.scoreLabel);
        helper.setText(R.id.countScoreT, item.examCount + "");
        helper.setText(R.id.countScoreLable, item.repeatExamLable);
        helper.setText(R.id.tvTimeExam, "时间：" + item.startTime + "～" +item.endTime);
        helper.setText(R.id.tvTimeExam2, "限时" + item.duration + "分钟");
        // An empty or null duration shows "不限时考试"; otherwise, e.g., duration "90" shows "限时90分钟".
        if (TextUtils.isEmpty(item.duration)) {
            helper.setText(R.id.tvTimeExam2, "不限时考试");
        } else {
            helper.setText(R.id.tvTimeExam2, "限时" + item.duration + "分钟");
        }

        ImageView ivStatus = (ImageView) helper.getView(R.id.ivStatus);
        try{

            // Formats passScore with the default-locale NumberFormat, e.g. 60.0 shows as "60". Any
            // exception is swallowed, and the label keeps whatever text it already had.
            helper.setText(R.id.jigeScoreT, NumberFormat.getInstance().format(item.passScore));

        }catch (Exception e){

        }

        // The badge shows only when examProgress is 1 and buttonStatus is not 5; achievement 1
        // picks the not-passed icon, 0 the passed icon, and any other value hides it.
        if (item.examProgress == 1) {// 已完成
            // buttonStatus ==5 不显示状态

            if (item.buttonStatus == 5) {
                ivStatus.setVisibility(View.GONE);
            } else {
                ivStatus.setVisibility(View.VISIBLE);
                // 完成状态, 按成绩 achievement:
                // --1：未通过；
                // --0:已通过；
                // --其他:不显示状态；
                if (item.achievement == 1) {
                    ivStatus.setImageResource(R.mipmap.icon_exam_pass_no);
                } else if (item.achievement == 0) {
                    ivStatus.setImageResource(R.mipmap.icon_exam_pass);
                } else {
                    ivStatus.setVisibility(View.GONE);
                }
            }
        } else {

            ivStatus.setVisibility(View.GONE);
            //未完成, 不显示状态；

        }


        TextView goingTV = (TextView) helper.getView(R.id.goingTV);
        // Statuses 1 to 3 get the active drawable and "去考试"; 0, 4 and 5 get the grey one with
        // their own labels. Any other value matches no case, so a recycled view keeps the previous
        // row's background and text.
        switch (item.buttonStatus) {
            case 0://已结束
                goingTV.setBackgroundResource(R.drawable.dw_exam_btn_false);
                goingTV.setText("已结束");
                break;
            case 1://ok
                goingTV.setBackgroundResource(R.drawable.dw_exam_btn);
                goingTV.setText("去考试");
                break;
            case 2://ok
                goingTV.setBackgroundResource(R.drawable.dw_exam_btn);
                goingTV.setText("去考试");
                break;
            case 3://ok
                goingTV.setBackgroundResource(R.drawable.dw_exam_btn);
                goingTV.setText("去考试");
                break;
            case 4://未开始
                goingTV.setBackgroundResource(R.drawable.dw_exam_btn_false);
                goingTV.setText("未开始");
                break;
            case 5://  显示 "判分中" 置灰按钮
                goingTV.setBackgroundResource(R.drawable.dw_exam_btn_false);
                goingTV.setText("判分中");
                break;
        }

        goingTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ClickHelper.isFastDoubleClick, keyed by the view id, drops rapid repeat taps.
                if (ClickHelper.isFastDoubleClick(goingTV.getId())) {
                    return;
                }


                // Only 1 and 2 open the exam page with item.link; 3 looks active but only toasts
                // examMapStatusContent; the grey states do nothing.
                switch (item.buttonStatus) {
                    case 0://已结束
                        break;
                    case 1://ok
                        ExamWebViewActivity.open(goingTV.getContext(), item.link);
                        break;
                    case 2://ok
                        ExamWebViewActivity.open(goingTV.getContext(), item.link);
                        break;
                    case 3://ok
                        ToastUtils.showShort(item.examMapStatusContent);
                        break;
                    case 4://未开始
                        break;
                    case 5://判分中
                        break;

                }


            }
        });


        helper.getView(R.id.titleT).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog has no buttons and shows the exam name as its message; it closes on
                // back or an outside tap.
                AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
                dialog.setMessage(item.name);
                dialog.show();
            }
        });


    }
}
