package com.galdarix.iclass.network.model;

import java.io.Serializable;

/**
 * Dates are Strings like 2017-08-11. responsibilityAchievement is free text.
 */
public class StudentProfileResultBeanProject implements Serializable {

    /**
     * introduction : 很好
     * name : 全国大学生运动会
     * fromDate: 2017-08-11
     * toDate: 2018-08-11
     * responsibilityAchievement: "担当部长"
     */

    public String introduction;
    public String name;//项目名称
    public String fromDate;
    public String toDate;
    public String responsibilityAchievement;//担任角色
    public Integer id;
}
