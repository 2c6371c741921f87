/*
 * Wraps one SysUserMessageDTO with its type name, message number, url and content type.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class MyMessageDTO implements Serializable {

    public SysUserMessageDTO sysUserMessageDTO;
    public String typeName;
    public Integer messageNo;
    public String url;
    public Integer contentType;

}
