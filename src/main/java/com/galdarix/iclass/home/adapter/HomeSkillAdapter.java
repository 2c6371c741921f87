/*
 * Binds skill rows from IndexModuleItemVo items: GlideUtil loads the image URL into picImg, and
 * the title and subtitle go to the title and body text views in one chained call.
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

public class HomeSkillAdapter extends BaseQuickAdapter<IndexModuleItemVo, BaseViewHolder> {

    // 构造函数传入 数据
    public HomeSkillAdapter(int layoutResId, @Nullable List<IndexModuleItemVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, IndexModuleItemVo item) {
        //绑定数据
        GlideUtil.show(item.imageUrl,(ImageView) holder.getView(R.id.picImg));
        // Each setText returns the holder, which is what allows the chaining.
        holder.setText(R.id.home_skill_title, item.title).setText(R.id.home_skill_body, item.subtitle);
    }

}
