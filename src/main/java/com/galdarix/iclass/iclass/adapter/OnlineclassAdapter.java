/*
 * Binds home-page module entries to online-class rows: a bitmap cover, then title, subtitle and
 * label texts. The item's status then decides whether two icons or a text button is visible. Rows
 * are recycled, so every branch sets the visibility of all three views and nothing carries over
 * from the previous item.
 */
package com.galdarix.iclass.iclass.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.iclass.R;
import com.galdarix.iclass.network.model.IndexModuleItemVo;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class OnlineclassAdapter extends BaseQuickAdapter<IndexModuleItemVo, BaseViewHolder> {
    public OnlineclassAdapter(int layoutResId, @Nullable List<IndexModuleItemVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexModuleItemVo item) {
        RoundedImageView districtImg = helper.getView(R.id.ivOnlineClass);
        // asBitmap() makes Glide decode the source as a single still bitmap, so an animated source
        // shows only one frame.
        Glide.with(getContext()).asBitmap().load(item.imageUrl
        ).into(districtImg);
        helper.setText(R.id.tvTitleOnlineClass, item.title)
                .setText(R.id.tvContentOnlineClass, item.subtitle)
                .setText(R.id.tvNumOnlineClass, item.label);

        ImageView ivIcon = helper.getView(R.id.ivIconOnlineClass);
        ImageView ivIconRight =helper.getView(R.id.ivIconRightOnlineClass);
        TextView tvBtn =helper.getView(R.id.tvBtnOnlineClass);
        // Status 1 shows the button with one fixed label. Status 2 shows both icons and hides the
        // button. Status 3 and any other value show the button with a second fixed label.
        if (item.status==1) {
            ivIcon.setVisibility(View.GONE);
            ivIconRight.setVisibility(View.GONE);
            tvBtn.setVisibility(View.VISIBLE);
            tvBtn.setText("未开始");
        } else if (item.status==2) {
            ivIcon.setVisibility(View.VISIBLE);
            ivIconRight.setVisibility(View.VISIBLE);
            tvBtn.setVisibility(View.GONE);
        } else if (item.status==3) {
            ivIcon.setVisibility(View.GONE);
            ivIconRight.setVisibility(View.GONE);
            tvBtn.setVisibility(View.VISIBLE);
            tvBtn.setText("查看录播");
        } else {
            ivIcon.setVisibility(View.GONE);
            ivIconRight.setVisibility(View.GONE);
            tvBtn.setVisibility(View.VISIBLE);
            tvBtn.setText("查看录播");
            tvBtn.setText("查看录播");
        }


    }


}
