package com.galdarix.iclass.network.request;

import java.io.Serializable;

/**
 * needstatus is a three-state Boolean: null leaves it out, true asks for course status, false does
 * not. A type of "" means all offline courses.
 */
public class StudentIndexCourseOfflineCourseNewGetReq implements Serializable {
    /**
     * 是否需要课程状态 可以为空,如果传递 true，返回课程状态，返回false 不需要  type  如果为 allowed 只返回报名中的课程
     * required: false
     */
    public Boolean needstatus;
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
