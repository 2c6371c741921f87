/*
 * Education record returned after an insert: the submitted fields plus a boxed id.
 */
package com.galdarix.iclass.network.model;

public class StudentInsertEduResultBean {
    public Integer id;
    public String fromDate;
    public String major;
    public String toDate;
    public String background;
    public String graduateSchool;


}
