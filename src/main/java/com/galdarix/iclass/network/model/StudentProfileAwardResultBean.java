/*
 * Award record with a boxed id, a date string and introduction text.
 */
package com.galdarix.iclass.network.model;

public class StudentProfileAwardResultBean {
    public Integer id;
    public String awardDate;
    public String introduction;

}
