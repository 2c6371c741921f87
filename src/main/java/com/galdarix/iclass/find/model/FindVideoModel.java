/*
 * Loads pages of student news videos on a pool thread and reports the outcome through LiveData. A
 * page that has data goes to postNewsData, paired with its page number; any other outcome posts
 * that page number to failPostData. A busy flag drops calls made while a load is still running.
 * The class also sends an unfollow request and ignores its reply.
 */
package com.galdarix.iclass.find.model;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.alipay.mobile.common.rpc.RpcException;
import com.galdarix.iclass.base.BaseViewModel;
import com.galdarix.iclass.network.HiClient;
import com.galdarix.iclass.network.model.FollowModel;
import com.galdarix.iclass.network.model.PostNewsDTO;
import com.galdarix.iclass.network.model.RestResponseForNewsList;
import com.galdarix.iclass.network.request.StudentFollowPostReq;
import com.galdarix.iclass.network.request.StudentNewsVideoGetReq;
import com.galdarix.iclass.utils.AccountUtils;
import com.galdarix.iclass.utils.Logg;

import java.util.List;

public class FindVideoModel extends BaseViewModel {

    final int getVideoList = 1;
    final int getVideoListFailed = 11;
    RestResponseForNewsList getVideoListResult;
    /**
     * Set before the task is queued and cleared in finally, so it resets after both a reply and an
     * RpcException.
     */
    boolean getVideoList_ing;
    public MutableLiveData<Pair<Integer,List<PostNewsDTO>>> postNewsData = new MutableLiveData<>();
    public MutableLiveData<Integer>  failPostData = new MutableLiveData<>(); //第几页失败

    int page = 1;

    /**
     * Returns at once when no user is logged in or a load is in flight, so a dropped call posts to
     * neither LiveData.
     */
    public void getVideoList(int pageTemp, int sizeTemp) {

        if (!AccountUtils.isLogin()) {
            return;
        }
        if(getVideoList_ing){
            return;
        }
        this.getVideoList_ing = true;
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    StudentNewsVideoGetReq request = new StudentNewsVideoGetReq();
                    request.page = String.valueOf(pageTemp);
                    request.size = String.valueOf(sizeTemp);
                    getVideoListResult = HiClient.getInstance().iclassClient.studentNewsVideoGet(request);
                    after_getVideoList(pageTemp,getVideoListResult);

                } catch (RpcException e) {
                    Logg.e(e);
                    after_getVideoList(pageTemp,null);
                }finally{
                    getVideoList_ing = false;
                }
            }
        }, "rpc-post");
    }

    private void after_getVideoList(int page,RestResponseForNewsList result) {
        // A null reply, a retCode other than "000000", or an empty data list all count as failure;
        // for example, a request for page 3 that returns no items posts 3 to failPostData.
        if(result != null && "000000".equals(result.retCode) && result.data != null && !result.data.isEmpty()){
            postNewsData.postValue(new Pair<>(page,result.data));
        }else {
            failPostData.postValue(page);
        }
    }

    /**
     * do_unFollow
     */
    public void unfollow(long userId, String type) {
        // Runs on a pool thread; only RpcException is caught and logged, and the response is never
        // inspected.
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    StudentFollowPostReq request = new StudentFollowPostReq();
                    FollowModel requestBody = new FollowModel();
                    requestBody.userId = userId;
                    requestBody.type = "0";
                    request._requestBody = requestBody;
                    HiClient.getInstance().iclassClient.studentFollowPost(request);
                } catch (RpcException e) {
                    Logg.e(e);
                }
            }
        }, "rpc-post");
    }

}
