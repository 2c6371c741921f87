package com.galdarix.iclass.network.request;

import java.io.Serializable;

/**
 * Every field is optional and has no initialiser, so each starts null.
 */
public class StudentCourseResourceGetReq implements Serializable {

    /**
     * 目录id
     * required: false
     */
    public Long catalogueId;
    /**
     * 当前页码
     * required: false
     */
    public Integer page;
    /**
     * 页面大小
     * required: false
     */
    public Integer size;
}
