/*
 * Carries the course id that recommendations are asked for.
 */
package com.galdarix.iclass.network.request;

import java.io.Serializable;

public class StudentCourseResourceRecommandGetReq implements  Serializable{

    /**
     * 课程id
     * required: true
     */
    public Long courseId;


}
