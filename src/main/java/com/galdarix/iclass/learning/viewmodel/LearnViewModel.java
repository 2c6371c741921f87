/*
 * Fetches a student's learning-page data over RPC and publishes it through LiveData for observers.
 * Each public method submits one request to HiClient's task service as a job named "rpc-post".
 * When retCode is "000000" the job posts the response data to that method's own LiveData;
 * otherwise it posts retInfo to the shared failData from BaseViewModel. postValue is used so
 * results can be delivered from the job's thread. The methods share no state besides failData and
 * need no particular call order.
 */
package com.galdarix.iclass.learning.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alipay.mobile.common.rpc.RpcException;
import com.galdarix.iclass.base.BaseViewModel;
import com.galdarix.iclass.network.HiClient;
import com.galdarix.iclass.network.model.CurrentExpireTaskDTO;
import com.galdarix.iclass.network.model.RestResponseCurrentExpireTaskDTO;
import com.galdarix.iclass.network.model.RestResponseFindTenantOrg;
import com.galdarix.iclass.network.model.RestResponseSaveTenantOrg;
import com.galdarix.iclass.network.model.RestResponseStudyTimeInfoDTO;
import com.galdarix.iclass.network.model.StudyTimeInfoDTO;
import com.galdarix.iclass.network.model.SysOrgEntity;
import com.galdarix.iclass.network.model.UserOrgVo;
import com.galdarix.iclass.network.request.StudentSavetenantorgPostReq;
import com.galdarix.iclass.network.request.StudentStudyFindcurrentbegintaskGetReq;

public class LearnViewModel extends BaseViewModel {
    /**
     * Holds the organisation returned by getUserOrg; only successful results land here, and errors
     * go to failData.
     */
    public MutableLiveData<SysOrgEntity> orgData = new MutableLiveData<>();
    /**
     * Receives the server's Boolean result for joinOrg.
     */
    public MutableLiveData<Boolean> joinData = new MutableLiveData<>();
    public MutableLiveData<StudyTimeInfoDTO> timeData = new MutableLiveData<>();
    /**
     * currentData and expireData share a type but are filled by different calls, getCurrentTask
     * and getExpireTask, so an observer can tell the two results apart.
     */
    public MutableLiveData<CurrentExpireTaskDTO> currentData = new MutableLiveData<>();
    public MutableLiveData<CurrentExpireTaskDTO> expireData = new MutableLiveData<>();

    public void getUserOrg() {
        HiClient.getInstance().taskService.parallelExecute(() -> {
            try {
                RestResponseFindTenantOrg response = HiClient.getInstance().iclassClient.studentFindtenantorgGet();
                // "000000" is the only retCode treated as success; the literal is on the left, so
                // a null retCode falls to the else branch.
                if ("000000".equals(response.retCode)) {
                    orgData.postValue(response.data);
                } else {
                    failData.postValue(response.retInfo);
                }
            } catch (RpcException e) {
            }
        }, "rpc-post");
    }

    public void joinOrg(String orgCode, String userName) {
        HiClient.getInstance().taskService.parallelExecute(() -> {
            try {
                StudentSavetenantorgPostReq req = new StudentSavetenantorgPostReq();
                // orgCode and userName go into the request body exactly as the caller passes them.
                req._requestBody = new UserOrgVo();
                req._requestBody.orgCode = orgCode;
                req._requestBody.userName = userName;
                RestResponseSaveTenantOrg response = HiClient.getInstance().iclassClient.studentSavetenantorgPost(req);
                if ("000000".equals(response.retCode)) {
                    joinData.postValue(response.data);
                } else {
                    failData.postValue(response.retInfo);
                }
            } catch (RpcException e) {
            }
        }, "rpc-post");
    }

    public void getTime() {
        HiClient.getInstance().taskService.parallelExecute(() -> {
            try {
                RestResponseStudyTimeInfoDTO response = HiClient.getInstance().iclassClient.studentUserinfoGetstudytimesformonthGet();
                if ("000000".equals(response.retCode)) {
                    timeData.postValue(response.data);
                } else {
                    failData.postValue(response.retInfo);
                }
            } catch (RpcException e) {
            }
        }, "rpc-post");
    }

    public void getCurrentTask(String date) {
        HiClient.getInstance().taskService.parallelExecute(() -> {
            try {
                StudentStudyFindcurrentbegintaskGetReq req = new StudentStudyFindcurrentbegintaskGetReq();
                // The date argument is the only input that varies between calls; getExpireTask
                // sends no parameters.
                req.date = date;
                RestResponseCurrentExpireTaskDTO response = HiClient.getInstance().iclassClient.studentStudyFindcurrentbegintaskGet(req);
                if ("000000".equals(response.retCode)) {
                    currentData.postValue(response.data);
                } else {
                    failData.postValue(response.retInfo);
                }
            } catch (RpcException e) {
            }
        }, "rpc-post");
    }

    public void getExpireTask() {
        HiClient.getInstance().taskService.parallelExecute(() -> {
            try {
                RestResponseCurrentExpireTaskDTO response = HiClient.getInstance().iclassClient.studentStudyFindcurrentexpiretaskGet();
                if ("000000".equals(response.retCode)) {
                    expireData.postValue(response.data);
                } else {
                    failData.postValue(response.retInfo);
                }
            } catch (RpcException e) {
            }
        }, "rpc-post");
    }

}
