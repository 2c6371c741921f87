/*
 * Loads one page of news for an organization on a worker thread. It posts the page number together
 * with its items. When BaseViewModel.ok rejects the response or the call throws RpcException, it
 * posts only the page number to failPage.
 */
package com.galdarix.iclass.home.viewmodel;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.alipay.mobile.common.rpc.RpcException;
import com.galdarix.iclass.base.BaseViewModel;
import com.galdarix.iclass.network.HiClient;
import com.galdarix.iclass.network.model.NewsModel;
import com.galdarix.iclass.network.model.RestResponseForNews;
import com.galdarix.iclass.network.request.StudentIndexNewsGetReq;

import java.util.List;

public class NewsViewModel extends BaseViewModel {
    /**
     * First is the requested page and second is res.data for it. Observers can match each result
     * to its page even when several loads are in flight.
     */
    public MutableLiveData<Pair<Integer, List<NewsModel>>> newsListData = new MutableLiveData<>();
    public MutableLiveData<Integer> failPage = new MutableLiveData<>();

    public void getNewsList(int page, int size,String orgCode) {
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    StudentIndexNewsGetReq req = new StudentIndexNewsGetReq();
                    req.page = page;
                    req.size = size;
                    req.orgCode=orgCode;
                    RestResponseForNews res = HiClient.getInstance().iclassClient.studentIndexNewsGet(req);
                    // Both failure paths post the page number rather than a message, so the
                    // observer knows exactly which page failed.
                    if (ok(res.retCode, res.retInfo)) {
                        newsListData.postValue(new Pair<>(page, res.data));
                    } else {
                        failPage.postValue(page);
                    }
                } catch (RpcException e) {
                    failPage.postValue(page);
                }
            }
        }, "rpc-post");
    }
}
