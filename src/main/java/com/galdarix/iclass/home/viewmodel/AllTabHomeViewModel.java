/*
 * Runs three home-screen network calls on a worker thread and reports each outcome through
 * LiveData instead of return values: the index module for an organization, booking or cancelling a
 * live course, and signing up for a camp. Each call builds its request, sends it through
 * HiClient's client and treats a retCode of "000000" as success. Any other retCode posts retInfo
 * to the failData inherited from BaseViewModel. Exceptions are logged or dropped, so in that case
 * observers receive nothing.
 */
package com.galdarix.iclass.home.viewmodel;

import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.alipay.mobile.common.rpc.RpcException;
import com.blankj.utilcode.util.ToastUtils;
import com.galdarix.iclass.base.BaseViewModel;
import com.galdarix.iclass.network.HiClient;
import com.galdarix.iclass.network.model.CourseOrderRecordDto;
import com.galdarix.iclass.network.model.RestResponse;
import com.galdarix.iclass.network.model.RestResponseForCamp;
import com.galdarix.iclass.network.model.RestResponseIndexModule;
import com.galdarix.iclass.network.request.StudentCampBaomingPostReq;
import com.galdarix.iclass.network.request.StudentIndexCourseCourseorderPostReq;
import com.galdarix.iclass.network.request.StudentIndexmodulebyorgGetReq;
import com.galdarix.iclass.utils.Logg;
import com.galdarix.iclass.utils.SingleLiveEvent;

import java.util.HashMap;
import java.util.Map;

public class AllTabHomeViewModel extends BaseViewModel {
    /**
     * Carries a map with the keys indexVo, trainFresh and shouldFresh. Observers must read each
     * value by that string key and cast it back.
     */
    public SingleLiveEvent<Map<String, Object>> indexData = new SingleLiveEvent<>();
    /**
     * First is the list position passed to orderLive, and second is the whetherToCancel value that
     * was sent. This tells the observer which row changed and in which direction.
     */
    public MutableLiveData<Pair<Integer, String>> liveOrderData = new MutableLiveData<>();
    public MutableLiveData<String> baomingLiveData = new MutableLiveData<>();

    /**
     * isTrainFresh and isFresh are never sent to the server. They are only echoed back in the
     * result map so the observer knows how this load was requested.
     */
    public void getIndexModule(String orgCode, boolean isTrainFresh, boolean isFresh) {
        HiClient.getInstance().taskService.parallelExecute(() -> {
            StudentIndexmodulebyorgGetReq req = new StudentIndexmodulebyorgGetReq();
            req.orgCode = orgCode;
            try {
                RestResponseIndexModule bean = HiClient.getInstance().iclassClient.studentIndexmodulebyorgGet(req);
                if ("000000".equals(bean.retCode)) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("indexVo", bean.data);
                    map.put("trainFresh", isTrainFresh);
                    map.put("shouldFresh", isFresh);
                    // postValue is required because this runs on a worker thread. Calling setValue
                    // here would throw.
                    indexData.postValue(map);
                } else
                    failData.postValue(bean.retInfo);
            } catch (RpcException e) {
                Log.e("e", e.toString());
            }
        }, "rpc-post");
    }

    /**
     * pos is not sent anywhere. It only travels through to liveOrderData so the caller can locate
     * the item again after the request completes.
     */
    public void orderLive(Long course_id, String whetherToCancel, int pos) {
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                StudentIndexCourseCourseorderPostReq req = new StudentIndexCourseCourseorderPostReq();
                CourseOrderRecordDto dto = new CourseOrderRecordDto();
                dto.courseId = course_id;
                dto.source = "live_course";
                dto.whetherToCancel = whetherToCancel;
                req._requestBody = dto;
                try {
                    RestResponse bean = HiClient.getInstance().iclassClient.studentIndexCourseCourseorderPost(req);
                    if ("000000".equals(bean.retCode)) {
                        // Example: orderLive(12L, "1", 3) succeeding posts the pair (3, "1").
                        liveOrderData.postValue(new Pair<>(pos, whetherToCancel));
                    } else
                        failData.postValue(bean.retInfo);
                } catch (RpcException e) {
                    Logg.e(e);
                }
            }
        }, "rpc-post");
    }

    /**
     * 报名
     */
    public void baoming(Integer id) {
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                try {
                    StudentCampBaomingPostReq req = new StudentCampBaomingPostReq();
                    // The unboxing throws if id is null. The broad catch below swallows that,
                    // leaving the caller with no callback.
                    req.id = id.longValue();
                    RestResponseForCamp bean = HiClient.getInstance().iclassClient.studentCampBaomingPost(req);
                    // The toast shows retInfo before the branch, so the user sees the server
                    // message on both success and failure.
                    ToastUtils.showShort(bean.retInfo);
                    if ("000000".equals(bean.retCode)) {
                        baomingLiveData.postValue(bean.retInfo);
                    } else
                        failData.postValue(bean.retInfo);
                } catch (Exception ignored) {
                }
            }
        }, "rpc-post");
    }
}
