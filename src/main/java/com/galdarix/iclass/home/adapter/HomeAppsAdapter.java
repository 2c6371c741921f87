/*
 * Binds home-page app shortcut cells. Each IndexModuleItemVo supplies a title and an image URL,
 * and the width of every cell is worked out again from the screen width on each bind.
 */
package com.galdarix.iclass.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.iclass.R;
import com.galdarix.iclass.aliplayerbase.util.ScreenUtils;
import com.galdarix.iclass.network.model.IndexModuleItemVo;
import com.galdarix.iclass.utils.GlideUtil;

import java.util.List;

public class HomeAppsAdapter extends BaseQuickAdapter<IndexModuleItemVo, BaseViewHolder> {

    // 构造函数传入 数据
    public HomeAppsAdapter(int layoutResId, @Nullable List<IndexModuleItemVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, IndexModuleItemVo item) {
        //绑定数据
        holder.setText(R.id.home_apps_title, item.title);
        //绑定图片
        GlideUtil.show(item.imageUrl,(ImageView) holder.getView(R.id.picImg));

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)holder.itemView.getLayoutParams();
        int width = 0;
        // The width depends on the size of the whole list, not on the position, so all cells share
        // one width. On a screen 1080 pixels wide, five or more items give 240 pixels each (1080 /
        // 4.5, truncated), and four or fewer give 270.
        if(getData().size() > 4){
            width = (int) (ScreenUtils.getWidth(getContext()) / 4.5);
        }else {
            width = ScreenUtils.getWidth(getContext()) / 4;
        }
        layoutParams.width = width;
    }
}
