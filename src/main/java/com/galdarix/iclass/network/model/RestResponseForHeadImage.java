/*
 * Head image envelope whose payload is a plain string; not Serializable.
 */
package com.galdarix.iclass.network.model;

public class RestResponseForHeadImage {
    public String retCode;
    public String retInfo;
    public String data;
}
