/*
 * Holds the course id as a primitive long, so it defaults to 1 rather than null when not set.
 */
package com.galdarix.iclass.network.request;

import java.io.Serializable;

public class StudentScoreItemListGetReq implements Serializable {
    /**
     * 课程id
     * required: true
     */
    public long courseId=1;
}
