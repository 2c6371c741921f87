package com.galdarix.iclass.network.request;

import java.io.Serializable;

/**
 * Has no needstatus field. type "allowed" gives recommended courses, "pass" past courses, and ""
 * all offline courses.
 */
public class StudentIndexCourseOfflineCourseUnloginNewGetReq implements Serializable {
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
     * 类型  allowed 推荐的课程  pass 往期通过的课程   ""所有的离线课
     * required: false
     */
    public String type;
}
