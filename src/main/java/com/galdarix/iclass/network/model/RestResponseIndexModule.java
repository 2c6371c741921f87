/*
 * Envelope with both message and retInfo text fields and a single index object as data.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class RestResponseIndexModule implements Serializable{
    public String  retCode;
    public String  message;
    public String  retInfo;
    public IndexVo data;
}
