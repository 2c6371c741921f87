/*
 * Binds feed posts into rows that show the author avatar, date, text, like count and state, the
 * circle name, and media. The media is either one video with a tappable cover or a grid of images
 * from a nested CourseNewsRVAdapter. Each bind sets up the row's video player view and also keeps
 * it in a list so stop() can pause every player together. Avatar, circle and like taps lead to a
 * profile web page, a circle web page, or a like call on the host activity. Image taps open a
 * full-screen dialog. The host must be a SearchActivityNew, and the Activity type is also needed
 * for window-size lookup.
 */
package com.galdarix.iclass.home.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.source.UrlSource;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.iclass.IClassApp;
import com.galdarix.iclass.R;
import com.galdarix.iclass.aliplayer.widget.AliyunVodPlayerView;
import com.galdarix.iclass.global.NetConst;
import com.galdarix.iclass.global.StaticMethods;
import com.galdarix.iclass.global.UrlUtils;
import com.galdarix.iclass.home.SearchActivityNew;
import com.galdarix.iclass.network.model.PostNewsDTO;
import com.galdarix.iclass.utils.AccountUtils;
import com.galdarix.iclass.utils.DateUtil;
import com.galdarix.iclass.web.WebViewActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class CourseNewsAdapter extends BaseQuickAdapter<PostNewsDTO, BaseViewHolder> {

    Activity context;
    boolean isHomePage;

    public CourseNewsAdapter(int layoutResId, List<PostNewsDTO> data, Activity context) {
        super(layoutResId, data);
        this.context = context;
        // Nothing else in this class reads this flag.
        isHomePage = R.layout.item_course_news == layoutResId;
        setOnClickListener();
    }

    /**
     * Each convert appends the row's player view, so a recycled view can appear more than once;
     * stop() pauses every entry.
     */
    List<AliyunVodPlayerView> list = new ArrayList<>();

    @Override
    protected void convert(BaseViewHolder holder, PostNewsDTO item) {
        final PostNewsDTO item1 = item;
        // 头像
        RoundedImageView headImg = holder.getView(R.id.news_picImg);
        // 动态
        TextView moments = holder.getView(R.id.news_moments);
        // 点赞
        View likes_ll = holder.getView(R.id.news_likes_ll);
        CheckBox likes_cb = holder.getView(R.id.news_likes_cb);
        // 图片
        ImageView news_iv = holder.getView(R.id.news_iv);
        // 图片容器
        FrameLayout news_fl = holder.getView(R.id.news_fl);
        // 视频
        AliyunVodPlayerView news_vv = holder.getView(R.id.news_vv);
        news_vv.setTitleBarCanShow(false);
        list.add(news_vv);

        // 图片列表
        RecyclerView news_rv = holder.getView(R.id.news_rv);

        // 加载头像
        Glide.with(context).load(UrlUtils.addHttp(item.headImage)).into(headImg);
        // 昵称
        holder.setText(R.id.news_name, item.userName);
        holder.setText(R.id.news_time, DateUtil.dayStrFromLong(item.createTime));
        holder.setText(R.id.news_content, item.content);
        // item.likes and item.isLikes are dereferenced directly, so both must be non-null.
        holder.setText(R.id.news_likes, item.likes.toString());
        moments.setText(item.momentsName);

        // The like checkbox is checked only when isLikes is exactly "1".
        likes_cb.setChecked(item.isLikes.equals("1"));

        boolean showSingleImg = false;
        String path = "";
        if (item.imageList != null && item.imageList.size() > 0) {
            path = item.imageList.get(0);
        }
        // 如果只有一小段视频：也显示imageview样式
        if (item.imageList != null && item.imageList.size() == 1 && !isImage(path)) {
            showSingleImg = true;
        }

        // 初始化播放器
        setAliyunPlayerView(news_vv, path);

        if (showSingleImg) {
            // 单个视频
            news_fl.setVisibility(View.VISIBLE);
            news_iv.setVisibility(View.VISIBLE);
            // Clearing the adapter removes any image grid left on a recycled row.
            news_rv.setAdapter(null);
            // 加载图片
            Glide.with(context).load(UrlUtils.addHttp(path)).into(news_iv);
            news_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 隐藏当前
                    news_iv.setVisibility(View.GONE);
                    // 点击图片时播放视频
                    news_vv.start();
                }
            });
        } else {
            // 多张图片
            news_fl.setVisibility(View.GONE);
            // A new grid adapter is created on every bind, and it uses item.imageList as its data.
            CourseNewsRVAdapter newsRvAdapter = new CourseNewsRVAdapter(R.layout.item_news_rv, item.imageList, context);
            news_rv.setAdapter(newsRvAdapter);
            newsRvAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // 展示大图
                    showDetailPhoto(item.imageList.get(position));
                }
            });
        }
        // 设置点击事件
        headImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 头像
                if (!AccountUtils.isLogin()) return;
                String url;
                String token = AccountUtils.getUserInfo().accessToken;
                long userId = AccountUtils.getUserInfo().id;
                // The author's own profile URL carries isOwn=true. Another author's profile passes
                // the author as userIdPersonal and the viewer as userId. Both URLs include the
                // access token.
                if (userId == item1.userId) {
                    url = NetConst.webHost + "/#/phone/find/personalHome?isOwn=true&" + "token=" + token + "&userId=" + item1.userId + "&tenantCode=1002";
                } else {
                    url = NetConst.webHost + "/#/phone/find/personalHome?userIdPersonal=" + item1.userId + "&token=" + token + "&userId=" + userId + "&tenantCode=1002";
                }
                WebViewActivity.open(CourseNewsAdapter.this.getContext(), url);
            }
        });

        moments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AccountUtils.isLogin()) return;
                // 动态
                String url = IClassApp.getInstance().getLink("circleDetail");
                if (!TextUtils.isEmpty(url)) {
                    StaticMethods.stopPlay(); // 开始动态时，停止所有当前正在播放的视频
                    url = UrlUtils.addToken(url) + "&id=" + item1.momentsId;
                    WebViewActivity.open(CourseNewsAdapter.this.getContext(), url);
                }
            }
        });

        likes_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点赞
                ((SearchActivityNew) context).changeLikes(item1);
            }
        });
    }

    private void setOnClickListener() {
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
            }
        });

        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast requires that the tapped child view is a Button.
                ToastUtils.showShort(((Button) view).getText().toString());
            }
        });
    }

    public void stop() {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                AliyunVodPlayerView e = list.get(i);
                e.pause();
            }
        }

    }

    public void showDetailPhoto(String url) { //设置dialog显示界面以及全屏显示
        Dialog dialog = new Dialog(context, R.style.Dialog);  //创建dialog
        // The dialog is shown before its content view is set; it then takes the default display's
        // full width and height.
        dialog.show();

        View view = LayoutInflater.from(context).inflate(R.layout.large_pic, null);    //获取视图
        ImageView ima = view.findViewById(R.id.large_pic);

        Display display = context.getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();

        dialog.setContentView(view, new ViewGroup.LayoutParams(width, height));    //加载视图
        Glide.with(context).load(UrlUtils.addHttp(url)).into(ima);    //加载图片

        // Tapping the enlarged image closes the dialog.
        ima.setOnClickListener(new View.OnClickListener() {    //添加点击隐藏dialog事件
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Extensions treated as images, compared exactly as listed, so "JPG" does not match "jpg".
     */
    private final List<String> imgList = new ArrayList<String>() {
        {
            add("bmp");
            add("jpg");
            add("png");
            add("tif");
            add("gif");
            add("pcx");
            add("tga");
            add("exif");
            add("fpx");
            add("svg");
            add("psd");
            add("cdr");
            add("pcd");
            add("dxf");
            add("ufo");
            add("eps");
            add("ai");
            add("raw");
            add("WMF");
            add("webp");
        }
    };

    // 按文件扩展名判断是否为图片
    private boolean isImage(String img) {
        // The text after the last '.' is compared. For example, "a/b.png" gives "png" and returns
        // true. With no '.', lastIndexOf gives -1, so the whole string is compared.
        String isImg = img.substring(img.lastIndexOf('.') + 1);
        return imgList.contains(isImg);
    }

    /*
     *  初始化播放器
     * */
    private void setAliyunPlayerView(AliyunVodPlayerView aliyunVodPlayerView, String vodSource) {
        Environment.getExternalStorageDirectory().getAbsolutePath();
        // 设置播放源的视频地址
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(vodSource);
        aliyunVodPlayerView.setLocalSource(urlSource);
        // Playback starts only through the cover tap in convert, which calls start().
        aliyunVodPlayerView.setAutoPlay(false); // 不要自动播放
    }
}
