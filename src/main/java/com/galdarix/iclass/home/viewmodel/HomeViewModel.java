/*
 * Backs the home screen with three independent background calls: the user's organization channels,
 * the total unread message count, and a code string from the scan-code endpoint. Each posts its
 * result to its own LiveData, and rejected responses post retInfo to failData. RpcException is
 * only logged or dropped. The message call keys its request on the employee number taken from
 * AccountUtils.getUserInfo().
 */
package com.galdarix.iclass.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alipay.mobile.common.rpc.RpcException;
import com.galdarix.iclass.base.BaseViewModel;
import com.galdarix.iclass.network.HiClient;
import com.galdarix.iclass.network.model.RestResponseForMessage;
import com.galdarix.iclass.network.model.RestResponseUserChannel;
import com.galdarix.iclass.network.model.UserOrgVo;
import com.galdarix.iclass.network.request.AppMessageGetmessagestypePostReq;
import com.galdarix.iclass.utils.AccountUtils;
import com.galdarix.iclass.utils.Logg;

import java.util.List;

public class HomeViewModel extends BaseViewModel {
    public MutableLiveData<List<UserOrgVo>> userOrgVoData = new MutableLiveData<>();
    /**
     * Holds the sum of messageNo across every message type in the response. It is posted only when
     * that list is non-empty.
     */
    public MutableLiveData<Integer> msgIntData = new MutableLiveData<>();
    public MutableLiveData<String> scanCode = new MutableLiveData<>();

    public void getUserChannel() {
        HiClient.getInstance().taskService.parallelExecute(() -> {
            try {
                RestResponseUserChannel bean = HiClient.getInstance().iclassClient.studentIndexuserchannelGet();
                if ("000000".equals(bean.retCode)) {
                    userOrgVoData.postValue(bean.data);
                } else {
                    failData.postValue(bean.retInfo);
                }
            } catch (RpcException ignored) {
            }
        }, "rpc-post");
    }

    public void getMsgList() {
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    AppMessageGetmessagestypePostReq req = new AppMessageGetmessagestypePostReq();
                    req.empSn = AccountUtils.getUserInfo().empNo;
                    RestResponseForMessage bean = HiClient.getInstance().iclassClient.appMessageGetmessagestypePost(req);
                    if ("000000".equals(bean.retCode)) {
                        // A null or empty list posts nothing, so observers keep the previous count
                        // rather than receiving 0.
                        if (bean.data != null && !bean.data.isEmpty()) {
                            // Example: three types with messageNo 2, 0 and 5 give an unreadNum of
                            // 7.
                            int unreadNum = 0;
                            for (int i = 0; i < bean.data.size(); i++) {
                                //获取未读消息总数
                                unreadNum = unreadNum + bean.data.get(i).messageNo.intValue();
                            }
                            msgIntData.postValue(unreadNum);
                        }
                    } else {
                        failData.postValue(bean.retInfo);
                    }
                } catch (RpcException e) {
                    Logg.e(e);
                }
            }
        }, "rpc-post");
    }

    public void getScanCode() {
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    // This endpoint returns the code string directly, with no retCode wrapper, so
                    // there is no failData branch.
                    String code = HiClient.getInstance().iclassClient.studentGetcodeopenGet();
                    scanCode.postValue(code);
                } catch (RpcException e) {
                    Logg.e(e);
                }
            }
        }, "rpc-post");
    }
}
