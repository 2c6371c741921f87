/*
 * Loads data for the personal page: the logged-in student's base profile into
 * studentBaseInfoDTOMutableLiveData and the tenant information into TenantInfoVoData. Both calls
 * run on the shared task service and accept only retCode "000000"; for any other code they post
 * the server's retInfo to failData.
 */
package com.galdarix.iclass.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alipay.mobile.common.rpc.RpcException;
import com.blankj.utilcode.util.LogUtils;
import com.galdarix.iclass.base.BaseViewModel;
import com.galdarix.iclass.network.HiClient;
import com.galdarix.iclass.network.model.RestResponseForBaseInfo;
import com.galdarix.iclass.network.model.RestResponseTenantInfo;
import com.galdarix.iclass.network.model.StudentBaseInfoDTO;
import com.galdarix.iclass.network.model.TenantInfoVo;
import com.galdarix.iclass.utils.AccountUtils;

public class MineViewModel extends BaseViewModel {
    public MutableLiveData<StudentBaseInfoDTO> studentBaseInfoDTOMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<TenantInfoVo> TenantInfoVoData = new MutableLiveData<>();

    public void getBaseInfo() {
        // Without a login nothing is requested and nothing is posted, so observers keep their
        // current values.
        if (!AccountUtils.isLogin()) {
            return;
        }
        HiClient.getInstance().taskService.parallelExecute(() -> {
            try {
                RestResponseForBaseInfo baseInfoResp = HiClient.getInstance().iclassClient.studentUserinfoBaseinfoPersonalGet();
                if ("000000".equals(baseInfoResp.retCode)) {
                    LogUtils.e("getBaseInfo，成功");
                    studentBaseInfoDTOMutableLiveData.postValue(baseInfoResp.data);
                } else {
                    failData.postValue(baseInfoResp.retInfo);
                    LogUtils.e("getBaseInfo，失败:" + baseInfoResp.retInfo);
                }
            } catch (RpcException e) {
                LogUtils.e(e);
                // An RPC exception is reported with a fixed message instead of the exception text.
                failData.postValue("请求异常");
            }
        }, "rpc-post");
    }

    /**
     * 获取关于信息
     */
    public void getAboutUs() {
        // Unlike getBaseInfo, this call does not check for a login. An RpcException is swallowed,
        // leaving both TenantInfoVoData and failData untouched.
        HiClient.getInstance().taskService.parallelExecute(() -> {
            try {
                RestResponseTenantInfo tenantInfoResponse = HiClient.getInstance().iclassClient.studentTenantFindtenantinfoGet();
                if ("000000".equals(tenantInfoResponse.retCode)) {
                    TenantInfoVoData.postValue(tenantInfoResponse.data);
                } else {
                    failData.postValue(tenantInfoResponse.retInfo);
                }
            } catch (RpcException e) {
            }
        }, "rpc-post");
    }
}
