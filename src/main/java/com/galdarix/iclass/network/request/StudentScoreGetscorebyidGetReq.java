package com.galdarix.iclass.network.request;

import java.io.Serializable;

/**
 * courseId is an Integer here, while StudentScoreItemListGetReq uses a primitive long.
 */
public class StudentScoreGetscorebyidGetReq implements Serializable {
    /**
     * 课程id
     * required: false
     * maximum: 2147483647
     * minimum: 0
     */
    public Integer courseId;
}
