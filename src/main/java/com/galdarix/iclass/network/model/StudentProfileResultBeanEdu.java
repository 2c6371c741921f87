package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class StudentProfileResultBeanEdu implements Serializable {


    /**
     * fromDate : 2001-12-13
     * major : 机械
     * toDate : 2004-12-8
     * background : 统招全日制
     * graduateSchool : uestc
     * id : 1
     */

    public String fromDate;
    public String major;
    /**
     * Dates are Strings that may be unpadded, e.g. 2004-12-8, so comparing them as text misorders
     * them.
     */
    public String toDate;
    public String background;
    public String graduateSchool;
    public Integer id;
    /* 专 业 排 名 */
    public String rank;
    /*学       位*/
    public String degree;
    /*院       系*/
    public String department;
    public String currentGrade;
    public String leaderExperience;
}
