/*
 * Wraps one tenant info object together with status code and message.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class RestResponseTenantInfo implements Serializable {
    public String retCode;
    public String retInfo;
    public TenantInfoVo data;
}
