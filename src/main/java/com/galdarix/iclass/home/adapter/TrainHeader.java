/*
 * Shows a row of avatar images loaded from URL strings, with portrait_default as the fallback. The
 * item at position 3 shows a fixed "more" icon instead.
 */
package com.galdarix.iclass.home.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galdarix.iclass.R;
import com.galdarix.iclass.aliplayercomm.baseAdapter.BaseQuickAdapter;
import com.galdarix.iclass.aliplayercomm.baseAdapter.BaseViewHolder;
import com.galdarix.iclass.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class TrainHeader extends BaseQuickAdapter<String, BaseViewHolder> {
public TrainHeader(int action) {
super(R.layout.item_header_img_train);
}

@Override
protected void convert(BaseViewHolder helper, String item) {
RoundedImageView imageView = helper.getView(R.id.ivHeaderTrain);
if (helper.getLayoutPosition() == 3) {
Glide.with(mContext).load(R.mipmap.icon_more_headerpng).into(imageView);
} else {
GlideUtil.show(item, imageView, R.mipmap.portrait_default);
}
ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) layoutParams;
// Items after the first shift left by 20 pixels so the avatars overlap. Position 0 is reset to 0
// because a recycled holder may keep the negative margin. The cast needs the image view to be the
// item's root view.
if (helper.getLayoutPosition() > 0) {
params.leftMargin = -20;
} else {
params.leftMargin = 0;
}
}
}
