/*
 * Page-shaped holder with total, size, current and pages counts and a single records object.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class RestResponseForSysUserMessageDTO implements Serializable {

    public Long total;
    public Long size;
    public Long current;
    public messageTitle records;
    public Long pages;
}
