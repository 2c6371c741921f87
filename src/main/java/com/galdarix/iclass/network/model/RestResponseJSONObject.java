/*
 * JSONObject is not imported, so it resolves to a class in this same package.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class RestResponseJSONObject implements Serializable{

    public String retCode;
    public String retInfo;
    public JSONObject data;

}
