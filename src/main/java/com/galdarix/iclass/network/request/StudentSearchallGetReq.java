package com.galdarix.iclass.network.request;

import java.io.Serializable;

/**
 * keyWord and type are required. An empty needstatus means all courses.
 */
public class StudentSearchallGetReq implements Serializable {
    /**
     * 搜索词
     * required: true
     */
    public String keyWord;
    /**
     * page and size are Strings with no defaults, so they stay null unless assigned.
     */
    public String page;
    public String size;
    /**
     * 表示课程的状态：allowed=允许报名,pass=通过 如果为空，表示全部课程
     * required: false
     */
    public String needstatus;
    /**
     * 表示搜索，如果在--部分，type传协同办公培训
     * required: true
     */
    public String type;
}
