/*
 * Carries page, size and course source; an empty source means the default student courses.
 */
package com.galdarix.iclass.network.request;

import java.io.Serializable;

public class StudentCourseEliteCoursesSourceGetReq implements Serializable {
    public Integer page;
    public Integer size;
    /**
     * 空 ：默认学生课程，EBS空   APASS：APASS的课程
     * required: true
     */
    public String source;
}
