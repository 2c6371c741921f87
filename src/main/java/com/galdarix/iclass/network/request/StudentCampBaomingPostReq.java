/*
 * Carries the training camp id for sign-up, documented as optional.
 */
package com.galdarix.iclass.network.request;

import java.io.Serializable;

public class StudentCampBaomingPostReq implements Serializable {

    /**
     * 集训营课程编码
     * required: false
     */
    public Long id;

}
