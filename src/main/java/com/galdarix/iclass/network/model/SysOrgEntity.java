/*
 * Holds an organization's code, documented as unique, and its display name.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class SysOrgEntity implements Serializable {
    /**
     * orgcode，标识唯一组织，字符串
     */
    public String orgCode;
    /**
     * 组织名称
     */
    public String orgName;
}
