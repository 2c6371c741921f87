/*
 * Result of adding an education record, reporting success through flag and msg instead of the
 * retCode and retInfo pair used by the other envelopes.
 */
package com.galdarix.iclass.network.model;

public class StudentInsertEduResult {


    /**
     * data : {"fromDate":"2004-12-13","major":"机械","toDate":"2010-12-8","background":"统招全日制","graduateSchool":"uestc"}
     * msg : 新增教育经历成功
     * flag : true
     */

    public StudentInsertEduResultBean data;
    public String msg;
    /**
     * A boxed Boolean, so it can be null, and unboxing it directly would then throw
     * NullPointerException.
     */
    public Boolean flag;

}
