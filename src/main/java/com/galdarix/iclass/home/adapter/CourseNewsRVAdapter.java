/*
 * Binds a list of image URL strings, loading each through Glide into an ImageView, and is used as
 * the image grid inside each feed post row.
 */
package com.galdarix.iclass.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.iclass.R;
import com.galdarix.iclass.global.UrlUtils;

import java.util.List;

public class CourseNewsRVAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Context context;

    public CourseNewsRVAdapter(int layoutResId, List<String> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        setOnClickListener();
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView news_iv = holder.getView(R.id.news_iv);

        // 加载图片
        Glide.with(context).load(UrlUtils.addHttp(item)).into(news_iv);
    }

    private void setOnClickListener() {
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener shows a tapped child view's text as a toast and requires that view
                // to be a Button; this adapter registers no child view IDs itself.
                ToastUtils.showShort(((Button) view).getText().toString());
            }
        });
    }
}
