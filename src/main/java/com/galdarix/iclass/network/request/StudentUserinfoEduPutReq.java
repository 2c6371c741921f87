/*
 * Carries a StudentUpdateEduResponseBean as the body in its one public field.
 */
package com.galdarix.iclass.network.request;

import com.galdarix.iclass.network.model.StudentUpdateEduResponseBean;

public class StudentUserinfoEduPutReq {

    /**
     * 教育记录
     */
    public StudentUpdateEduResponseBean _requestBody;

}
