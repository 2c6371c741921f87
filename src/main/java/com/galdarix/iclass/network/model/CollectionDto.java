/*
 * Carries only a course id, stored as an Integer.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class CollectionDto implements Serializable {
    public Integer courseId;
}
