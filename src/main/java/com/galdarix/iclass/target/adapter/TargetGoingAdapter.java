/*
 * Binds each in-progress weekly target to a row showing its content, its weekly finish count and
 * one read-only check mark per day record. Each call to convert rebuilds the row's strip of marks
 * from the item's day list. It inflates item_target_point once per day, using the context passed
 * to the constructor.
 */
package com.galdarix.iclass.target.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.iclass.R;
import com.galdarix.iclass.imagecheckbox.ImageCheckBox;
import com.galdarix.iclass.network.model.SmallTargetDayDTO;
import com.galdarix.iclass.network.model.SmallTargetWeekDTO;

import java.util.List;

public class TargetGoingAdapter extends BaseQuickAdapter<SmallTargetWeekDTO, BaseViewHolder> {
    Context context;

    public TargetGoingAdapter(List<SmallTargetWeekDTO> data, Context context) {
        super(R.layout.item_target_state_going, data);
        this.context=context;

    }

    @Override
    protected void convert(BaseViewHolder helper, SmallTargetWeekDTO item) {
        helper.setText(R.id.targetNameT,item.targetContent);
        helper.setText(R.id.countT,"本周完成"+item.finishCount+"次");
        List<SmallTargetDayDTO> smallTargetDayDTOList = item.smallTargetDayDTOList;
        LinearLayout pointsLL = helper.getView(R.id.pointsLL);
        // Rows are recycled, so old marks are cleared first. Without this, a reused row would keep
        // the previous item's marks and grow longer on every bind.
        pointsLL.removeAllViews();
        for (SmallTargetDayDTO smallTargetDayDTO : smallTargetDayDTOList) {
            View view =LayoutInflater.from(context).inflate(R.layout.item_target_point,null);
            LinearLayout.LayoutParams layoutParams =new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(layoutParams);
            ImageCheckBox dayStateImgCB=view.findViewById(R.id.dayStateImgCB);
            // A day is checked only when its status is exactly "1"; any other value, including
            // null, leaves it unchecked. Clicks are turned off, so the marks only display state.
            dayStateImgCB.setChecked("1".equals(smallTargetDayDTO.status));
            dayStateImgCB.setClickable(false);
            pointsLL.addView(view);
        }
    }
}
