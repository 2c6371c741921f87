/*
 * Holds one skill id as an Integer, which may be null.
 */
package com.galdarix.iclass.network.request;

public  class StudentUserinfoSkillsDeleteReq {

    /**
     * 技能id
     */
    public Integer skillId;

}
