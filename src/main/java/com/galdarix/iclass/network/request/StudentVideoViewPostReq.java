/*
 * Carries a VideoViewModel as the request body in one public field.
 */
package com.galdarix.iclass.network.request;

import com.galdarix.iclass.network.model.VideoViewModel;

public class StudentVideoViewPostReq {

    /**
     * 视频播放信息
     */
    public VideoViewModel _requestBody;

}
