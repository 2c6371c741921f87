package com.galdarix.iclass.network.request;

import java.io.Serializable;

/**
 * courseId is documented with a non-negative long range but carried as a String.
 */
public class StudentIndexCourseEliteCoursesGetlinkGetReq implements Serializable {
    /**
     * 课程ID
     * required: true
     * maximum: 9.22337203685478E18
     * minimum: 0
     */
    public String courseId;
}
