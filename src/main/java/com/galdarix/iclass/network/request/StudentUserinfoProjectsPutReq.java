/*
 * Reuses StudentProjectAddResponseBean as the body, held in one public field.
 */
package com.galdarix.iclass.network.request;

import com.galdarix.iclass.network.model.StudentProjectAddResponseBean;

public class StudentUserinfoProjectsPutReq {

    public StudentProjectAddResponseBean _requestBody;

}
