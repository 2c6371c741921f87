/*
 * Binds recommended courses to the item_play_like rows: each row loads the course icon into picImg
 * with Glide and shows the course name, teacher and teacher details.
 */
package com.galdarix.iclass.playvideo.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.iclass.R;
import com.galdarix.iclass.network.model.ResourceCourseDTO;

public class PlayLikeAdapter extends BaseQuickAdapter<ResourceCourseDTO, BaseViewHolder> {

    public PlayLikeAdapter() {
        super(R.layout.item_play_like);
    }

    /**
     * Glide loads into the view that is passed in, so a recycled row's image is replaced by the
     * new item's icon.
     */
    @Override
    protected void convert(BaseViewHolder helper, ResourceCourseDTO item) {
        ImageView imageView = helper.getView(R.id.picImg);
        Glide.with(getContext()).load(item.icon).into(imageView);
        helper.setText(R.id.titleT, item.name);
        helper.setText(R.id.teacherT, item.teacher);
        helper.setText(R.id.teacherInfoT, item.teacherPro);
    }
}
