/*
 * Index configuration entry holding tenant id, model string, sort order, creation time, module id
 * and module name.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class IndexModelVo implements Serializable {
    public Integer id;
    public Integer tenantId;
    public String model;
    public Integer sort;
    public String createtime;
    public Integer modelId;
    public String modelName;
}
