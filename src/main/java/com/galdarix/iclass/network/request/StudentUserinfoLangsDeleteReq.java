/*
 * Holds one language id as an Integer, which may be null.
 */
package com.galdarix.iclass.network.request;

public  class StudentUserinfoLangsDeleteReq {

    /**
     * 语言id
     */
    public Integer langId;

}
