/*
 * One item inside an index module, with display texts, an image url, status, a label, and a jump
 * type and url. replayLink and sourceType are also stored as strings.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class IndexModuleItemVo implements Serializable {
    public Integer status;
    public String name;
    public String subtitle;
    public String title;
    public String imageUrl;
    public String introduction;
    public Integer itemId;
    public String replayLink;
    public String label;
    public String jumpType;
    public String jumpUrl;
    public String sourceType;

}
