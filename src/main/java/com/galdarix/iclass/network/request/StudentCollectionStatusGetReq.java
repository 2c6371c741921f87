/*
 * Carries the course id, held as a string, whose collection status is asked for.
 */
package com.galdarix.iclass.network.request;

import java.io.Serializable;

public class StudentCollectionStatusGetReq implements Serializable {

    /**
     * 课程id
     * required: true
     */
    public String courseId;

}
