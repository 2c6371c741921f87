/*
 * Feedback-screen state that runs its network calls on the shared HiClient task service and hands
 * every result to observers through LiveData postValue. mapGetossPost fetches a JSON response and
 * puts it in ossData. getCache reads a saved preview list and id from the "sp_iclass_app"
 * preferences store and posts them together in a PreviewListBean. suggestPost sends a reason, a
 * text and media URLs, and posts the server reply to suggestData. The methods share no state apart
 * from these LiveData fields and can be called in any order.
 */
package com.galdarix.iclass.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.galdarix.iclass.base.BaseViewModel;
import com.galdarix.iclass.network.HiClient;
import com.galdarix.iclass.network.model.RestResponse;
import com.galdarix.iclass.network.model.RestResponseJSONObject;
import com.galdarix.iclass.network.model.SuggestAddDto;
import com.galdarix.iclass.network.request.StudentSuggestPostPostReq;
import com.galdarix.iclass.widget.Preview;

import java.util.ArrayList;
import java.util.List;

public class FeedBackModel extends BaseViewModel {
    /**
     * Receives the whole response as returned, without checking retCode; it keeps its previous
     * value when the call throws, because that exception is swallowed.
     */
    public MutableLiveData<RestResponseJSONObject> ossData = new MutableLiveData<>();
    public MutableLiveData<PreviewListBean> showCaheData = new MutableLiveData<>();
    public MutableLiveData<RestResponse> suggestData = new MutableLiveData<>();

    /**
     * Preference keys read by getCache: one list key and one id key for photos, and the same pair
     * for videos.
     */
    final String photo_previewList = "photo_previewList";
    final String photo_circleId = "photo_circleId";
    final String video_previewList = "video_previewList";
    final String video_circleId = "video_circleId";

    /**
     * Runs on a task-service thread named "rpc-post", so it returns at once and the result arrives
     * later through ossData.
     */
    public void mapGetossPost() {
        HiClient.getInstance().taskService.parallelExecute(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            RestResponseJSONObject ossData = HiClient.getInstance().iclassClient.mapGetossPost();
                            FeedBackModel.this.ossData.postValue(ossData);

                        } catch (Exception e) {
                        }
                    }
                }
                , "rpc-post");
    }

    /**
     * Reads on the caller's thread. isPhote true selects the photo keys and false the video keys.
     * fastjson parses the stored string as a JSON array of Preview, and both values are posted in
     * one object, so an observer gets the list and its id as a pair.
     */
    public void getCache(boolean isPhote) {
        if (isPhote) {
            List<Preview> previewList = JSON.parseArray(SPUtils.getInstance("sp_iclass_app").getString(photo_previewList), Preview.class);
            long id = SPUtils.getInstance("sp_iclass_app").getLong(photo_circleId);
            showCaheData.postValue(new PreviewListBean(previewList, id));
        } else {
            List<Preview> previewList = JSON.parseArray(SPUtils.getInstance("sp_iclass_app").getString(video_previewList), Preview.class);
            long id = SPUtils.getInstance("sp_iclass_app").getLong(video_circleId);
            showCaheData.postValue(new PreviewListBean(previewList, id));
        }


    }

    /**
     * 意见反馈
     *
     * @param reasonId 意见类型
     * @param content  问题描述
     * @param urls     照片或者视频地址
     */
    public void suggestPost(Integer reasonId, String content, List<String> urls) {
        // Posts one value to suggestData. On a normal return that value is the server reply,
        // whatever its retCode. If any exception is thrown while the request is built or sent, it
        // is a RestResponse whose retInfo is COMMFAILSTR.
        HiClient.getInstance().taskService.parallelExecute(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            StudentSuggestPostPostReq suggestData = new StudentSuggestPostPostReq();


                            SuggestAddDto dto = new SuggestAddDto();
                            dto.reasonId = reasonId;
                            dto.content = content;
                            // The URLs are copied into a new list, so the caller's list is not
                            // shared with the request. A null urls makes addAll throw; that
                            // exception is caught below and posted as a failed reply.
                            dto.urls = new ArrayList<>();
                            dto.urls.addAll(urls);

                            suggestData._requestBody = dto;

                                RestResponse suggestPostPostRes = HiClient.getInstance().iclassClient.studentSuggestPostPost(suggestData);
                                FeedBackModel.this.suggestData.postValue(suggestPostPostRes);
                        } catch (Exception e) {
                            RestResponse failed = new RestResponse();
                            failed.retInfo = COMMFAILSTR;
                            FeedBackModel.this.suggestData.postValue(failed);
                        }
                    }
                }
                , "rpc-post");
    }

    /**
     * Pairs the preview list read from the cache with the id stored beside it, for delivery
     * through showCaheData.
     */
    public static class PreviewListBean {
        public List<Preview> previewList;
        public long circleId;

        public PreviewListBean(List<Preview> previewList, long circleId) {
            this.previewList = previewList;
            this.circleId = circleId;
        }
    }
}
