/*
 * Wraps one version-check model together with status code and message.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class RestResponseForVersion  implements Serializable {
    public String retCode;
    public String retInfo;
    public CheckVersionModel data;
}
