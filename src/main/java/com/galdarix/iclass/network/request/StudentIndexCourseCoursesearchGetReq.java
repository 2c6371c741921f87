package com.galdarix.iclass.network.request;

import java.io.Serializable;

/**
 * The documented defaults of 1 and 10 are not applied, so page and size stay null unless assigned.
 */
public class StudentIndexCourseCoursesearchGetReq implements Serializable {
    /**
     * 分页
     * required: false
     * maximum: 2147483647
     * minimum: 0
     * default: 1
     */
    public Integer page;
    /**
     * 分页，每页条数
     * required: false
     * maximum: 2147483647
     * minimum: 0
     * default: 10
     */
    public Integer size;
    /**
     * 搜索词
     * required: true
     */
    public String keyWord;
}
