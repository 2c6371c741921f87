/*
 * Binds quote cards: the title text, a shortened author name, and a portrait image loaded through
 * GlideUtil with a default portrait resource passed along.
 */
package com.galdarix.iclass.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.iclass.R;
import com.galdarix.iclass.network.model.IndexModuleItemVo;
import com.galdarix.iclass.utils.GlideUtil;

import java.util.List;

public class HomeSentencesAdapter extends BaseQuickAdapter<IndexModuleItemVo, BaseViewHolder> {
    public HomeSentencesAdapter(int layoutResId, @Nullable List<IndexModuleItemVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, IndexModuleItemVo item) {
        holder.setText(R.id.tvTitleSentences, item.title);
        String name = "";
        // A null or empty name shows as an empty string. A name over eight characters keeps its
        // first eight plus "...", so a ten-character name becomes eleven characters; a name of
        // exactly eight stays unchanged.
        if (!TextUtils.isEmpty(item.name)) {
            if (item.name.length()>8) {
                name = item.name.substring(0,8)+"...";
            } else {
                name = item.name;
            }
        }
        holder.setText(R.id.sentences_name, name);
        GlideUtil.show(item.imageUrl,(ImageView) holder.getView(R.id.sentences_icon),R.mipmap.portrait_default);
    }
}
