/*
 * Holds one dictionary entry as a key string and a value string.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class SysDictDTOs implements Serializable {
    /**
     * 字典key
     */
    public String dictKey;
    /**
     * 字典值
     */
    public String dictValue;
}
