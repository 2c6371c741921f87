/*
 * Wraps one index map object together with status code and message.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class RestResponseForMapPic implements Serializable {
    public String retCode;
    public String retInfo;
    public IndexMapVo data;
}
