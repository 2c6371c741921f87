/*
 * A titled index section of a given type, with item entries in itemList and camp entries in
 * campList. It also carries a total kept as a string and a primitive activity flag.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;
import java.util.List;

public class IndexModuleVo implements Serializable {

    public String title;
    public String type;
    public String sumTotal;
    public boolean activityFlag;
    public List<IndexModuleItemVo> itemList;
    public List<TraningCampDTO> campList;

}
