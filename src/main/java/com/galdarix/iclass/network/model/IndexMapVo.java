/*
 * Pairs an Integer map id with a picture string.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class IndexMapVo implements Serializable {
    public Integer mapId;
    public String pic;
}
