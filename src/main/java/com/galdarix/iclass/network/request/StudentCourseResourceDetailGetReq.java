/*
 * Carries the id for a resource detail query in a field named videoId.
 */
package com.galdarix.iclass.network.request;

import java.io.Serializable;

public class StudentCourseResourceDetailGetReq implements Serializable {
    /**
     * 课程id
     * required: true
     */
    public String videoId;
}
