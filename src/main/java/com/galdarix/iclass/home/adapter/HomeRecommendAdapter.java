/*
 * Shows a recommended list on a plain RecyclerView.Adapter, where the first row uses a large
 * layout and every later row a smaller one. getItemViewType picks the type from the position, and
 * onCreateViewHolder inflates the matching holder. onBindViewHolder casts the holder back using
 * the same type before filling in the image and text. Clicks go to an optional OnItemClickListener
 * along with the row position.
 */
package com.galdarix.iclass.home.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galdarix.iclass.R;
import com.galdarix.iclass.home.holder.HomeRecommendHolder;
import com.galdarix.iclass.home.holder.HomeRecommendNomalHolder;
import com.galdarix.iclass.network.model.IndexModuleItemVo;
import com.galdarix.iclass.utils.GlideUtil;

import java.util.List;

public class HomeRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int TYPE_TOP = 0;//第一张大图
    private final int TYPE_NOMAL = 1;//之后的小图
    /**
     * The list is held by reference, not copied, and getmNames returns that same list.
     */
    private List<IndexModuleItemVo> mNames;
    private OnItemClickListener onItemClickListener;

    public List<IndexModuleItemVo> getmNames() {
        return mNames;
    }

    public HomeRecommendAdapter(List<IndexModuleItemVo> mNames) {
        this.mNames = mNames;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 gets TYPE_TOP, so a list of five items shows one large row followed by
        // four small ones.
        return position == 0 ? TYPE_TOP : TYPE_NOMAL;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case TYPE_TOP:
                return new HomeRecommendHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_recommend_item_large, parent, false));
            case TYPE_NOMAL:
                return new HomeRecommendNomalHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_recommend_item, parent, false));
            default:
                throw new IllegalStateException("Unexpected value: " + viewType);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Working the type out again from the position makes the cast below match the holder that
        // was created for that type.
        int viewType = this.getItemViewType(position);
        IndexModuleItemVo item = mNames.get(position);

        final int itemPosition = position;
        switch (viewType)
        {
            case TYPE_TOP:
                HomeRecommendHolder homeRecommendHolder=(HomeRecommendHolder)holder;
                //绑定图片
                GlideUtil.show(item.imageUrl,homeRecommendHolder.rvPic);
                //绑定数据
                homeRecommendHolder.titleView.setText(item.title);
                homeRecommendHolder.typeView.setText(item.subtitle);
                // The large row also shows the item's label in its count view; small rows show
                // only the title and subtitle.
                homeRecommendHolder.countView.setText(item.label);
                break;
            case TYPE_NOMAL:
                HomeRecommendNomalHolder nomalHolder=(HomeRecommendNomalHolder)holder;
                //绑定图片
                GlideUtil.show(item.imageUrl,nomalHolder.rvPic);
                //绑定数据
                nomalHolder.titleView.setText(item.title);
                nomalHolder.typeView.setText(item.subtitle);
                break;
        }

        // The listener is looked up when the click happens, so setOnItemClickListener also works
        // when called after rows are bound. The position reported is the one captured at bind
        // time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(itemPosition);
                }
            }
        });
    }



    @Override
    public int getItemCount() {
        return mNames.size();
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
