/*
 * Binds course tiles from CourseListVo using the app's own BaseQuickAdapter from aliplayercomm.
 * Its constructor here takes only the layout, so no data is passed at construction.
 */
package com.galdarix.iclass.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.galdarix.iclass.R;
import com.galdarix.iclass.aliplayercomm.baseAdapter.BaseQuickAdapter;
import com.galdarix.iclass.aliplayercomm.baseAdapter.BaseViewHolder;
import com.galdarix.iclass.network.model.CourseListVo;
import com.galdarix.iclass.utils.GlideUtil;

public class HomeTabAdapter extends BaseQuickAdapter<CourseListVo, BaseViewHolder> {
    // 构造函数传入布局
    public HomeTabAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CourseListVo item) {
        //绑定数据
        GlideUtil.show(item.icon,(ImageView) holder.getView(R.id.picImg));
        // The icon URL feeds the picture, and the name and content fill text views. The score is
        // shown followed by 分 (points).
        holder.setText(R.id.home_tab_tv, item.name)
                .setText(R.id.tvContent, item.content)
                .setText(R.id.tvLable, item.score+"分");
    }
}
