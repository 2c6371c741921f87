/*
 * Holds a user's base profile as strings: login name, real name, contact data, industry key and
 * name, gender, id card, birthplace, birth date, interests and career intention.
 */
package com.galdarix.iclass.network.model;

public class UpdateBaseRecordResponseBean {
    /**
     * 使用者的工号，邮箱以及其他登陆标识
     */
    public String userName;
    /**
     * 使用者的真实姓名，可用于导入导出
     */
    public String nickName;
    /**
     * Avatar, email and mobile are free strings that get no format check in this class.
     */
    public String avatar;
    public String email;
    public String mobile;
    /**
     * 行业分类
     */
    public String industryKey;
    /**
     * 行业分类名称
     */
    public String industryName;
    public String gender;
    /**
     * 身份证号
     */
    public String idCard;
    /**
     * 籍贯
     */
    public String birthPlace;
    /**
     * 出生日期
     */
    public String birthDate;
    /**
     * 兴趣爱好
     */
    public String interests;
    /**
     * 职业意向
     */
    public String careerIntention;
}
