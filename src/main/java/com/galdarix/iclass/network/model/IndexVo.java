/*
 * Top-level index data: the organization name and the list of index modules.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;
import java.util.List;

public class IndexVo implements Serializable {
    public String orgName;
    public List<IndexModuleVo> list;
}
