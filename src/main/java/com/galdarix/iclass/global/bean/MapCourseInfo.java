/*
 * Holds the two strings that describe an item picked on the large map: a type and a course id.
 */
package com.galdarix.iclass.global.bean;

/**
 * 点击大地图后返回的资料目录
 */
public class MapCourseInfo {

    public String type;
    public String courseId;

    /**
     * Stores both values as given. Nulls are not rejected, and the fields stay public and writable
     * afterwards.
     */
    public MapCourseInfo(String type, String courseId) {
        this.type = type;
        this.courseId = courseId;
    }
}
