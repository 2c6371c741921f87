/*
 * Lists a course's videos and highlights the row whose videoId matches playingVideoId, using the
 * playing icon and primary colour, while the other rows get the not-playing icon and grey text. A
 * row tap and playNextVideo both go through playVideo. playVideo needs a login and skips the video
 * already playing. It then posts a VideoEvent on EventBus for the player to act on, records the
 * new id and redraws every row. getOnlineLink requests a play URL on a background task and, on
 * success, marks that id as playing; getLink_ing allows only one such request at a time.
 */
package com.galdarix.iclass.playvideo.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.alipay.mobile.common.rpc.RpcException;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdarix.iclass.R;
import com.galdarix.iclass.global.PlayConst;
import com.galdarix.iclass.network.HiClient;
import com.galdarix.iclass.network.model.CourseVideoDTO;
import com.galdarix.iclass.network.model.RestResponseForPlayUrl;
import com.galdarix.iclass.network.request.StudentCoursePlayurlGetReq;
import com.galdarix.iclass.playvideo.event.VideoEvent;
import com.galdarix.iclass.utils.AccountUtils;
import com.galdarix.iclass.utils.Logg;

import org.greenrobot.eventbus.EventBus;

public class PlayListAdapterNew extends BaseQuickAdapter<CourseVideoDTO, BaseViewHolder> {

    /**
     * Id of the highlighted video; a video whose videoId is null never matches it, so such a row
     * is never highlighted.
     */
    public String playingVideoId;

    public PlayListAdapterNew() {
        super(R.layout.item_play_video_new);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseVideoDTO video) {
        boolean isPlaying = video.videoId != null && video.videoId.equals(playingVideoId);
        helper.setImageResource(R.id.picImg, isPlaying ? R.mipmap.videolist_playing : R.mipmap.videolist_notplaying);
        helper.setText(R.id.titleT, video.name);
        helper.setTextColor(R.id.titleT, isPlaying ? getContext().getResources().getColor(R.color.colorPrimary) : getContext().getResources().getColor(R.color.color_999));
        View bodyV = helper.getView(R.id.bodyV);
        bodyV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition returns a negative value (NO_POSITION) while the row is being
                // removed or rebound, so taps at that moment are ignored.
                if (helper.getAdapterPosition() < 0) {
                    return;
                }
                playVideo(bodyV.getContext(), video, helper.getAdapterPosition());
            }
        });
    }

    public void playVideo(Context context, CourseVideoDTO video, int index) {
        if (!AccountUtils.isLogin()) {
            return;
        }
        // A repeated tap on the current video posts no second event; TextUtils.equals also treats
        // two nulls as equal.
        if (TextUtils.equals(playingVideoId, video.videoId))
            return;

        // The event is posted before playingVideoId changes, so any subscriber that is called
        // synchronously still sees the previous id here.
        EventBus.getDefault().post(new VideoEvent(video.videoId, index));

        playingVideoId = video.videoId;
        // Redraws every row so that both the old and the new playing row update their icon and
        // colour.
        notifyDataSetChanged();
    }

    public void playNextVideo(Context context) {
        CourseVideoDTO video = PlayConst.getNextVideo();
        if (video == null) {
            return;
        }
        // The index passed is PlayConst.currentVideoIndex + 1, for example 3 when video 2 is
        // current.
        playVideo(context, video, PlayConst.currentVideoIndex + 1);
    }

    /**
     * Set while a getOnlineLink request is pending; calls made in that time are dropped, not
     * queued.
     */
    boolean getLink_ing;

    private void getOnlineLink(final String id) {
        if (getLink_ing) {
            return;
        }
        getLink_ing = true;
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {

            @Override
            public void run() {
                try {
                    StudentCoursePlayurlGetReq studentCoursePlayurlGetReq = new StudentCoursePlayurlGetReq();
                    studentCoursePlayurlGetReq.videoId = id;
                    final RestResponseForPlayUrl onlineLinkResult = HiClient.getInstance().iclassClient.studentCoursePlayurlGet(studentCoursePlayurlGetReq);
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            // On retCode "000000" the id becomes the playing one and the list
                            // redraws; any other code shows retInfo in a toast and leaves the
                            // highlight unchanged.
                            if ("000000".equals(onlineLinkResult.retCode)) {
                                Logg.e("onlineLinkResult，成功");
                                playingVideoId = id;
                                notifyDataSetChanged();
                            } else {
                                Logg.e("onlineLinkResult，失败:" + onlineLinkResult.retInfo);
                                ToastUtils.showShort(onlineLinkResult.retInfo);
                            }
                        }
                    });
                } catch (RpcException e) {
                    Logg.e(e);
                } finally {
                    // Cleared after the request returns or throws RpcException, which can be
                    // before the posted result handling has run.
                    getLink_ing = false;
                }
            }
        }, "rpc-post");
    }
}
