package com.galdarix.iclass.network.request;

import java.io.Serializable;

/**
 * page and size are documented with defaults 1 and 10 but start null here.
 */
public class StudentCourseLiveGetReq implements Serializable {

    /**
     * 目录id
     * required: false
     */
    public Long catalogueId;
    /**
     * 当前页码
     * required: false
     * default: 1
     */
    public Integer page;
    /**
     * 页面大小
     * required: false
     * default: 10
     */
    public Integer size;

}
