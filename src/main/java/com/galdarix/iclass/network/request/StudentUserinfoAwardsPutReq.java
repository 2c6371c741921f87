/*
 * Wraps a StudentProfileAwardResponseBean as the body of this request.
 */
package com.galdarix.iclass.network.request;

import com.galdarix.iclass.network.model.StudentProfileAwardResponseBean;

public class StudentUserinfoAwardsPutReq {

    public StudentProfileAwardResponseBean _requestBody;

}
