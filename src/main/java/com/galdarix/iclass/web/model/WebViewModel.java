/*
 * Runs two course RPCs off the calling thread through the shared task service. Each one builds a
 * request object and sends it through the iclass client. The course-detail call only logs its
 * result and shows the server's retInfo as a short toast when retCode is not "000000". The
 * enrolment call reports its result through the inherited failB live data.
 */
package com.galdarix.iclass.web.model;

import android.util.Log;

import com.alipay.mobile.common.rpc.RpcException;
import com.blankj.utilcode.util.ToastUtils;
import com.galdarix.iclass.base.BaseViewModel;
import com.galdarix.iclass.network.HiClient;
import com.galdarix.iclass.network.model.CourseOrderRecordDto;
import com.galdarix.iclass.network.model.RestResponseForResourceCourseDetail;
import com.galdarix.iclass.network.request.StudentCourseResourceDetailGetReq;
import com.galdarix.iclass.network.request.StudentIndexCourseCourseorderPostReq;
import com.galdarix.iclass.utils.Logg;

public class WebViewModel extends BaseViewModel {


    /**
     * Returns at once, and no result reaches the caller. When retCode is "000000", the fetched
     * detail's currentVideoId is set to the requested videoId.
     */
    public void getCourseAndPlay(String videoId) {

        HiClient.getInstance().taskService.parallelExecute(new Runnable() {

            @Override
            public void run() {
                try {
                    StudentCourseResourceDetailGetReq req = new StudentCourseResourceDetailGetReq();
                    req.videoId = videoId;
                    Log.e("AAA", "getCourse，----------------------------------------------------------");
                    RestResponseForResourceCourseDetail restResponse = HiClient.getInstance().iclassClient.studentCourseResourceDetailGet(req);
                    Log.e("AAA", "getCourse，============================================================");
                    if ("000000".equals(restResponse.retCode)) {
                        Log.e("AAA", "getCourse，成功");
                        restResponse.data.currentVideoId = videoId;
                    } else {
                        Log.e("AAA", "getCourse，失败:"+restResponse.retInfo);
                        ToastUtils.showShort(restResponse.retInfo);
                    }
                } catch (RpcException e) {
                    // Only RpcException is caught, so other exceptions thrown inside the task are
                    // not handled here.
                    Logg.e(e);
                }

            }
        }, "rpc-post");
    }


    public void signup(long id) {

        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {

                try {
                    StudentIndexCourseCourseorderPostReq iclassV21StudentIndexCourseCourseorderPostRequest
                            = new StudentIndexCourseCourseorderPostReq();

                    // The order body marks the course id with source "offline_course" and
                    // whetherToCancel "1".
                    CourseOrderRecordDto body = new CourseOrderRecordDto();
                    body.courseId = id;
                    body.source = "offline_course";
                    body.whetherToCancel = "1";
                    iclassV21StudentIndexCourseCourseorderPostRequest._requestBody = body;

                    // failB receives true when retCode is "000000" and false for any other code.
                    // postValue is used because this runs on a worker thread.
                    if ("000000".equals(HiClient.getInstance().iclassClient.studentIndexCourseCourseorderPost(
                            iclassV21StudentIndexCourseCourseorderPostRequest).retCode)) {
                        failB.postValue(true);
                    }else{
                        failB.postValue(false);
                    }

                } catch (RpcException e) {
                    Logg.e(e);
                    // A failed RPC also posts false, so observers see the same value as for a
                    // non-matching retCode.
                    failB.postValue(false);
                }
            }
        }, "rpc-post");

    }
}
