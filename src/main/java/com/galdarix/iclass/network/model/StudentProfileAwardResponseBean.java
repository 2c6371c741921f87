/*
 * Award entry holding a date string, introduction text and a boxed id.
 */
package com.galdarix.iclass.network.model;

public class StudentProfileAwardResponseBean {

    /**
     * awardDate : 2008-12-11
     * introduction : 很好
     */

    public String awardDate;
    public String introduction;
    public Integer id;
}
