/*
 * Binds home-page module entries to a horizontal row of buttons. Each row loads its image with
 * Glide and shows its title. The row width comes from the size of the whole list, so a few items
 * fill the screen width and more than four scroll sideways.
 */
package com.galdarix.iclass.iclass.adapter;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.iclass.R;
import com.galdarix.iclass.network.model.IndexModuleItemVo;
import com.galdarix.iclass.utils.CommonUtils;

import java.util.List;

public class IclassBtnAdapter extends BaseQuickAdapter<IndexModuleItemVo, BaseViewHolder> {
    public IclassBtnAdapter(int layoutResId, @Nullable List<IndexModuleItemVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexModuleItemVo item) {

        // getData().size() is the size of the whole list, not a position, so every row in one list
        // gets the same width. convert only runs for items that exist, so the divisor is at least
        // 1.
        if (getData().size() <= 4) {
            // Up to four buttons share the screen width evenly
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
            float margin = CommonUtils.dpToPixel(17);
            // For example, a screen 1080 px wide with a 17 dp margin of 51 px (density 3) and
            // three items gives (1080 - 51) / 3 = 343 px per row, truncated by the int cast.
            lp.width = (int) ((ScreenUtils.getScreenWidth() - margin) / getData().size());
            helper.itemView.setLayoutParams(lp);
        } else {
            // More than four buttons: show four and a half per screen
            float margin = CommonUtils.dpToPixel(40);
            // A new LayoutParams replaces the inflated one, and its height is fixed to
            // MATCH_PARENT. With 1080 px and 40 dp = 120 px, (1080 - 120) / 4.5 = 213 px, so the
            // fifth item is only partly visible.
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams((int) ((getContext().getResources().getDisplayMetrics().widthPixels - margin) / 4.5F),
                    ViewGroup.LayoutParams.MATCH_PARENT);
            helper.itemView.setLayoutParams(layoutParams);
        }
        AppCompatImageView districtImg = helper.getView(R.id.ivBtnClass);
        Glide.with(getContext()).load(item.imageUrl
        ).into(districtImg);
        helper.setText(R.id.tvBtnClass, item.title);

    }

}
