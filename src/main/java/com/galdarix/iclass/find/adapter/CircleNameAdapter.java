/*
 * Renders each moment as a row with its name and a check box, checking only the row whose id
 * matches the externally assigned momentsDTO; callers change the selection by setting that field
 * and refreshing.
 */
package com.galdarix.iclass.find.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.iclass.R;
import com.galdarix.iclass.imagecheckbox.ImageCheckBox;
import com.galdarix.iclass.network.model.MomentsDTO;

import java.util.List;

public class CircleNameAdapter extends BaseQuickAdapter<MomentsDTO, BaseViewHolder> {

    public MomentsDTO momentsDTO;
    public CircleNameAdapter(List<MomentsDTO> dataList) {
        super(R.layout.item_circlename, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, MomentsDTO item) {
        TextView nameT = helper.getView(R.id.nameT);
        nameT.setText(item.momentsName);
        ImageCheckBox cb = helper.getView(R.id.selectImgCB);
        // A null momentsDTO leaves every row unchecked.
        cb.setChecked(momentsDTO != null && momentsDTO.id == item.id);
        // Drops any click listener the check box carried.
        helper.getView(R.id.selectImgCB).setOnClickListener(null);
    }
}
