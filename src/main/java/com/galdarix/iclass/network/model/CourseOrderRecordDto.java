/*
 * A course id with its source and a cancel marker, the last two both held as strings.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class CourseOrderRecordDto implements Serializable {

    public Long courseId;
    public String source;
    public String whetherToCancel;
}
