/*
 * Envelope for saving an organization; data is a boxed Boolean, so it can be null.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class RestResponseSaveTenantOrg implements Serializable {
    public String retCode;
    public String retInfo;
    public Boolean data;
}
