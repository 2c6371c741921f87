/*
 * Carries a list of course resources plus a boxed Long total count, status code and message.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;
import java.util.List;

public class RestResponseForResourceCourse  implements Serializable {
    public String retCode;
    public String retInfo;
    public List<ResourceCourseDTO> data;
    public Long total;
}
