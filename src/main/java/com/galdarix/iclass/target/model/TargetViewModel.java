/*
 * Reads and changes the current student's targets over RPC, running each call as a task on
 * HiClient's task service and publishing results through LiveData. Loaders post lists into the
 * four list fields. Changes report through failB, failBData or failData, which come from
 * BaseViewModel. Only a retCode of "000000" counts as success. Every method catches RpcException,
 * and then nothing is posted, so observers cannot rely on getting a reply. finish chains into
 * getDayList so the day list reloads after a target is marked done.
 */
package com.galdarix.iclass.target.model;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.alipay.mobile.common.rpc.RpcException;
import com.blankj.utilcode.util.ToastUtils;
import com.galdarix.iclass.base.BaseViewModel;
import com.galdarix.iclass.network.HiClient;
import com.galdarix.iclass.network.model.RestResponse;
import com.galdarix.iclass.network.model.RestResponseForProcessTarget;
import com.galdarix.iclass.network.model.RestResponseForWeekSignAndTarget;
import com.galdarix.iclass.network.model.RestResponseHotTarget;
import com.galdarix.iclass.network.model.SmallTargetAndSignDTO;
import com.galdarix.iclass.network.model.SmallTargetDTO;
import com.galdarix.iclass.network.model.SmallTargetModel;
import com.galdarix.iclass.network.model.SmallTargetSignModel;
import com.galdarix.iclass.network.model.SmallTargetWeekDTO;
import com.galdarix.iclass.network.request.StudentTargetAddPostReq;
import com.galdarix.iclass.network.request.StudentTargetDaySignPostReq;
import com.galdarix.iclass.network.request.StudentTargetFinishAddPostReq;
import com.galdarix.iclass.network.request.StudentTargetUpdatePutReq;
import com.galdarix.iclass.utils.AccountUtils;
import com.galdarix.iclass.utils.Logg;

import java.util.List;

public class TargetViewModel extends BaseViewModel {
    /**
     * Values are posted from worker threads with postValue, so observers get them on the main
     * thread, and only the latest value is delivered if several arrive before it runs.
     */
    public MutableLiveData<  List<SmallTargetAndSignDTO>> dayListData =new MutableLiveData<>();
    public MutableLiveData<  List<SmallTargetDTO>> hotListData =new MutableLiveData<>();
    public MutableLiveData<  List<SmallTargetWeekDTO>> goingListData =new MutableLiveData<>();
    public MutableLiveData<  List<SmallTargetDTO>> finishListData =new MutableLiveData<>();


    /**
     * Loads this week's targets with their sign state. A server error sends retInfo to failData,
     * and an RpcException is swallowed without posting anything.
     */
    public void getDayList() {
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    RestResponseForWeekSignAndTarget target = HiClient.getInstance().iclassClient.studentTargetWeekGet();
                    // Calling equals on the literal means a null retCode takes the failure branch
                    // instead of throwing.
                    if ("000000".equals(target.retCode)) {
                        dayListData.postValue(target.data);
                    }else {
                        failData.postValue(target.retInfo);
                    }
                } catch (RpcException e) {

                }

            }
        }, "rpc-post");
    }

  /**
   * Marks target id as done for the current user, then on success calls getDayList. That call
   * queues its own task, so the refresh runs asynchronously after this one.
   */
  public  void finish(final  long  id){
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    StudentTargetFinishAddPostReq studentTargetFinishAddPostReq =new StudentTargetFinishAddPostReq();
                    SmallTargetModel smallTargetModel = new SmallTargetModel();
                    smallTargetModel.id=id;
                    // The user id is read on the worker thread when the task runs, not when finish
                    // is called.
                    smallTargetModel.userId= AccountUtils.getUserInfo().id;
                    studentTargetFinishAddPostReq._requestBody=smallTargetModel;
                    RestResponse restResponse = HiClient.getInstance().iclassClient.studentTargetFinishAddPost(studentTargetFinishAddPostReq);
                    if ("000000".equals(restResponse.retCode)) {
                        getDayList();
                    }else {
                        failData.postValue(restResponse.retInfo);
                    }
                } catch (RpcException e) {

                }

            }
        }, "rpc-post");
    }

    /**
     * Guard that drops repeated sign calls while one is in flight. It is set before the task is
     * queued and cleared in finally, whether the call succeeds, fails or throws.
     */
    boolean getGoingList_ing =false;
    /**
     * Sends a day sign with the given status and content. failB gets true on success, or false
     * plus a toast of retInfo on a server error; an RpcException posts nothing.
     */
    public  void sign(String status,String content){
       // A second call while a request is running is dropped, not queued.
       if(getGoingList_ing)return;
        getGoingList_ing =true;
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    StudentTargetDaySignPostReq studentTargetDaySignPostReq =new StudentTargetDaySignPostReq();
                    SmallTargetSignModel signModel = new SmallTargetSignModel();
                    signModel.userId= AccountUtils.getUserInfo().id;
                    signModel.content=content;
                    signModel.status=status;
                    studentTargetDaySignPostReq._requestBody=signModel;
                    RestResponse restResponse = HiClient.getInstance().iclassClient.studentTargetDaySignPost(studentTargetDaySignPostReq);
                    if ("000000".equals(restResponse.retCode)) {
                        failB.postValue(true);
                    }else {
                        failB.postValue(false);
                        ToastUtils.showShort(restResponse.retInfo);
                    }
                } catch (RpcException e) {

                }finally {
                    getGoingList_ing = false;
                }

            }
        }, "rpc-post");
    }

    /**
     * Loads the popular targets into hotListData. Failure handling matches getDayList.
     */
    public  void getHots(){
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    RestResponseHotTarget target = HiClient.getInstance().iclassClient.studentTargetPopularGet();
                    if ("000000".equals(target.retCode)) {
                        hotListData.postValue(target.data);
                    }else {
                        failData.postValue(target.retInfo);
                    }
                } catch (RpcException e) {

                }

            }
        }, "rpc-post");
    }

    /**
     * Same in-flight guard as for sign, but it covers add only. update has no guard, so two quick
     * updates are both sent.
     */
    boolean  adding;
    /**
     * Sends a target built from id, content and templateId, with status fixed at "1". failBData
     * gets an empty second value on success and retInfo on a server error.
     */
    public  void add(final  long id, final String content, final long  templateId){
        if(adding)return;
        adding =true;
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    StudentTargetAddPostReq studentTargetAddPostReq =new StudentTargetAddPostReq();
                    SmallTargetModel smallTargetModel = new SmallTargetModel();
                    smallTargetModel.id=id;
                    smallTargetModel.userId= AccountUtils.getUserInfo().id;
                    smallTargetModel.targetContent=content;
                    smallTargetModel.templateId=templateId;
                    smallTargetModel.status="1";
                    studentTargetAddPostReq._requestBody =smallTargetModel;
                    RestResponse restData = HiClient.getInstance().iclassClient.studentTargetAddPost(studentTargetAddPostReq);
                    // first is the success flag; a failure carries retInfo.
                    if ("000000".equals(restData.retCode)) {
                        failBData.postValue(new Pair<>( true,""));
                    }else {
                        failBData.postValue(new Pair<>( false,restData.retInfo));
                    }
                } catch (RpcException e) {

                }finally {
                    adding =false;
                }

            }
        }, "rpc-post");
    }

    /**
     * Sends the same body as add, including status "1", but through the update PUT, and reports
     * through failBData the same way. An edit therefore always carries the status value that start
     * sends.
     */
    public  void update(final  long id, final String content, final long  templateId){
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    StudentTargetUpdatePutReq studentTargetAddPostReq =new StudentTargetUpdatePutReq();
                    SmallTargetModel smallTargetModel = new SmallTargetModel();
                    smallTargetModel.id=id;
                    smallTargetModel.userId= AccountUtils.getUserInfo().id;
                    smallTargetModel.targetContent=content;
                    smallTargetModel.templateId=templateId;
                    smallTargetModel.status="1";
                    studentTargetAddPostReq._requestBody =smallTargetModel;
                    RestResponse restData = HiClient.getInstance().iclassClient.studentTargetUpdatePut(studentTargetAddPostReq);
                    if ("000000".equals(restData.retCode)) {
                        failBData.postValue(new Pair<>( true,""));
                    }else {
                        failBData.postValue(new Pair<>( false,restData.retInfo));
                    }
                } catch (RpcException e) {

                }

            }
        }, "rpc-post");
    }

    /**
     * Loads the in-progress weekly summary into goingListData. Unlike the other loaders, a server
     * error is only logged and nothing is posted, so observers see no change.
     */
    public  void getGoingList(){
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    RestResponseForProcessTarget target = HiClient.getInstance().iclassClient.studentTargetProcessingSumGet();
                    if ("000000".equals(target.retCode)) {
                            goingListData.postValue(target.data);
                    }else {
                        Logg.e("请求，失败:"+target.retInfo);
                    }
                } catch (RpcException e) {

                }

            }
        }, "rpc-post");
    }

    /**
     * Loads the finished-target summary using the popular-target response type. A server error is
     * logged and sent to failData, and an RpcException is logged rather than silently dropped.
     */
    public  void getFinishedList(){
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    RestResponseHotTarget target = HiClient.getInstance().iclassClient.studentTargetFinishSumGet();
                    if ("000000".equals(target.retCode)) {
                        Logg.e("请求，成功");
                        finishListData.postValue(target.data);
                    }else {
                        Logg.e("请求，失败:"+target.retInfo);
                        failData.postValue(target.retInfo);
                    }
                } catch (RpcException e) {
                    Logg.e(e);
                }

            }
        }, "rpc-post");
    }
    /**
     * Sets target id to status "1" through the update PUT, sending only id, user and status.
     * Success posts true to failB and failure posts retInfo to failData, so failB never receives
     * false from here.
     */
    public void start(final  long id){
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    StudentTargetUpdatePutReq studentTargetUpdatePutReq =new StudentTargetUpdatePutReq();
                    SmallTargetModel smallTargetModel =new SmallTargetModel();
                    smallTargetModel.id=id;
                    smallTargetModel.userId=AccountUtils.getUserInfo().id;
                    smallTargetModel.status="1";
                    studentTargetUpdatePutReq._requestBody=smallTargetModel;
                    RestResponse target = HiClient.getInstance().iclassClient.studentTargetUpdatePut(studentTargetUpdatePutReq);
                    if ("000000".equals(target.retCode)) {
                        Logg.e("请求，成功");
                        failB.postValue(true);
                    }else {
                        Logg.e("请求，失败:"+target.retInfo);
                        failData.postValue(target.retInfo);
                    }
                } catch (RpcException e) {
                    Logg.e(e);
                }
            }
        }, "rpc-post");
    }

    /**
     * Mirror of start that sends status "0"; content and templateId are left unset in the body.
     */
    public  void stop(final  long id){
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    StudentTargetUpdatePutReq studentTargetUpdatePutReq =new StudentTargetUpdatePutReq();
                    SmallTargetModel smallTargetModel =new SmallTargetModel();
                    smallTargetModel.id=id;
                    smallTargetModel.userId=AccountUtils.getUserInfo().id;
                    smallTargetModel.status="0";
                    studentTargetUpdatePutReq._requestBody=smallTargetModel;
                    RestResponse target = HiClient.getInstance().iclassClient.studentTargetUpdatePut(studentTargetUpdatePutReq);
                    if ("000000".equals(target.retCode)) {
                        Logg.e("请求，成功");
                        failB.postValue(true);
                    }else {
                        Logg.e("请求，失败:"+target.retInfo);
                        failData.postValue(target.retInfo);
                    }
                } catch (RpcException e) {
                    Logg.e(e);
                }
            }
        }, "rpc-post");
    }
}
