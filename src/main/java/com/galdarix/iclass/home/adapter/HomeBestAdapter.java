/*
 * Binds one cell of a home list from an IndexModuleItemVo: GlideUtil loads the image URL into the
 * picture view, and the title goes to its text view.
 */
package com.galdarix.iclass.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.iclass.R;
import com.galdarix.iclass.network.model.IndexModuleItemVo;
import com.galdarix.iclass.utils.GlideUtil;

import java.util.List;

public class HomeBestAdapter extends BaseQuickAdapter<IndexModuleItemVo, BaseViewHolder> {
    // 构造函数传入 数据

    public HomeBestAdapter(int layoutResId, @Nullable List<IndexModuleItemVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, IndexModuleItemVo item) {
        //绑定图片
        GlideUtil.show(item.imageUrl,(ImageView) holder.getView(R.id.picImg));
        //绑定数据
        holder.setText(R.id.home_best_title, item.title);
        // The numeric status is shown as a count followed by 人气 (popularity), so status 12 becomes
        // 12人气.
        holder.setText(R.id.tvrqCount, item.status+"人气");
    }
}
