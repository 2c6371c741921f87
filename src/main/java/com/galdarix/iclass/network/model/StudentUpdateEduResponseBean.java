/*
 * Holds one education record: school, major, background, start and end dates as unchecked strings,
 * and its id.
 */
package com.galdarix.iclass.network.model;

public class StudentUpdateEduResponseBean {
    /**
     * 学历背景
     */
    public String background;
    /**
     * 结束时间
     */
    public String toDate;
    /**
     * 开始时间
     */
    public String fromDate;
    public Integer id;
    /**
     * 毕业院校
     */
    public String graduateSchool;
    /**
     * 专业
     */
    public String major;
}
