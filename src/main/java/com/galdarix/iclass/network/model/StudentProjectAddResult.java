/*
 * Envelope for adding a project record, wrapping one StudentProjectAddResultBean with the usual
 * String retCode and retInfo.
 */
package com.galdarix.iclass.network.model;

public class StudentProjectAddResult {

    /**
     * data : {"introduction":"很好","name":"全国大学生运动会","fromDate":"2003-11-11","toDate":"2020-12-11","responsibilityAchievement":"获得中希优秀合作论坛优秀奖"}
     * retCode : 1
     * retInfo : 新增项目经历成功
     */

    public StudentProjectAddResultBean data;
    public String retCode;
    public String retInfo;
}
