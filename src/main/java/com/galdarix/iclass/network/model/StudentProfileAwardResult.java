/*
 * Envelope for adding an award, wrapping one StudentProfileAwardResultBean with status code and
 * message.
 */
package com.galdarix.iclass.network.model;

public class StudentProfileAwardResult {

    /**
     * data : {"awardDate":"2008-12-11","introduction":"很好"}
     * retCode : 1
     * retInfo : 新增荣誉成功
     */

    public StudentProfileAwardResultBean data;
    public String retCode;
    public String retInfo;

}
