/*
 * Binds home-page module entries to open-class rows with a rounded cover loaded by Glide and four
 * text fields. The label view is hidden when its text is empty.
 */
package com.galdarix.iclass.iclass.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.iclass.R;
import com.galdarix.iclass.network.model.IndexModuleItemVo;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class OpenclassAdapter extends BaseQuickAdapter<IndexModuleItemVo, BaseViewHolder> {
    public OpenclassAdapter(int layoutResId, @Nullable List<IndexModuleItemVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexModuleItemVo item) {
        RoundedImageView districtImg =helper.getView(R.id.ivOpenClass);
        Glide.with(getContext()).load(item.imageUrl
        ).into(districtImg);
        helper.setText(R.id.tvTitleOpenClass,item.title)
                .setText(R.id.tvNameOpenClass,item.name)
                .setText(R.id.tvTxOpenClass,item.label)
                .setText(R.id.tvContentOpenClass,item.subtitle);
        // Visibility is set on every bind because rows are recycled. TextUtils.isEmpty treats null
        // and an empty string alike, so a missing label hides the view.
        helper.setVisible(R.id.tvTxOpenClass,!TextUtils.isEmpty(item.label));

    }

}
