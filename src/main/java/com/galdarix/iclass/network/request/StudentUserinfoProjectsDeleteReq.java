/*
 * Holds one project id as an Integer, which may be null.
 */
package com.galdarix.iclass.network.request;

public  class StudentUserinfoProjectsDeleteReq {

    /**
     * 项目id
     */
    public Integer projectId;

}
