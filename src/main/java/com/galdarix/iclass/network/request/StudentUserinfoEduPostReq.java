/*
 * Carries a StudentInsertEduResponseBean as the request body in one field.
 */
package com.galdarix.iclass.network.request;

import com.galdarix.iclass.network.model.StudentInsertEduResponseBean;

public class StudentUserinfoEduPostReq {

    public StudentInsertEduResponseBean _requestBody;

}
