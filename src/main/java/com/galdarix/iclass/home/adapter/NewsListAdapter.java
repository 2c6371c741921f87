/*
 * Binds each news item by showing only its title in the tvTitleNews text view.
 */
package com.galdarix.iclass.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.iclass.R;
import com.galdarix.iclass.network.model.NewsModel;

public class NewsListAdapter extends BaseQuickAdapter<NewsModel, BaseViewHolder> {
public NewsListAdapter() {
super(R.layout.item_news_list, null);
}
@Override
protected void convert(BaseViewHolder helper, NewsModel item) {
helper.setText(R.id.tvTitleNews,item.title);
}
}
