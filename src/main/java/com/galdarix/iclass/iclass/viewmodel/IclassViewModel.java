/*
 * Fetches the home module list and a paged course list on the client's task service, then
 * publishes the results through LiveData fields that a screen observes. Only a retCode equal to
 * "000000" posts data. Any other code posts retInfo to the inherited failData, and an RpcException
 * posts a fixed message there.
 */
package com.galdarix.iclass.iclass.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alipay.mobile.common.rpc.RpcException;
import com.blankj.utilcode.util.LogUtils;
import com.galdarix.iclass.base.BaseViewModel;
import com.galdarix.iclass.network.HiClient;
import com.galdarix.iclass.network.model.IndexModuleVo;
import com.galdarix.iclass.network.model.RestResponseCoursePage;
import com.galdarix.iclass.network.model.RestResponseIndexModuleHxx;
import com.galdarix.iclass.network.request.PlatformIndexOnlineGetReq;

import java.util.List;

public class IclassViewModel extends BaseViewModel {
    /**
     * postValue is used because the requests finish on a worker thread. If several posts arrive
     * before the main thread runs, observers see only the latest value.
     */
    public MutableLiveData<List<IndexModuleVo>> iclassData = new MutableLiveData<>();
    /**
     * Holds the whole response object rather than only its data field.
     */
    public MutableLiveData<RestResponseCoursePage> jobData = new MutableLiveData<>();

    public void getIclassData() {
        HiClient.getInstance().taskService.parallelExecute(() -> {
            try {
                RestResponseIndexModuleHxx response =  HiClient.getInstance().iclassClient.platformIndexModuleGet();
                if ("000000".equals(response.retCode)) {
                    iclassData.postValue(response.data);
                } else {
                    failData.postValue(response.retInfo);
                }
            } catch (RpcException e) {
                LogUtils.e(e);
                failData.postValue("请求异常");
            }
        }, "rpc-post");

    }

    /**
     * page and size are copied into a new request object on each call, and nothing here checks
     * their range.
     */
    public void getJobData(long page, long size) {
        HiClient.getInstance().taskService.parallelExecute(() -> {
            try {
                PlatformIndexOnlineGetReq req=new PlatformIndexOnlineGetReq();
                req.page=page;
                req.size=size;
                RestResponseCoursePage response =  HiClient.getInstance().iclassClient.platformIndexOnlineGet(req);
                if ("000000".equals(response.retCode)) {
                    jobData.postValue(response);
                } else {
                    failData.postValue(response.retInfo);
                }
            } catch (RpcException e) {
                LogUtils.e(e);
                failData.postValue("请求异常");
            }
        }, "rpc-post");

    }
}
