/*
 * Drives a short-video list: binds author, caption, like, follow and report controls for each
 * post, and sends view, follow and like requests to the server. Row data is read from the static
 * LittleVideoConst.list by position rather than from an adapter-owned list, and every network call
 * runs on the task service's parallel pool, then posts its result through myHandler. On a success
 * code the shared post object is updated in place and broadcast on the default EventBus so
 * subscribers see the change.
 */
package com.galdarix.iclass.find.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.mobile.common.rpc.RpcException;
import com.blankj.utilcode.util.ToastUtils;
import com.galdarix.iclass.R;
import com.galdarix.iclass.find.VideoListActivity;
import com.galdarix.iclass.find.bean.LittleVideoConst;
import com.galdarix.iclass.find.bean.MyVideoSourceModel;
import com.galdarix.iclass.handler.MyHandler;
import com.galdarix.iclass.network.HiClient;
import com.galdarix.iclass.network.model.FollowModel;
import com.galdarix.iclass.network.model.LikeModel;
import com.galdarix.iclass.network.model.PostNewsDTO;
import com.galdarix.iclass.network.model.RestResponse;
import com.galdarix.iclass.network.model.VideoViewModel;
import com.galdarix.iclass.network.request.StudentFollowPostReq;
import com.galdarix.iclass.network.request.StudentLikesPostReq;
import com.galdarix.iclass.network.request.StudentVideoViewPostReq;
import com.galdarix.iclass.utils.GlideUtil;
import com.galdarix.iclass.utils.Logg;
import com.galdarix.iclass.widget.BaseVideoListAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.EventBus;

public class LittleVideoListAdapter extends BaseVideoListAdapter<LittleVideoListAdapter.MyHolder, MyVideoSourceModel> {

    /**
     * Kept as VideoListActivity rather than a plain Context because the close and report buttons
     * call finish() and showReport() on it.
     */
    VideoListActivity context;

    public LittleVideoListAdapter(VideoListActivity context, MyHandler myHandler) {
        super(context);
        this.context = context;
        // The handler must be set before play, follow or like run, as each background task calls
        // isWorking on it.
        this.myHandler = myHandler;
    }

    /**
     * Looks up every control once per inflated row; the three overrides hand the cover image,
     * container and play icon to BaseVideoListAdapter for it to use.
     */
    public final class MyHolder extends BaseHolder {

        public MyHolder(View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.img_thumb);
            mRootView = itemView.findViewById(R.id.root_view);
            mPlayIconImageView = itemView.findViewById(R.id.iv_play_icon);
            closeImgBtn = itemView.findViewById(R.id.closeImgBtn);
            portraitImg = itemView.findViewById(R.id.portraitImg);
            followImgBtn = itemView.findViewById(R.id.addImgBtn);
            likeImg = itemView.findViewById(R.id.likeImg);
            reportImg = itemView.findViewById(R.id.video_report);
            likeCountT = itemView.findViewById(R.id.likeCountT);
            nameT = itemView.findViewById(R.id.nameT);
            infoT = itemView.findViewById(R.id.infoT);
        }

        private ImageView thumb;
        private ViewGroup mRootView;
        private ImageView mPlayIconImageView;
        private ImageButton closeImgBtn;
        private RoundedImageView portraitImg;
        private ImageButton followImgBtn;
        private ImageView likeImg;
        private ImageView reportImg;

        private TextView likeCountT;
        private TextView nameT;
        private TextView infoT;

        @Override
        public ImageView getCoverView() {
            return thumb;
        }

        @Override
        public ViewGroup getContainerView() {
            return mRootView;
        }

        @Override
        public ImageView getPlayIcon() {
            return mPlayIconImageView;
        }
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false keeps the layout's own root parameters
        // while leaving the attaching to the caller.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_video_list, parent, false);
        return new MyHolder(itemView);
    }

    MyHandler myHandler;

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        // The base class binds its part of the holder first; the lines below only add
        // post-specific controls.
        super.onBindViewHolder(holder, position);
        // position must be a valid index into LittleVideoConst.list, which has to stay in step
        // with the base adapter's item count.
        final PostNewsDTO data = LittleVideoConst.list.get(position).data;

        holder.closeImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                context.finish();
            }
        });
        GlideUtil.show(data.headImage, holder.portraitImg);
        // The follow button shows for any isFollow other than "1", including null.
        holder.followImgBtn.setVisibility(!"1".equals(data.isFollow) ? View.VISIBLE : View.INVISIBLE);
        holder.followImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The button is hidden at once rather than after the server replies; follow later
                // uses the holder's current adapter position, not the bound one, to find the post.
                holder.followImgBtn.setVisibility(View.INVISIBLE);
                follow(holder.getAdapterPosition(), data.userId, "1");
            }
        });
        holder.likeImg.setImageResource("1".equals(data.isLikes) ? R.mipmap.video_like : R.mipmap.video_dislike);
        holder.likeImg.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {

                // The requested type is the opposite of the current state: "1" to like when
                // isLikes is not "1", otherwise "0".
                like(holder.getAdapterPosition(), data.id, "1".equals(data.isLikes) ? "0" : "1");
                // Icon and count are flipped right away from the state before the request, since
                // data.isLikes and data.likes only change after a success reply; for example
                // isLikes "0" with 10 likes shows the liked icon and 11.
                holder.likeImg.setImageResource("1".equals(data.isLikes) ? R.mipmap.video_dislike : R.mipmap.video_like);
                holder.likeCountT.setText(String.valueOf("1".equals(data.isLikes) ? data.likes - 1 : data.likes + 1));
            }
        });
        holder.likeCountT.setText(data.likes.toString());
        holder.nameT.setText(data.userName);
        holder.infoT.setText(data.content);
        holder.reportImg.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The report action receives the post id as a string.
                context.showReport(data.id.toString());
            }
        });

    }

    /**
     * Records a view of the news id on the server; on success the post at index gets viewCount
     * plus one and is posted on EventBus.
     */
    public void play(final int index, final long id) {
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    final StudentVideoViewPostReq req = new StudentVideoViewPostReq();
                    VideoViewModel model = new VideoViewModel();
                    model.newsId = id;
                    req._requestBody = model;
                    final RestResponse result = HiClient.getInstance().iclassClient.studentVideoViewPost(req);
                    // If the handler is not working, the reply is dropped and no local state
                    // changes.
                    if (myHandler.isWorking()) {
                        myHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (ok(result.retCode, result.retInfo)) {
                                    // index is the position captured when the call was made, and
                                    // the post is looked up by it only when the reply is handled,
                                    // so the list is assumed not to have shifted meanwhile.
                                    PostNewsDTO data = LittleVideoConst.list.get(index).data;
                                    data.viewCount += 1;
                                    EventBus.getDefault().post(data);
                                }
                            }
                        });
                    }
                } catch (RpcException e) {
                    // Only RpcException is caught; it is logged and the UI is left as it was.
                    Logg.e(e);
                }
            }
        }, "rpc-post");
    }

    /**
     * Sends a follow of the given type for userId; on success the post at index is marked isFollow
     * "1" whatever the type, and posted on EventBus.
     */
    public void follow(final int index, final long userId, final String type) {
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    final StudentFollowPostReq req = new StudentFollowPostReq();
                    FollowModel model = new FollowModel();
                    model.userId = userId;
                    model.type = type;
                    req._requestBody = model;
                    final RestResponse result = HiClient.getInstance().iclassClient.studentFollowPost(req);
                    if (myHandler.isWorking()) {
                        myHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (ok(result.retCode, result.retInfo)) {
                                    PostNewsDTO data = LittleVideoConst.list.get(index).data;
                                    data.isFollow = "1";
                                    EventBus.getDefault().post(data);
                                }
                            }
                        });
                    }
                } catch (RpcException e) {
                    Logg.e(e);
                }
            }
        }, "rpc-post");
    }

    boolean like_ing;
    public void like(final int index, final long newsId, final String type) {
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    final StudentLikesPostReq req = new StudentLikesPostReq();
                    LikeModel likeModel = new LikeModel();
                    likeModel.newsId = newsId;
                    likeModel.type = type;
                    req._requestBody = likeModel;
                    final RestResponse result = HiClient.getInstance().iclassClient.studentLikesPost(req);
                    if (myHandler.isWorking()) {
                        myHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (ok(result.retCode, result.retInfo)) {
                                    PostNewsDTO data = LittleVideoConst.list.get(index).data;
                                    data.isLikes = type;
                                    // Any type other than "1" counts as an unlike and lowers the
                                    // count by one.
                                    if ("1".equals(type)) {
                                        data.likes += 1;
                                    } else {
                                        data.likes -= 1;
                                    }
                                    EventBus.getDefault().post(data);
                                }
                            }
                        });
                    }
                } catch (RpcException e) {
                    Logg.e(e);
                } finally {
                    // Cleared whether the request succeeded, failed or threw.
                    like_ing = false;
                }
            }
        }, "rpc-post");
    }

    /**
     * Treats retCode "000000" as success; any other code, including null, logs and toasts retInfo
     * and returns false.
     */
    protected boolean ok(String retCode, String retInfo) {
        if ("000000".equals(retCode)) {
            Logg.e("请求成功");
            return true;
        }
        Logg.e("请求失败:" + retInfo);
        ToastUtils.showShort(retInfo);
        return false;
    }

}
