package com.galdarix.iclass.network.request;

import java.io.Serializable;

/**
 * type uses codes 1, 2 or 3. An empty source means the default student courses.
 */
public class StudentCourseCatalogueGetReq implements Serializable {

    /**
     * 1:在线培训；2：离线培训；3：直播培训
     * required: true
     */
    public Integer type;
    /**
     * 空 ：默认学生课程，EBS空   APASS：APASS的课程
     * required: true
     */
    public String source;

}
