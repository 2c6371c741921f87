/*
 * Serializable record holding a Long id, an Integer course id and five numbered string fields.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class AfterOnlineCourseEntity implements Serializable {
    public Long id;

    public Integer courseId;

    public String field2;

    public String field4;

    public String field1;

    public String field3;

    public String field5;
}
