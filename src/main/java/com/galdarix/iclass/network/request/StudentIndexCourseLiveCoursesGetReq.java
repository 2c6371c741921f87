package com.galdarix.iclass.network.request;

/**
 * page and size are Strings here, though documented as integers from 0 to 2147483647.
 */
public class StudentIndexCourseLiveCoursesGetReq {
    /**
     * 分页
     * required: false
     * maximum: 2147483647
     * minimum: 0
     * default: 1
     */
    public String page;
    /**
     * 分页，每页条数
     * required: false
     * maximum: 2147483647
     * minimum: 0
     * default: 10
     */
    public String size;
}
