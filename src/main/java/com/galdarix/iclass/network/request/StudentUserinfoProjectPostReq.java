/*
 * Carries a StudentProjectAddResponseBean as the request body in one field.
 */
package com.galdarix.iclass.network.request;

import com.galdarix.iclass.network.model.StudentProjectAddResponseBean;

public class StudentUserinfoProjectPostReq {

    public StudentProjectAddResponseBean _requestBody;

}
