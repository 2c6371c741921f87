package com.galdarix.iclass.network.model;

import java.io.Serializable;

/**
 * ishaier is a String flag holding "1" or "0", not the Boolean used by UserDTO.isHaier.
 */
public class UserOrgVo implements Serializable {

    /**
     * 组织code
     * required: true
     */
    public String orgCode;


    /**
     * 组织名称
     * required: true
     */
    public String orgName;
    /**
     * 是否是datawaiter用户：1：是；0：否
     * required: true
     */
    public String ishaier;
    /**
     * 用户名
     * required: true
     */
    public String userName;

}
