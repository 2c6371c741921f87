/*
 * Drives the posting of a photo or video entry. tryToPublish stores the mode, text and circle id,
 * then uploads the local files by multipart HTTP. When the upload reply arrives, the Handler calls
 * publish with the returned URLs, and publish's reply comes back through the Handler too. Each
 * background callback stores its result in a field and then sends a message code, and the matching
 * handleMessage case reads that field. The class also loads the circles the user can access and
 * saves or restores one draft per mode in shared preferences.
 */
package com.galdarix.iclass.find.model;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alipay.mobile.common.rpc.RpcException;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.galdarix.iclass.IClassApp;
import com.galdarix.iclass.base.BaseViewModel;
import com.galdarix.iclass.find.bean.UploadPhotosResult;
import com.galdarix.iclass.find.bean.UploadVideoResult;
import com.galdarix.iclass.network.HiClient;
import com.galdarix.iclass.network.model.MomentsDTO;
import com.galdarix.iclass.network.model.PostNewsModel;
import com.galdarix.iclass.network.model.RestResponse;
import com.galdarix.iclass.network.model.RestResponseForMoments;
import com.galdarix.iclass.network.request.StudentNewsPostPostReq;
import com.galdarix.iclass.utils.AccountUtils;
import com.galdarix.iclass.utils.FileUtils;
import com.galdarix.iclass.utils.Logg;
import com.galdarix.iclass.widget.Preview;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;

public class PublishModel extends BaseViewModel {
    /**
     * Message codes for the Handler; each one matches a result field that is written just before
     * the message is sent.
     */
    final int what_getCircleList = 1001;
    final int what_uploadPhotos = 1002;
    final int what_uploadVideo = 1003;
    final int what_publish = 1004;
    /**
     * Written on the pool thread by getCircleList, then read in the what_getCircleList case.
     */
    RestResponseForMoments getCircleListResult;
    public MutableLiveData<List<MomentsDTO>> circleListData = new MutableLiveData<>();
    public MutableLiveData<Boolean> publishSuccessData = new MutableLiveData<>();
    public MutableLiveData<HashMap<String,Object>> cacheData = new MutableLiveData<>();
    /**
     * Written by the upload callback before what_uploadPhotos or what_uploadVideo is sent. A reply
     * whose code is not 200 is replaced by a stub that has retCode "0" and the HTTP message.
     */
    UploadPhotosResult uploadPhotosResult;
    UploadVideoResult uploadVideoResult;
    RestResponse publishResult;
    /**
     * tryToPublish sets isPhoto, content and circleId, and the Handler reads them later when it
     * calls publish; a later tryToPublish overwrites them for any upload still in flight.
     */
    boolean isPhoto;
    String content;
    long circleId; //选中的圈子id

    /**
     * Built with the no-argument Handler constructor, so its messages are handled on the Looper of
     * the thread that constructs this model.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case what_getCircleList:
                    // This message is sent only after the circle query has returned without an
                    // RpcException, so getCircleListResult has been set.
                    if("000000".equals(getCircleListResult.retCode) ){
                        Logg.e("getCircleList，成功");
                        circleListData.postValue(getCircleListResult.data);
                    }else{
                        Logg.e("getCircleList，失败:"+getCircleListResult.retInfo);
                        // A failed circle query reports only retInfo through failData and leaves
                        // circleListData unchanged.
                        failData.postValue(getCircleListResult.retInfo);
                    }
                    break;
                case what_uploadPhotos:
                    if("000000".equals(uploadPhotosResult.retCode) ){
                        Logg.e("uploadPhotos，成功");
                        // A successful photo upload leads straight into publish with the returned
                        // URL list and no cover image.
                        publish(uploadPhotosResult.data,null,content,circleId,isPhoto);
                    }else{
                        Logg.e("uploadPhotos，失败:"+uploadPhotosResult.retInfo);
                        failData.postValue(uploadPhotosResult.retInfo);
                        showHideProgressData.postValue(false);
                    }
                    break;
                case what_uploadVideo:
                    if("000000".equals(uploadVideoResult.retCode) ){
                        Logg.e("uploadVideo，成功");
                        // The video endpoint returns one video URL and one cover URL; the video
                        // becomes a one-entry list and the picture becomes firstImage.
                        List<String >fileUrls = new ArrayList<>();
                        fileUrls.add(uploadVideoResult.data.video);
                        publish(fileUrls,uploadVideoResult.data.picture,content,circleId,isPhoto);
                    }else{
                        Logg.e("uploadVideo，失败:"+uploadVideoResult.retInfo);
                        failData.postValue(uploadVideoResult.retInfo);
                        showHideProgressData.postValue(false);
                    }
                    break;
                case what_publish:
                    // Progress is hidden before the outcome check, so both success and failure
                    // close it.
                    showHideProgressData.postValue(false);
                    if("000000".equals(publishResult.retCode) ){
                        Logg.e("publish，成功");
                        // failData carries the success text here as well as error messages.
                        failData.postValue("发布成功");
                        publishSuccessData.postValue(true);
                    }else{
                        Logg.e("publish，失败:"+publishResult.retInfo);
                        failData.postValue(publishResult.retInfo);
                    }
                    break;
            }
        }
    };

    /**
     * Preference keys for the two drafts; photo and video drafts are kept under separate keys in
     * the sp_iclass_app file.
     */
    final String photo_content = "photo_content";
    final String photo_previewList = "photo_previewList";
    final String photo_circleId = "photo_circleId";

    final String video_content = "video_content";
    final String video_previewList = "video_previewList";
    final String video_circleId = "video_circleId";
    /**
     * getCache
     */
    public void getCache(boolean isPhoto) {
        // Reads the draft for the chosen mode and posts it on cacheData as one map with the keys
        // content, previewList and circleId.
        if(isPhoto){
            String content = SPUtils.getInstance("sp_iclass_app").getString(photo_content);
            // writeCache stores previews as a JSON array string, or as an empty string when there
            // were none.
            List<Preview> previewList = JSON.parseArray(SPUtils.getInstance("sp_iclass_app").getString(photo_previewList),Preview.class);
            long circleId = SPUtils.getInstance("sp_iclass_app").getLong(photo_circleId);
            HashMap<String,Object> map = new HashMap<>();
            map.put("content",content);
            map.put("previewList",previewList);
            map.put("circleId",circleId);
            cacheData.postValue(map);
        }else{
            String content = SPUtils.getInstance("sp_iclass_app").getString(video_content);
            List<Preview> previewList = JSON.parseArray(SPUtils.getInstance("sp_iclass_app").getString(video_previewList),Preview.class);
            long circleId = SPUtils.getInstance("sp_iclass_app").getLong(video_circleId);
            HashMap<String,Object> map = new HashMap<>();
            map.put("content",content);
            map.put("previewList",previewList);
            map.put("circleId",circleId);
            cacheData.postValue(map);
        }
    }

    /**
     * writeCache
     */
    public void writeCache(boolean isPhoto,String content,List<Preview> previewList,long circleId) {
        // Empty content and a null or empty preview list are stored as empty strings, so the older
        // draft value is overwritten instead of kept.
        if(isPhoto){
            if(!TextUtils.isEmpty(content)){
                SPUtils.getInstance("sp_iclass_app").put(photo_content,content);
            }else{
                SPUtils.getInstance("sp_iclass_app").put(photo_content,"");
            }
            if(previewList != null && !previewList.isEmpty()){
                // Previews become one JSON array string, the form that getCache parses back with
                // JSON.parseArray.
                String previewListStr = JSON.toJSONString(previewList);
                SPUtils.getInstance("sp_iclass_app").put(photo_previewList,previewListStr);
            }else {
                SPUtils.getInstance("sp_iclass_app").put(photo_previewList,"");
            }
            // circleId is written in this branch whatever the content and previews are.
            SPUtils.getInstance("sp_iclass_app").put(photo_circleId,circleId);
        }else{
            if(!TextUtils.isEmpty(content)){
                SPUtils.getInstance("sp_iclass_app").put(video_content,content);
            }else{
                SPUtils.getInstance("sp_iclass_app").put(video_content,"");
            }
            if(previewList != null && !previewList.isEmpty()){
                String previewListStr = JSON.toJSONString(previewList);
                SPUtils.getInstance("sp_iclass_app").put(video_previewList,previewListStr);
            }else {

                SPUtils.getInstance("sp_iclass_app").put(video_previewList,"");
            }
            SPUtils.getInstance("sp_iclass_app").put(video_circleId,circleId);
        }
    }

    /**
     * getCircleList
     */
    public void getCircleList() {
        // On RpcException only a log line is written and no message is sent, so neither
        // circleListData nor failData fires.
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Blocks this pool thread until the server replies.
                    getCircleListResult = HiClient.getInstance().iclassClient.studentMomentsMyaccessGet();
                    handler.sendEmptyMessage(what_getCircleList);
                } catch (RpcException e) {
                    Logg.e(e);
                }
            }
        }, "rpc-post");
    }

    /**
     * uploadFiles，直接使用okgo上传
     */
    public void uploadFiles(List<String> oldList) {
        List<File> files = new ArrayList<>();
        for (String path : oldList) {
            File file = new File(path);
            Logg.e("上传文件尺寸:" + file.length());
            files.add(file);
        }

        List<HttpParams.FileWrapper> fileWrapperList = new ArrayList<>();

        for (String path : oldList) {
            File file = new File(path);
            String fileName = file.getName();
            Logg.e("fileName=" + fileName);
            // The upload name starts as the current time in milliseconds and is replaced by the
            // URL-encoded file name when UTF-8 encoding succeeds; for example, a.jpg stays a.jpg,
            // while "my pic.jpg" becomes "my+pic.jpg".
            String fileNameNew = System.currentTimeMillis() + "";
            try {
                fileNameNew = URLEncoder.encode(fileName, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                Logg.e(e);
            }
            Logg.e("fileNameNew=" + fileNameNew);
            HttpParams.FileWrapper fileWraper = new HttpParams.FileWrapper(file, fileNameNew, MediaType.parse("multipart/form-data"));
            Logg.e("上传文件尺寸:" + file.length());
            fileWrapperList.add(fileWraper);
        }

        // Both endpoint URLs come from the app's h5s map; isPhoto, set by tryToPublish, decides
        // between the picture and video endpoint.
        String uploadPicture = IClassApp.getInstance().h5s.get("uploadPicture");
        String uploadvideo = IClassApp.getInstance().h5s.get("uploadvideo");
        PostRequest request = OkGo.post(isPhoto?uploadPicture:uploadvideo);
        ((PostRequest) ((PostRequest) ((PostRequest) request
                .tag(this))
                .isMultipart(true))
                .headers("accessToken", AccountUtils.getUserInfo().accessToken))
                .addFileWrapperParams("file", FileUtils.getOkgoFileWraperList(oldList))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Logg.e("uploadFiles", "response.body():" + response.body());
                        // A reply with a code other than 200 is turned into a stub with retCode
                        // "0", which sends the Handler down its failure branch.
                        if (isPhoto) {
                            if(response.code() == 200){
                                uploadPhotosResult = new Gson().fromJson(response.body(), UploadPhotosResult.class);
                                handler.sendEmptyMessage(what_uploadPhotos);
                            }else{
                                uploadPhotosResult = new UploadPhotosResult();
                                uploadPhotosResult.retCode = "0";
                                uploadPhotosResult.retInfo = response.message();
                                handler.sendEmptyMessage(what_uploadPhotos);
                            }

                        } else {
                            if(response.code() == 200){
                                uploadVideoResult = new Gson().fromJson(response.body(), UploadVideoResult.class);
                                handler.sendEmptyMessage(what_uploadVideo);
                            }else{
                                uploadVideoResult = new UploadVideoResult();
                                uploadVideoResult.retCode = "0";
                                uploadVideoResult.retInfo = response.message();
                                handler.sendEmptyMessage(what_uploadVideo);
                            }
                        }
                    }

                    @Override
                    public void onError(final Response<String> response) {
                        super.onError(response);
                        //code:200,message:请求成功
                        //code:0,message:Failed to connect to 0.0.0.0/0.0.0.0:7081
                        int code = 0;
                        String message = "";
                        // Code and message come from the raw HTTP response when there is one,
                        // otherwise from the exception, so a failed connection logs code 0 with
                        // the exception text.
                        if(response != null){
                           if(response.getRawResponse() != null){
                               code = response.getRawResponse().code();
                               message = response.getRawResponse().message();
                           }else if(response.getException() != null){
                               message = response.getException().getMessage();
                           }
                        }
                        Logg.e("uploadFiles失败: response:code="+code+",message="+message);
                        String messageFinal = message;
                        // Posted through the Handler, so the failure text and the hidden progress
                        // are set from its thread; postValue itself may be called from any thread.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                failData.postValue("上传失败："+messageFinal);
                                showHideProgressData.postValue(false);
                            }
                        });
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        Logg.e("uploadFiles: onFinish");
                    }
                });
    }

    /**
     * tryToPublish
     */
    public void tryToPublish(boolean isPhoto, String content, long circleId, List<String> oldList) {
        // Progress is shown before any work; the upload and publish failure branches hide it
        // again.
        showHideProgressData.postValue(true);
        this.isPhoto = isPhoto;
        this.content = content;
        this.circleId = circleId;
        // Both branches call uploadFiles; the mode reaches it through the isPhoto field set just
        // above, which must come first.
        if(isPhoto){
            uploadFiles(oldList);
        }else{
            uploadFiles(oldList);
        }
    }

    /**
     * Runs on a pool thread, and the outcome is read in the what_publish case. type 1 is sent for
     * photos and 2 for video. On RpcException publishResult is set to null and the failure is
     * posted to failData.
     */
    public void publish(List<String> imageList, String firstImage, String content, Long momentsId,boolean isPhoto) {
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    StudentNewsPostPostReq request = new StudentNewsPostPostReq();
                    PostNewsModel requestBody = new PostNewsModel();
                    // momentsId carries the circle id chosen in tryToPublish.
                    requestBody.momentsId = momentsId;
                    requestBody.content = content;
                    requestBody.userId = AccountUtils.getUserInfo().id;
                    requestBody.firstImage = firstImage;
                    requestBody.imageList = imageList;
                    //1:文字+图片、2:文字+视频
                    requestBody.type = isPhoto?1:2;
                    request._requestBody = requestBody;
                    // The reply is stored before the message is sent, so the what_publish case
                    // reads this call's result.
                    publishResult = HiClient.getInstance().iclassClient.studentNewsPostPost(request);
                    handler.sendEmptyMessage(what_publish);
                    // Progress is also hidden here on the pool thread, as well as in the
                    // what_publish case.
                    showHideProgressData.postValue(false);
                } catch (RpcException e) {
                    publishResult = null;
                    Logg.e("publish异常",e);
                    failData.postValue("发布失败："+e.getMessage());
                    showHideProgressData.postValue(false);
                }
            }
        }, "rpc-post");

    }
}
