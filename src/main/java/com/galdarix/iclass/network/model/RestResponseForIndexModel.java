/*
 * Carries a list of index model entries together with status code and message.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;
import java.util.List;

public class RestResponseForIndexModel implements Serializable {
    public String retCode;
    public String retInfo;
    public List<IndexModelVo> data;
}
