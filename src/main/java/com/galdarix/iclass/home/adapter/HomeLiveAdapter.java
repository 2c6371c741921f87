/*
 * Binds live-session cards. The image, title and label come straight from the IndexModuleItemVo,
 * while the integer status picks the text, background drawable and text color of the action
 * button. Statuses 1 to 5 each have a branch, and the button is the only view styled per item.
 */
package com.galdarix.iclass.home.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.iclass.R;
import com.galdarix.iclass.network.model.IndexModuleItemVo;
import com.galdarix.iclass.utils.GlideUtil;

import java.util.List;

public class HomeLiveAdapter extends BaseQuickAdapter<IndexModuleItemVo, BaseViewHolder> {
    // 构造函数传入 数据
    public HomeLiveAdapter(int layoutResId, @Nullable List<IndexModuleItemVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, IndexModuleItemVo item) {
        //绑定数据
        GlideUtil.show(item.imageUrl,(ImageView) holder.getView(R.id.picImg));
        holder.setText(R.id.home_live_title, item.title)
        .setText(R.id.tvContentHomeLive, item.label);

        TextView btnView = (TextView)holder.getView(R.id.home_live_btn);
        // Statuses 2 (观看, watch) and 5 (回放, replay) share the same background and text color and
        // differ only in the label. Statuses 1 (预约, reserve) and 3 (已结束, ended) use white text on
        // their own backgrounds. Any other value matches no case, so the button keeps whatever an
        // earlier binding of this reused view set.
        switch (item.status){
            case 1:
                //预约
                btnView.setText("预约");
                btnView.setBackgroundResource(R.drawable.yy_btn_select_online_home);
                btnView.setTextColor(Color.parseColor("#ffffff"));
                break;
            case 2:
                //观看
                btnView.setText("观看");
                btnView.setBackgroundResource(R.drawable.gk_btn_select_online_home);
                btnView.setTextColor(Color.parseColor("#2875E1"));
                break;
            case 3:
                //已结束
                btnView.setText("已结束");
                btnView.setBackgroundResource(R.drawable.js_btn_select_online_home);
                btnView.setTextColor(Color.parseColor("#ffffff"));
                break;
            case 4:
                //取消预约
                btnView.setText("取消预约");
                btnView.setBackgroundResource(R.drawable.qxyy_btn_select_online_home);
                btnView.setTextColor(Color.parseColor("#2875E1"));
                break;
            case 5:
                //回放
                btnView.setText("回放");
                btnView.setBackgroundResource(R.drawable.gk_btn_select_online_home);
                btnView.setTextColor(Color.parseColor("#2875E1"));
                break;
        }

    }

}
