/*
 * Envelope for the full student profile; data holds one StudentProfileResultBean with base info
 * and lists of language, skill, project, education and award entries.
 */
package com.galdarix.iclass.network.model;

public class StudentProfileResult {

    /**
     * data : {"lang":[{"cert":"CET/TOEFL","type":"CET6","level":"100","score":"熟练"}],"skill":[{"cert":"CET/TOEFL","item":"软件开发","level":"熟练"}],"project":[{"introduction":"很好","name":"全国大学生运动会"}],"edu":[{"fromDate":"2001-12-13","major":"机械","toDate":"2004-12-8","background":"统招全日制","graduateSchool":"uestc"}],"award":[{"introduction":"很好","name":"金牌一枚"}],"base":{"mobile":"string","email":"string","userName":"string","birthPlace":"string","birthDate":"2018-01-16","nickName":"string","idCard":"string","interests":"string","gender":"string","careerIntention":"string"}}
     * retCode : 1
     * retInfo : 查找学生简历完整信息成功
     */

    public StudentProfileResultBean data;
    /**
     * Kept as a String like the other envelopes, so status checks compare text rather than
     * numbers.
     */
    public String retCode;
    public String retInfo;

}
