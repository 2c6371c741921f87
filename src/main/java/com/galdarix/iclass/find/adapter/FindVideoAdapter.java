/*
 * Binds posts into a two-column video feed, loading each author portrait and cover image with
 * Glide and sizing the cover to half the usable screen width. Each cover's height comes from its
 * bitmap's aspect ratio once loaded and is cached by adapter position, so a rebound row can be
 * given its height before its image arrives. Only the Context constructor sets context and
 * imageWidth, which convert relies on.
 */
package com.galdarix.iclass.find.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.iclass.IClassApp;
import com.galdarix.iclass.R;
import com.galdarix.iclass.global.UrlUtils;
import com.galdarix.iclass.network.model.PostNewsDTO;

import java.util.HashMap;
import java.util.List;

public class FindVideoAdapter extends BaseQuickAdapter<PostNewsDTO, BaseViewHolder> {

    /**
     * Maps adapter position to the cover height in pixels computed from that item's first loaded
     * bitmap.
     */
    private HashMap<Integer, Integer> hashMap = new HashMap<>();
    public FindVideoAdapter() {
        super(R.layout.item_video);
    }
    private Context context;
    int imageWidth;
    int imageHeight;
    int screenWidth;
    public FindVideoAdapter(Context context) {
        super(R.layout.item_video);
        this.context = context;
        // Usable width is the screen width minus 40dp; for example 1080px at density 3 gives 1080
        // - 120 = 960, so each cover is 480px wide.
        screenWidth = context.getResources().getDisplayMetrics().widthPixels- SizeUtils.dp2px(40);
        imageWidth = screenWidth/2;
    }
    String jsonStr = "[\"https:\\/\\/ww1.sinaimg.cn\\/large\\/0065oQSqly1fu7xueh1gbj30hs0uwtgb.jpg\",\"https:\\/\\/ww1.sinaimg.cn\\/large\\/0065oQSqgy1fu39hosiwoj30j60qyq96.jpg\",\"https:\\/\\/ww1.sinaimg.cn\\/large\\/0065oQSqly1ftzsj15hgvj30sg15hkbw.jpg\",\"https:\\/\\/ww1.sinaimg.cn\\/large\\/0065oQSqgy1ftwcw4f4a5j30sg10j1g9.jpg\",\"https:\\/\\/ww1.sinaimg.cn\\/large\\/0065oQSqly1ftu6gl83ewj30k80tites.jpg\",\"http:\\/\\/ww1.sinaimg.cn\\/large\\/0065oQSqgy1ftt7g8ntdyj30j60op7dq.jpg\",\"https:\\/\\/ww1.sinaimg.cn\\/large\\/0065oQSqgy1ftrrvwjqikj30go0rtn2i.jpg\",\"https:\\/\\/ww1.sinaimg.cn\\/large\\/0065oQSqly1ftf1snjrjuj30se10r1kx.jpg\",\"https:\\/\\/ww1.sinaimg.cn\\/large\\/0065oQSqly1ftdtot8zd3j30ju0pt137.jpg\",\"http:\\/\\/ww1.sinaimg.cn\\/large\\/0073sXn7ly1ft82s05kpaj30j50pjq9v.jpg\",\"https:\\/\\/ww1.sinaimg.cn\\/large\\/0065oQSqly1ft5q7ys128j30sg10gnk5.jpg\",\"https:\\/\\/ww1.sinaimg.cn\\/large\\/0065oQSqgy1ft4kqrmb9bj30sg10fdzq.jpg\",\"http:\\/\\/ww1.sinaimg.cn\\/large\\/0065oQSqly1ft3fna1ef9j30s210skgd.jpg\"]";
    List<String> list;
    @Override
    protected void convert(final BaseViewHolder helper, final PostNewsDTO item) {
        final ImageView picImg = helper.getView(R.id.picImg);
        helper.setText(R.id.courseInfoT, item.content);

        final ImageView portraitImg = helper.getView(R.id.portraitImg);

        Glide.with(context).load(UrlUtils.addHttp(item.headImage)).apply(IClassApp.getInstance().options).into(portraitImg);
        helper.setText(R.id.nameT, item.userName);
        helper.setText(R.id.likeCountT, String.valueOf(item.likes));
        helper.setText(R.id.playCountT, item.viewCount + "次播放");

        // Applying a cached height here, before Glide finishes, lets the row take its final size
        // before the image arrives.
        if (hashMap.get(helper.getAdapterPosition()) != null) {
            imageHeight = hashMap.get(helper.getAdapterPosition());
            ViewGroup.LayoutParams layoutParams = picImg.getLayoutParams();
            layoutParams.width = imageWidth;
            layoutParams.height = imageHeight;
            picImg.setLayoutParams(layoutParams);
        }

        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        String url = item.firstImage;
        if (!url.startsWith("http")) {
            url = "http:" + url;
        }
        Glide.with(getContext()).asBitmap().apply(options).listener(new RequestListener<Bitmap>() {
            // Returning false lets Glide carry on with its normal failure handling for the target.
            @Override public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                // Worked example: a 600x900 bitmap with imageWidth 480 gives a height of 480 * 900
                // / 600 = 720; integer division truncates any fraction.
                int width = resource.getWidth();
                int height = resource.getHeight();
                {
                    // Only the first height seen for a position is cached, while the view itself
                    // is always resized to the bitmap just loaded.
                    if (hashMap.get(helper.getAdapterPosition()) == null) {
                        hashMap.put(helper.getAdapterPosition(), imageWidth * height / width);
                    }
                    ViewGroup.LayoutParams layoutParams = picImg.getLayoutParams();
                    layoutParams.width = imageWidth;
                    layoutParams.height = imageWidth * height / width;
                    picImg.setLayoutParams(layoutParams);
                }
                // Returning false lets Glide still place the bitmap into picImg.
                return false;
            }
        }).load(url).into(picImg);
    }

    /**
     * Parses the JSON array once and then appends the list to itself twice, so it holds four
     * copies of the parsed entries in order; an index at or beyond that size throws
     * IndexOutOfBoundsException.
     */
    private String getUrl(final int i) {
        if (list == null) {
            list = JSON.parseArray(jsonStr, String.class);
            list.addAll(list);
            list.addAll(list);
        }
        return list.get(i);
    }
}
