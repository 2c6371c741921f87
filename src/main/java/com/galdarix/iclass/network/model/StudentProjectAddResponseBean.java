package com.galdarix.iclass.network.model;

/**
 * The same fields as StudentProfileResultBeanProject. Nothing here checks that fromDate precedes
 * toDate.
 */
public class StudentProjectAddResponseBean {

    /**
     * introduction : 很好
     * name : 全国大学生运动会
     * fromDate : 2003-11-11
     * toDate : 2020-12-11
     * responsibilityAchievement : 获得中希优秀合作论坛优秀奖
     */

    public String introduction;
    public String name;
    public String fromDate;
    public String toDate;
    public String responsibilityAchievement;
    public Integer id;
}
