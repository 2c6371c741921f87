/*
 * Fetches the per-type message summaries for the current employee on a worker thread. It posts the
 * list to messageListData exactly as received. Other retCodes post retInfo to failData, and an
 * RpcException is only logged.
 */
package com.galdarix.iclass.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alipay.mobile.common.rpc.RpcException;
import com.galdarix.iclass.base.BaseViewModel;
import com.galdarix.iclass.network.HiClient;
import com.galdarix.iclass.network.model.MyMessageDTO;
import com.galdarix.iclass.network.model.RestResponseForMessage;
import com.galdarix.iclass.network.request.AppMessageGetmessagestypePostReq;
import com.galdarix.iclass.utils.AccountUtils;
import com.galdarix.iclass.utils.Logg;

import java.util.List;

public class MessageModel extends BaseViewModel {

    public MutableLiveData<List<MyMessageDTO>> messageListData = new MutableLiveData<>();

    public void getList() {
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    AppMessageGetmessagestypePostReq req = new AppMessageGetmessagestypePostReq();
                    // This is the same request as HomeViewModel.getMsgList, but here the list is
                    // passed on unchanged instead of being summed into one unread count.
                    req.empSn = AccountUtils.getUserInfo().empNo;
                    RestResponseForMessage res = HiClient.getInstance().iclassClient.appMessageGetmessagestypePost(req);
                    if ("000000".equals(res.retCode)) {
                        messageListData.postValue(res.data);
                    } else {
                        failData.postValue(res.retInfo);
                    }
                } catch (RpcException e) {
                    Logg.e(e);
                }
            }
        }, "rpc-post");
    }
}
