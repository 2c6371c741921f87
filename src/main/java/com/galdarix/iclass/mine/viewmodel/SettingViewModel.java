/*
 * Phone login for the settings screen, with the same PIN request, mobile-plus-PIN sign-in and
 * success handling as LoginViewModel. Failures are handled differently: a non-"000000" reply or an
 * RpcException is only logged, and no method here posts to failData.
 */
package com.galdarix.iclass.mine.viewmodel;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.alipay.mobile.common.rpc.RpcException;
import com.blankj.utilcode.util.LogUtils;
import com.galdarix.iclass.base.BaseViewModel;
import com.galdarix.iclass.network.HiClient;
import com.galdarix.iclass.network.model.MobileLoginDTO;
import com.galdarix.iclass.network.model.RestResponse;
import com.galdarix.iclass.network.model.RestResponseForLogin;
import com.galdarix.iclass.network.request.StudentLoginMobilePostReq;
import com.galdarix.iclass.network.request.StudentLoginPinGetReq;
import com.galdarix.iclass.utils.AccountUtils;
import com.galdarix.iclass.utils.CommonUtils;

public class SettingViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> loginByAccount = new MutableLiveData<>();
    public MutableLiveData<Boolean> getMsgCode = new MutableLiveData<>();
    public MutableLiveData<Boolean> loginByPhone = new MutableLiveData<>();

    /**
     * The request runs on the "rpc-post" task thread. Only success produces a value, so a caller
     * cannot tell a refused or failed request from one still in progress.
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
                // Sends the same device, platform and version fields as the login screen.
                dto.device = android.os.Build.MODEL;
                dto.version = CommonUtils.versionName();
                loginReq._requestBody = dto;

                RestResponseForLogin loginResp = HiClient.getInstance().iclassClient.studentLoginMobilePost(loginReq);
                if ("000000".equals(loginResp.retCode)) {
                    LogUtils.e("loginByPhone，成功");
                    // The reply is cached through AccountUtils before true is posted to
                    // loginByPhone, so the stored account is in place when the observer runs.
                    AccountUtils.cacheLoginInfo(loginResp.data);
                    loginByPhone.postValue(true);
                } else {
                    LogUtils.e("loginByPhone，失败:" + loginResp.retInfo);
                }
            } catch (RpcException e) {
                LogUtils.e(e);
            }
        }, "rpc-post");
    }
}
