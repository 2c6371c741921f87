package com.galdarix.iclass.network.model;

/**
 * Has no id, unlike StudentInsertEduResultBean. Dates are Strings that may be unpadded, e.g.
 * 2010-12-8.
 */
public class StudentInsertEduResponseBean {

    /**
     * fromDate : 2004-12-13
     * major : 机械
     * toDate : 2010-12-8
     * background : 统招全日制
     * graduateSchool : uestc
     */

    public String fromDate;
    public String major;
    public String toDate;
    public String background;
    public String graduateSchool;
}
