/*
 * Fetches one page of online courses for a catalogue on a worker thread. It posts the page's
 * records to courseListData, or posts retInfo to failData when retCode is not "000000". An
 * RpcException is dropped without any callback.
 */
package com.galdarix.iclass.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alipay.mobile.common.rpc.RpcException;
import com.galdarix.iclass.base.BaseViewModel;
import com.galdarix.iclass.network.HiClient;
import com.galdarix.iclass.network.model.CourseListVo;
import com.galdarix.iclass.network.model.RestResponseCoursePage;
import com.galdarix.iclass.network.request.StudentCoursePageonlineGetReq;

import java.util.List;

public class HomeTabViewModel extends BaseViewModel {
    public MutableLiveData<List<CourseListVo>> courseListData = new MutableLiveData<>();

    public void getPageOnline(long page, long size, int catalogueId, String name) {
        HiClient.getInstance().taskService.parallelExecute(() -> {
            StudentCoursePageonlineGetReq req = new StudentCoursePageonlineGetReq();
            req.catalogueId = catalogueId;
            req.page = page;
            req.size = size;
            try {
                RestResponseCoursePage bean = HiClient.getInstance().iclassClient.studentCoursePageonlineGet(req);
                if ("000000".equals(bean.retCode)) {
                    // Only the records list from bean.data is posted. The paging wrapper around it
                    // is not passed on to observers.
                    courseListData.postValue(bean.data.records);
                } else failData.postValue(bean.retInfo);
            } catch (RpcException ignored) {
            }
        }, "rpc-post");
    }
}
