/*
 * Fetches the training-camp list on a background worker and publishes the result through LiveData.
 * getTrainList hands a Runnable to the client's task service, and that Runnable makes the blocking
 * camp-list RPC. On the expected return code the list goes to trainListData; on any other code the
 * server's message goes to the inherited failData. An RpcException is only logged, so in that case
 * neither LiveData receives a value.
 */
package com.galdarix.iclass.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alipay.mobile.common.rpc.RpcException;
import com.galdarix.iclass.base.BaseViewModel;
import com.galdarix.iclass.network.HiClient;
import com.galdarix.iclass.network.model.RestResponseForCamp;
import com.galdarix.iclass.network.model.TraningCampDTO;
import com.galdarix.iclass.utils.Logg;

import java.util.List;

public class TrainViewModel extends BaseViewModel {

    /**
     * Written from the worker thread, which is why postValue is used rather than setValue.
     */
    public MutableLiveData<List<TraningCampDTO>> trainListData = new MutableLiveData<>();

    public void getTrainList() {
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
                                                               @Override
                                                               public void run() {
                                                                   try {
                                                                       RestResponseForCamp response = HiClient.getInstance().iclassClient.studentGettraningcamplistGet();
                                                                       // The literal is placed first, so a null retCode
                                                                       // takes the failure branch instead of throwing.
                                                                       if ("000000".equals(response.retCode)) {
                                                                           trainListData.postValue(response.data);
                                                                       } else {
                                                                           failData.postValue(response.retInfo);
                                                                       }
                                                                   } catch (RpcException e) {
                                                                       Logg.e(e);
                                                                   }
                                                               }
                                                           }
                , "rpc-post");
    }
}
