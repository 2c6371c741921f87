/*
 * Loads exam lists on a worker thread. getExamList fetches one page filtered by source type,
 * status and progress. On success it posts the page number with its data to examListData. On a
 * rejected response or an RpcException it posts just the page number to failPage, so the view
 * knows which page load failed. getExamListNew calls a separate endpoint and has no success
 * output; only its failure paths post retInfo to failData.
 */
package com.galdarix.iclass.home.viewmodel;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.alipay.mobile.common.rpc.RpcException;
import com.galdarix.iclass.base.BaseViewModel;
import com.galdarix.iclass.network.HiClient;
import com.galdarix.iclass.network.model.PageExamListParamDto;
import com.galdarix.iclass.network.model.QueryExamListDTO;
import com.galdarix.iclass.network.model.RestResponseForQueryExamListDTO;
import com.galdarix.iclass.network.request.StudentExamPageexamlistPostReq;

import java.util.List;

public class ExamModel extends BaseViewModel {

    /**
     * First is the requested page number, echoed back. Second is bean.data for that page, so
     * observers can tell which page a list belongs to.
     */
    public MutableLiveData<Pair<Integer, List<QueryExamListDTO>>> examListData = new MutableLiveData<>();
    /**
     * Receives the page number whenever a page load fails, whether from a rejected response or an
     * RpcException.
     */
    public MutableLiveData<Integer> failPage = new MutableLiveData<>();

    public void getExamListNew() {
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    RestResponseForQueryExamListDTO bean = HiClient.getInstance().iclassClient.studentExamListGet();
                    if ("000000".equals(bean.retCode)) {
                        // A success code with null data still counts as a failure and posts
                        // retInfo.
                        if (bean.data == null) {
                            failData.postValue(bean.retInfo);
                        }
                    } else {
                        failData.postValue(bean.retInfo);
                    }
                } catch (RpcException ignored) {
                }
            }
        }, "rpc-post");
    }

    public void getExamList(int page, int size, int sourceType, int examStatus, int examProgress) {
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    StudentExamPageexamlistPostReq req = new StudentExamPageexamlistPostReq();
                    req._requestBody = new PageExamListParamDto();
                    req._requestBody.page = page;
                    req._requestBody.size = size;
                    req._requestBody.examProgress = examProgress;
                    req._requestBody.examStatus = examStatus;
                    req._requestBody.sourceType = sourceType;
                    RestResponseForQueryExamListDTO bean = HiClient.getInstance().iclassClient.studentExamPageexamlistPost(req);
                    // Success here is decided by BaseViewModel.ok, which also receives retInfo. A
                    // rejection posts the page to failPage rather than a message.
                    if (ok(bean.retCode, bean.retInfo)) {
                        examListData.postValue(new Pair<>(page, bean.data));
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
