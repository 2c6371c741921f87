/*
 * Student login flows: asking for an SMS PIN, signing in with mobile and PIN, and signing in with
 * a work number and password. Each method builds a request object, runs the RPC on the shared task
 * service under the "rpc-post" name, and treats only retCode "000000" as success. Success is
 * reported by posting true to the method's own LiveData. Both login paths first store the returned
 * login data through AccountUtils, and a server refusal posts retInfo to the inherited failData.
 */
package com.galdarix.iclass.mine.viewmodel;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.alipay.mobile.common.rpc.RpcException;
import com.blankj.utilcode.util.LogUtils;
import com.galdarix.iclass.base.BaseViewModel;
import com.galdarix.iclass.network.HiClient;
import com.galdarix.iclass.network.model.IdmLoginParaDTO;
import com.galdarix.iclass.network.model.MobileLoginDTO;
import com.galdarix.iclass.network.model.RestResponse;
import com.galdarix.iclass.network.model.RestResponseForLogin;
import com.galdarix.iclass.network.request.StudentLoginMobilePostReq;
import com.galdarix.iclass.network.request.StudentLoginPinGetReq;
import com.galdarix.iclass.network.request.StudentLoginWorknoPostReq;
import com.galdarix.iclass.utils.AccountUtils;
import com.galdarix.iclass.utils.CommonUtils;

public class LoginViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> loginByAccount = new MutableLiveData<>();
    public MutableLiveData<Boolean> getMsgCode = new MutableLiveData<>();
    public MutableLiveData<Boolean> loginByPhone = new MutableLiveData<>();

    /**
     * A thrown RpcException is only logged, so neither getMsgCode nor failData receives a value,
     * and an observer waiting on either gets no reply.
     */
    public void getMsgCode(String mobile) {
        HiClient.getInstance().taskService.parallelExecute(() -> {
            try {
                StudentLoginPinGetReq codeReq = new StudentLoginPinGetReq();
                codeReq.mobile = mobile;

                RestResponse codeResp = HiClient.getInstance().iclassClient.studentLoginPinGet(codeReq);
                if ("000000".equals(codeResp.retCode)) {
                    LogUtils.e("getMsgCode，成功");
                    getMsgCode.postValue(true);
                } else {
                    LogUtils.e("getMsgCode，失败:" + codeResp.retInfo);
                    failData.postValue(codeResp.retInfo);
                }
            } catch (RpcException e) {
                LogUtils.e(e);
            }
        }, "rpc-post");
    }

    public void loginByPhone(String mobile, String code, Activity activity) {
        HiClient.getInstance().taskService.parallelExecute(() -> {
            try {
                StudentLoginMobilePostReq loginReq = new StudentLoginMobilePostReq();
                MobileLoginDTO dto = new MobileLoginDTO();
                dto.mobile = mobile;
                dto.pin = code;
                dto.platform = "android";
                // The device model, platform and app version are sent with every login request.
                dto.device = android.os.Build.MODEL;
                dto.version = CommonUtils.versionName();
                loginReq._requestBody = dto;

                RestResponseForLogin loginResp = HiClient.getInstance().iclassClient.studentLoginMobilePost(loginReq);
                if ("000000".equals(loginResp.retCode)) {
                    LogUtils.e("loginByPhone，成功");
                    // The login data is cached before true is posted, so caching has already run
                    // when an observer reacts to loginByPhone.
                    AccountUtils.cacheLoginInfo(loginResp.data);
                    loginByPhone.postValue(true);
                } else {
                    LogUtils.e("loginByPhone，失败:" + loginResp.retInfo);
                    failData.postValue(loginResp.retInfo);
                }
            } catch (RpcException e) {
                LogUtils.e(e);
                failData.postValue(e.getMessage());
            }
        }, "rpc-post");
    }

    /**
     * Same flow as loginByPhone. The username and password go in an IdmLoginParaDTO, and success
     * posts to loginByAccount.
     */
    public void loginByAccount(String worknumber, String password, Activity activity) {
        HiClient.getInstance().taskService.parallelExecute(() -> {
            try {
                StudentLoginWorknoPostReq workNoReq = new StudentLoginWorknoPostReq();
                IdmLoginParaDTO idmLoginParaDTO = new IdmLoginParaDTO();
                // worknumber is sent as the username field of the request body.
                idmLoginParaDTO.username = worknumber;
                idmLoginParaDTO.password = password;
                idmLoginParaDTO.ip = "123";
                idmLoginParaDTO.platform = "android";
                idmLoginParaDTO.device = android.os.Build.MODEL;
                idmLoginParaDTO.version = CommonUtils.versionName();
                workNoReq._requestBody = idmLoginParaDTO;

                RestResponseForLogin workNoResp = HiClient.getInstance().iclassClient.studentLoginWorknoPost(workNoReq);
                if ("000000".equals(workNoResp.retCode)) {
                    LogUtils.e("loginByAccount，成功");
                    // As in loginByPhone, caching runs before loginByAccount is set to true.
                    AccountUtils.cacheLoginInfo(workNoResp.data);
                    loginByAccount.postValue(true);
                } else {
                    LogUtils.e("loginByAccount，失败:" + workNoResp.retInfo);
                    failData.postValue(workNoResp.retInfo);
                }
            } catch (RpcException e) {
                LogUtils.e(e);
                failData.postValue(e.getMessage());
            }
        }, "rpc-post");
    }
}
