/*
 * Holds one award id; being an Integer, it may be null.
 */
package com.galdarix.iclass.network.request;

public  class StudentUserinfoAwardsDeleteReq {

    /**
     * 奖项id。
     */
    public Integer awardId;

}
