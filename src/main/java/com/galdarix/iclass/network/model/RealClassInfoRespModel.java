/*
 * Response envelope with status code, message and a plain-string payload.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class RealClassInfoRespModel implements Serializable {

    public String retCode;
    public String retInfo;
    public String data;

}
