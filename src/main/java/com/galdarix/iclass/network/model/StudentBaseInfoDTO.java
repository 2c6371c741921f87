/*
 * Student summary: names, avatar, gender, industry key and name, and boxed counts for medals,
 * news, fans, follows and points.
 */
package com.galdarix.iclass.network.model;

public class StudentBaseInfoDTO {
    public String userName;
    public String nickName;
    public String avatar;
    public Integer medalCount;
    public Integer newsCount;
    public Integer fansCount;//粉丝数量
    public Integer followCount;//关注数量
    public Integer point;//积分
    /**
     * The level is a String while point itself is an Integer.
     */
    public String pointLevel;//积分等级
    public String gender;
    public String industryKey;
    public String industryName;
}
