/*
 * Binds course list entries to rows that show a rounded icon loaded by Glide, a name and a content
 * text. It keeps no state of its own and leaves list handling to the base adapter.
 */
package com.galdarix.iclass.iclass.adapter;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.iclass.R;
import com.galdarix.iclass.network.model.CourseListVo;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class JobclassAdapter extends BaseQuickAdapter<CourseListVo, BaseViewHolder> {
    public JobclassAdapter(int layoutResId, @Nullable List<CourseListVo> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, CourseListVo item) {
        RoundedImageView districtImg =helper.getView(R.id.ivJobClass);
        Glide.with(getContext()).load(item.icon).into(districtImg);
        // setText returns the holder, so both text fields are set in one chained call.
        helper.setText(R.id.tvTitleJobClass,item.name)
                .setText(R.id.tvContentJobClass,item.content);
    }

}
