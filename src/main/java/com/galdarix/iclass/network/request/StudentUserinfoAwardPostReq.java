/*
 * Carries one StudentProfileAwardResponseBean as the request body; no other state.
 */
package com.galdarix.iclass.network.request;

import com.galdarix.iclass.network.model.StudentProfileAwardResponseBean;

public class StudentUserinfoAwardPostReq {

    public StudentProfileAwardResponseBean _requestBody;

}
