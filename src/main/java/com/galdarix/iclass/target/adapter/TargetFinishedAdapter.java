/*
 * Binds each finished target to an item_target_state_finished row, filling in its content and a
 * label with this week's finish count.
 */
package com.galdarix.iclass.target.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.iclass.R;
import com.galdarix.iclass.network.model.SmallTargetDTO;

import java.util.List;

public class TargetFinishedAdapter extends BaseQuickAdapter<SmallTargetDTO, BaseViewHolder> {
    Context context;

    public TargetFinishedAdapter(List<SmallTargetDTO> data, Context context) {
        super(R.layout.item_target_state_finished, data);
        this.context=context;

    }

    @Override
    protected void convert(BaseViewHolder helper, SmallTargetDTO item) {
        helper.setText(R.id.targetNameT,item.targetContent);
        // The count is joined straight into the label, so a finishCount of 3 reads 本周完成3次.
        helper.setText(R.id.countT,"本周完成"+item.finishCount+"次");
    }

}
