/*
 * Binds system messages whose body starts collapsed to two lines with a "全文 " link and opens fully
 * on tap. The expanded flag lives on each MyMessageSystem wrapper rather than on the view, so
 * recycled rows show the right state.
 */
package com.galdarix.iclass.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.iclass.R;
import com.galdarix.iclass.global.StaticMethods;
import com.galdarix.iclass.home.bean.MyMessageSystem;
import com.galdarix.iclass.utils.ViewUtils;

public class MessageSystemAdapter extends BaseQuickAdapter<MyMessageSystem, BaseViewHolder> {

	private Context context;
	/**
	 * These paging values are kept for callers: pages are numbered from 1 with 10 items each, and
	 * currentPage starts at the first page.
	 */
	public final int PAGE_FIRST = 1;
	public final int SIZE = 10;
	public int currentPage = PAGE_FIRST;

	public MessageSystemAdapter(Context context) {
		super(R.layout.item_message_system, null);
		this.context = context;

	}

	@Override
	protected void convert(BaseViewHolder helper, final MyMessageSystem item) {
		helper.setText(R.id.timeT, StaticMethods.getMessageTimeStr(Long.valueOf(item.data.createTime)));
		helper.setText(R.id.titleT, item.data.messageTitle);
		TextView viewById = helper.getView(R.id.detailT);
		viewById.setMaxLines(item.isExpandDescripe ? Integer.MAX_VALUE : 2);
		ViewUtils.toggleEllipsize(context, viewById, item.isExpandDescripe ? Integer.MAX_VALUE : 2, item.data.messageContent, "全文 ", R.color.colorPrimary, item.isExpandDescripe);
		viewById.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Expansion works one way only, so tapping an expanded body does nothing.
				// notifyDataSetChanged rebinds every row to apply the new line limit.
				if (!item.isExpandDescripe) {
					item.isExpandDescripe = !item.isExpandDescripe;
					notifyDataSetChanged();
				}
			}
		});

	}

}
