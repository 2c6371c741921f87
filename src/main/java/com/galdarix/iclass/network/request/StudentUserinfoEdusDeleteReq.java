/*
 * Holds one education record id as an Integer, which may be null.
 */
package com.galdarix.iclass.network.request;

public  class StudentUserinfoEdusDeleteReq {

    /**
     * 教育记录id
     */
    public Integer eduId;

}
