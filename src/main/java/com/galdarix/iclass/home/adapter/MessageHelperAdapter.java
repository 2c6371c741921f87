/*
 * Binds one message per row: a formatted time, the title, the body text and an optional picture.
 */
package com.galdarix.iclass.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.iclass.R;
import com.galdarix.iclass.global.StaticMethods;
import com.galdarix.iclass.network.model.SysUserMessageDTO;
import com.galdarix.iclass.utils.GlideUtil;

public class MessageHelperAdapter extends BaseQuickAdapter<SysUserMessageDTO,BaseViewHolder> {
	private Context context;

	public MessageHelperAdapter(Context context) {
		super(R.layout.item_message_helper, null);
		this.context = context;
	}

	@Override
	protected void convert(BaseViewHolder helper, SysUserMessageDTO item) {
		// createTime is turned into a Long and passed to StaticMethods.getMessageTimeStr for
		// display.
		helper.setText(R.id.timeT, StaticMethods.getMessageTimeStr(Long.valueOf(item.createTime)));
		helper.setText(R.id.titleT, item.messageTitle);
		helper.setText(R.id.detailT, item.messageContent);
		ImageView imageView = (ImageView) helper.getView(R.id.picImg);

		// TextUtils.isEmpty covers both a null and an empty url. GONE removes the picture's space,
		// and the else branch makes the picture visible again for recycled rows.
		if(TextUtils.isEmpty(item.url)){
			imageView.setVisibility(View.GONE);
		}else{
			imageView.setVisibility(View.VISIBLE);
			GlideUtil.show(item.url,imageView);
		}
	}
}
