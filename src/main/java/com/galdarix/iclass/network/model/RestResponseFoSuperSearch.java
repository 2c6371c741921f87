/*
 * Wraps one search result object together with status code and message.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class RestResponseFoSuperSearch implements Serializable {
    public String retCode;
    public String retInfo;
    public SuperSearchVo data;
}
