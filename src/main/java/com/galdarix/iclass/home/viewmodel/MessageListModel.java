/*
 * Loads one page of messages of a given content type for the current employee. It posts a map
 * holding the type, the records and the page number, so one observer can route results from
 * several lists. A rejected response posts retInfo to failData. An RpcException instead posts an
 * empty string to resetRefreshData, which gives the observer a signal even when the call itself
 * failed.
 */
package com.galdarix.iclass.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alipay.mobile.common.rpc.RpcException;
import com.galdarix.iclass.base.BaseViewModel;
import com.galdarix.iclass.network.HiClient;
import com.galdarix.iclass.network.model.RestResponseForMessageList;
import com.galdarix.iclass.network.request.AppMessageGetmessagesPostReq;
import com.galdarix.iclass.utils.AccountUtils;

import java.util.HashMap;
import java.util.Map;

public class MessageListModel extends BaseViewModel {

    public MutableLiveData<Map<String, Object>> userMsgData = new MutableLiveData<>();
    public MutableLiveData<String> resetRefreshData = new MutableLiveData<>();

    public void getList(String contentType, int page, int size) {
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    AppMessageGetmessagesPostReq req = new AppMessageGetmessagesPostReq();
                    req.page = page;
                    req.size = size;
                    req.empSn = AccountUtils.getUserInfo().empNo;
                    req.contentType = contentType;
                    req.isRead = "";
                    RestResponseForMessageList res = HiClient.getInstance().iclassClient.appMessageGetmessagesPost(req);
                    if ("000000".equals(res.retCode)) {
                        // Observers read the keys type, data and page by name. data is
                        // res.data.records, the list without its paging wrapper.
                        Map<String, Object> map = new HashMap<>();
                        map.put("type", contentType);
                        map.put("data", res.data.records);
                        map.put("page", page);
                        userMsgData.postValue(map);
                    } else {
                        failData.postValue(res.retInfo);
                    }
                } catch (RpcException e) {
                    resetRefreshData.postValue("");
                }
            }
        }, "rpc-post");
    }
}
