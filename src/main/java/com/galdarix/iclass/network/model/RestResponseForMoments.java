/*
 * Carries a list of moments entries together with status code and message.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;
import java.util.List;

public class RestResponseForMoments implements Serializable {
    public String retCode;
    public String retInfo;
    public List<MomentsDTO> data;
}
