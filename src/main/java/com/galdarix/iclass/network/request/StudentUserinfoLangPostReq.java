/*
 * Carries a StudentLangAddResponseBean as the request body in one field.
 */
package com.galdarix.iclass.network.request;

import com.galdarix.iclass.network.model.StudentLangAddResponseBean;

public class StudentUserinfoLangPostReq {

    public StudentLangAddResponseBean _requestBody;

}
