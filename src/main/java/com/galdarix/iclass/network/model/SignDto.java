/*
 * Holds a single String key and nothing else.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class SignDto implements Serializable {
    public String key;
}
