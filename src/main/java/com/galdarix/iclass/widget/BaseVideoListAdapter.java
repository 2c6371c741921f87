/*
 * Base adapter for the paged video feed: subclasses supply the holders and their views, and this
 * class binds each page's cover and click. AlivcVideoListView works through the package-private
 * list and onContainerClick fields, reading each page's video model and installing its
 * pause/resume toggle.
 */
package com.galdarix.iclass.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galdarix.iclass.find.bean.IVideoSourceModel;

import java.util.ArrayList;
import java.util.List;

/**
 * AlivcVideoListView 的页面适配器：一页一个视频，先显示封面，点击页面暂停/继续
 */
public abstract class BaseVideoListAdapter<VH extends BaseVideoListAdapter.BaseHolder, T extends IVideoSourceModel>
        extends RecyclerView.Adapter<VH> {

    protected Context context;
    List<T> list = new ArrayList<>();
    View.OnClickListener onContainerClick;

    public BaseVideoListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole list; AlivcVideoListView stops its players and clears its loaded pages
     * before calling this.
     */
    void setData(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Holders are recycled, and the player may have hidden the cover on the page the holder
        // showed before, so each bind restores a visible cover and a hidden icon.
        holder.getCoverView().setVisibility(View.VISIBLE);
        holder.getPlayIcon().setVisibility(View.GONE);
        Glide.with(context).load(list.get(position).getFirstFrame()).into(holder.getCoverView());
        // Stays null until the adapter is passed to AlivcVideoListView.setAdapter.
        holder.getContainerView().setOnClickListener(onContainerClick);
    }

    public abstract static class BaseHolder extends RecyclerView.ViewHolder {
        public BaseHolder(View itemView) {
            super(itemView);
        }

        /** 封面，开始播放后隐藏 */
        public abstract ImageView getCoverView();

        /** 页面容器，点击暂停/继续 */
        public abstract ViewGroup getContainerView();

        /** 暂停或播完时显示 */
        public abstract ImageView getPlayIcon();
    }
}
