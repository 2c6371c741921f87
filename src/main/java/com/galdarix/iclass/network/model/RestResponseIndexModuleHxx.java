/*
 * Same shape as RestResponseIndexModule, except that data is a list of index module entries
 * instead of one object.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;
import java.util.List;

public class RestResponseIndexModuleHxx implements Serializable{
    public String  retCode;
    public String  message;
    public String  retInfo;
    public List<IndexModuleVo> data;
}
