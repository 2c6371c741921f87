/*
 * Carries the optional catalogue id for a second-level catalogue query.
 */
package com.galdarix.iclass.network.request;

import java.io.Serializable;

public class StudentCourseCatalogueSecondGetReq implements Serializable {
    /**
     * 目录id
     * required: false
     */
    public Long catalogueId;
}
