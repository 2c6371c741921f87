/*
 * A type string with a list of moments ids.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;
import java.util.List;

public class MomentsModel implements Serializable {
    public String type;
    public List<Long> momentsIds;
}
