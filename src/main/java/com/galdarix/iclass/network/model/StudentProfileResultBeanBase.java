package com.galdarix.iclass.network.model;

import java.io.Serializable;

/**
 * Every field is a String, including birthDate. In the sample, avatar is a path starting with
 * /uploads, not a full URL.
 */
public class StudentProfileResultBeanBase implements Serializable{


    /**
     * mobile : string
     * email : string
     * userName : string
     * birthPlace : string
     * birthDate : 2018-01-16
     * nickName : string
     * idCard : string
     * interests : string
     * gender : string
     * avatar : /uploads/avatar/20180629/aaeee3bbb6c23a660ddc57cb6d39a566.jpg
     * careerIntention : string
     */

    public String mobile;
    public String email;
    public String userName;
    public String birthPlace;
    public String birthDate;
    public String nickName;
    public String idCard;
    public String interests;
    public String gender;
    public String avatar;
    public String careerIntention;//求职意向
    public String industryKey;
    public String industryName;
}
