/*
 * Envelope whose data is a string-to-string map; not Serializable.
 */
package com.galdarix.iclass.network.model;

import java.util.Map;

public class RestResponseForLinkList {
    public String retInfo;
    public String retCode;
    public Map<String, String> data;
}
