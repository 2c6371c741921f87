/*
 * Fetches the same mapGetossPost response as the feedback screen on a background task, but unwraps
 * it. A "000000" retCode posts the inner data to mapGetData, any other code posts a fixed failure
 * text to failData, and an RpcException posts nothing.
 */
package com.galdarix.iclass.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alipay.mobile.common.rpc.RpcException;
import com.galdarix.iclass.base.BaseViewModel;
import com.galdarix.iclass.network.HiClient;
import com.galdarix.iclass.network.model.JSONObject;
import com.galdarix.iclass.network.model.RestResponseJSONObject;

public class PersonalDataModel extends BaseViewModel {
    /**
     * Holds only the data part of the response, never the envelope with retCode and retInfo.
     */
    public MutableLiveData<JSONObject> mapGetData = new MutableLiveData<>();

    public void mapGetossPost() {
        HiClient.getInstance().taskService.parallelExecute(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            RestResponseJSONObject data = HiClient.getInstance().iclassClient.mapGetossPost();
                            if ("000000".equals(data.retCode)) {
                                JSONObject jsonObject = data.data;
                                mapGetData.postValue(jsonObject);
                            } else {
                                failData.postValue("初始化失败");
                            }
                        } catch (RpcException e) {
                        }
                    }
                }
                , "rpc-post");
    }
}
