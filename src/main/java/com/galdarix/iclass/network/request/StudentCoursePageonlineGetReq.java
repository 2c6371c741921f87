package com.galdarix.iclass.network.request;

import java.io.Serializable;

/**
 * page and size are Longs but catalogueId is an Integer. All of them may be null.
 */
public class StudentCoursePageonlineGetReq implements Serializable {
    /**
     * 当前页码
     * nullable: true
     */
    public Long page;
    /**
     * 页面大小
     * nullable: true
     */
    public Long size;
    /**
     * 目录id
     * required: false
     */
    public Integer catalogueId;


    /**
     * 课程名称
     * required: false
     */
    public String name;
}
