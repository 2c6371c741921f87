/*
 * Wraps one organization entity together with status code and message.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class RestResponseFindTenantOrg implements Serializable {
    public String retCode;
    public String retInfo;
    public SysOrgEntity data;
}
