/*
 * Binds one offline course record to a list row: loads its background image into the row's image
 * view and fills the title, start time and address text views. The layout given to the constructor
 * must contain all four view ids used in convert.
 */
package com.galdarix.iclass.learning.adapter;

import android.widget.ImageView;

import com.galdarix.iclass.R;
import com.galdarix.iclass.aliplayercomm.baseAdapter.BaseQuickAdapter;
import com.galdarix.iclass.aliplayercomm.baseAdapter.BaseViewHolder;
import com.galdarix.iclass.network.model.OfflineCourseDetailDTO;
import com.galdarix.iclass.utils.DateUtil;
import com.galdarix.iclass.utils.GlideUtil;

public class ThisLearnAdapter extends BaseQuickAdapter<OfflineCourseDetailDTO, BaseViewHolder> {
    public ThisLearnAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OfflineCourseDetailDTO offlineCourseDetailDTO) {
        ImageView ivItemThisLearn = (ImageView) baseViewHolder.getView(R.id.ivItemThisLearn);
        GlideUtil.show(offlineCourseDetailDTO.backgroundImg, ivItemThisLearn);
        // gmtStart is turned into display text by DateUtil before it is set, and each setText
        // returns the same holder so the calls chain.
        baseViewHolder.
                setText(R.id.tvTitleItemThisLearn, offlineCourseDetailDTO.name)
                .setText(R.id.tvDateItemThisLearn, DateUtil.dayHHStrFromLongStr(offlineCourseDetailDTO.gmtStart))
                .setText(R.id.tvAddressItemThisLearn, offlineCourseDetailDTO.address);
    }
}
