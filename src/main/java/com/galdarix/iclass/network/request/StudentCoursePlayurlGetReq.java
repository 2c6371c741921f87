/*
 * Carries the video id whose play URL is requested.
 */
package com.galdarix.iclass.network.request;

import java.io.Serializable;

public class StudentCoursePlayurlGetReq implements Serializable {

    /**
     * 腾讯视频id
     * required: true
     */
    public String videoId;

}
