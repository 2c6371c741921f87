/*
 * Sends actions on one video to the server from pool threads: recording a view, following a user,
 * and liking or disliking a post. Each call builds a request body and blocks on the RPC client.
 * When retCode is "000000" it posts true to that action's LiveData; any other code posts retInfo
 * to failData. An RpcException is only logged, so no LiveData fires.
 */
package com.galdarix.iclass.find.model;

import androidx.lifecycle.MutableLiveData;

import com.alipay.mobile.common.rpc.RpcException;
import com.galdarix.iclass.base.BaseViewModel;
import com.galdarix.iclass.network.HiClient;
import com.galdarix.iclass.network.model.FollowModel;
import com.galdarix.iclass.network.model.LikeModel;
import com.galdarix.iclass.network.model.RestResponse;
import com.galdarix.iclass.network.model.VideoViewModel;
import com.galdarix.iclass.network.request.StudentFollowPostReq;
import com.galdarix.iclass.network.request.StudentLikesPostReq;
import com.galdarix.iclass.network.request.StudentVideoViewPostReq;
import com.galdarix.iclass.utils.Logg;

public class VideoModel extends BaseViewModel {

    /**
     * Each of these four only ever gets true; a failure goes to the shared failData instead.
     */
    public MutableLiveData<Boolean> playData = new MutableLiveData<>();
    public MutableLiveData<Boolean> followData = new MutableLiveData<>();
    public MutableLiveData<Boolean> onLikeData = new MutableLiveData<>();
    public MutableLiveData<Boolean> onDislikeData = new MutableLiveData<>();

    /**
     * Records a view of the post with the given news id; a successful reply posts true to
     * playData.
     */
    public void play(long id) {
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    StudentVideoViewPostReq request = new StudentVideoViewPostReq();
                    VideoViewModel requestBody = new VideoViewModel();
                    requestBody.newsId = id;

                    request._requestBody = requestBody;
                    RestResponse response = HiClient.getInstance().iclassClient.studentVideoViewPost(request);
                    if ("000000".equals(response.retCode)) {
                        Logg.e("请求，成功");
                        playData.postValue(true);
                    } else {
                        Logg.e("请求，失败:" + response.retInfo);
                        failData.postValue(response.retInfo);
                    }
                } catch (RpcException e) {
                    Logg.e(e);
                }
            }
        }, "rpc-post");
    }

    /**
     * type is passed through unchanged, with "1" to follow and "0" to unfollow per the inline
     * note. followData gets true for either one, so observers cannot tell which action succeeded.
     */
    public void follow(long userId, String type) {
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    StudentFollowPostReq request = new StudentFollowPostReq();
                    FollowModel requestBody = new FollowModel();
                    requestBody.userId = userId;
                    requestBody.type = type; //0：取消关注  1：关注
                    request._requestBody = requestBody;
                    RestResponse response = HiClient.getInstance().iclassClient.studentFollowPost(request);
                    if ("000000".equals(response.retCode)) {
                        Logg.e("请求，成功");
                        followData.postValue(true);
                    } else {
                        Logg.e("请求，失败:" + response.retInfo);
                        failData.postValue(response.retInfo);
                    }
                } catch (RpcException e) {
                    Logg.e(e);
                }
            }
        }, "rpc-post");
    }

    /**
     * Reset to false in finally once a like request ends, whether it got a reply or threw.
     */
    boolean like_ing;
    /**
     * Sends type "1" for the given news id to the same likes endpoint that disLike uses; only the
     * type string differs.
     */
    public void like(long newsId) {
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    StudentLikesPostReq request = new StudentLikesPostReq();
                    LikeModel requestBody = new LikeModel();
                    requestBody.newsId = newsId;
                    requestBody.type = "1"; //1：点赞   0：点踩
                    request._requestBody = requestBody;
                    RestResponse response = HiClient.getInstance().iclassClient.studentLikesPost(request);
                    if ("000000".equals(response.retCode)) {
                        Logg.e("请求，成功");
                        onLikeData.postValue(true);
                    } else {
                        Logg.e("请求，失败:" + response.retInfo);
                        failData.postValue(response.retInfo);
                    }
                } catch (RpcException e) {
                    Logg.e(e);
                }finally{
                    like_ing = false;
                }
            }
        }, "rpc-post");
    }

    /**
     * Reset to false in finally once a dislike request ends.
     */
    boolean disLikeing;
    /**
     * Works like like but with type "0". Success posts true to onDislikeData rather than
     * onLikeData, so observers can tell the two apart.
     */
    public void disLike(long newsId) {
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    StudentLikesPostReq request = new StudentLikesPostReq();
                    LikeModel requestBody = new LikeModel();
                    requestBody.newsId = newsId;
                    requestBody.type = "0"; //1：点赞   0：点踩
                    request._requestBody = requestBody;
                    RestResponse response = HiClient.getInstance().iclassClient.studentLikesPost(request);
                    if ("000000".equals(response.retCode)) {
                        Logg.e("请求，成功");
                        onDislikeData.postValue(true);
                    } else {
                        Logg.e("请求，失败:" + response.retInfo);
                        failData.postValue(response.retInfo);
                    }
                } catch (RpcException e) {
                    Logg.e(e);
                }finally{
                    disLikeing = false;
                }
            }
        }, "rpc-post");
    }
}
