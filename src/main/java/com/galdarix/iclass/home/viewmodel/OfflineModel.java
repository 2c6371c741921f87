/*
 * Submits a sign-in key for a course order on a worker thread, then reports through offlineData on
 * success or failData on a rejected retCode. On success the pair's flag is false only when
 * requestCode is 6 and true for every other code, with retInfo as the text. An RpcException is
 * logged and nothing is posted. Whatever the outcome, the worker's Looper is shut down at the end
 * of run().
 */
package com.galdarix.iclass.home.viewmodel;

import android.os.Looper;
import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.alipay.mobile.common.rpc.RpcException;
import com.galdarix.iclass.base.BaseViewModel;
import com.galdarix.iclass.network.HiClient;
import com.galdarix.iclass.network.model.RestResponse;
import com.galdarix.iclass.network.model.SignDto;
import com.galdarix.iclass.network.request.StudentIndexCourseCourseorderSignPostReq;
import com.galdarix.iclass.utils.Logg;

public class OfflineModel extends BaseViewModel {

    public MutableLiveData<Pair<Boolean, String>> offlineData = new MutableLiveData<>();

    public void sign(int requestCode, String code) {
        HiClient.getInstance().taskService.parallelExecute(new Runnable() {
            @Override
            public void run() {
                // Gives this worker thread a Looper, paired with Looper.loop() at the end of
                // run(). The looper is quit first, so loop() handles the messages already queued
                // and returns the thread to the pool.
                if (Looper.myLooper() == null) {
                    Looper.prepare();
                }
                try {
                    StudentIndexCourseCourseorderSignPostReq req = new StudentIndexCourseCourseorderSignPostReq();
                    SignDto signDto = new SignDto();
                    // The code is sent unchanged as the sign key, with no format check on this
                    // side.
                    signDto.key = code;
                    req._requestBody = signDto;
                    RestResponse bean = HiClient.getInstance().iclassClient.studentIndexCourseCourseorderSignPost(req);
                    Log.e("XXX", "sign = " + bean.retCode);
                    if ("000000".equals(bean.retCode)) {
                        // Example: requestCode 6 posts (false, retInfo), while requestCode 1 posts
                        // (true, retInfo).
                        offlineData.postValue(new Pair<>(requestCode != 6, bean.retInfo));
                    } else failData.postValue(bean.retInfo);
                } catch (RpcException e) {
                    Logg.e(e);
                }
                // myLooper() is non-null here, because either prepare ran above or the thread
                // already had a Looper.
                Looper.myLooper().quitSafely();
                Looper.loop();
            }
        }, "rpc-post");
    }

}
