/*
 * Binds each target to a main-list row whose read-only check box and name styling both follow the
 * item's status. No list is handed to the constructor, so the adapter starts without data.
 */
package com.galdarix.iclass.target.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.iclass.R;
import com.galdarix.iclass.imagecheckbox.ImageCheckBox;
import com.galdarix.iclass.network.model.SmallTargetDTO;

public class TargetMainAdapter extends BaseQuickAdapter<SmallTargetDTO, BaseViewHolder> {

    public TargetMainAdapter() {
        super(R.layout.item_target_main);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmallTargetDTO item) {
        ImageCheckBox stateImgCB =helper.getView(R.id.stateImgCB);
        stateImgCB.setClickable(false);
        stateImgCB.setChecked("1".equals(item.status));
        TextView  targetNameT = helper.getView(R.id.targetNameT);
        targetNameT.setText(item.targetContent);

        // Status "1" adds strikethrough and color_999; any other status clears only the
        // strikethrough bit and uses color_333. Both branches set the flag explicitly because a
        // recycled view keeps the paint flags of the item it showed before.
        if("1".equals(item.status)){
            targetNameT.setPaintFlags( targetNameT.getPaintFlags() |  Paint.STRIKE_THRU_TEXT_FLAG);
            targetNameT.setTextColor(getContext().getResources().getColor(R.color.color_999));
        }else {
            targetNameT.setPaintFlags( targetNameT.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
            targetNameT.setTextColor(getContext().getResources().getColor(R.color.color_333));
        }

    }
}
