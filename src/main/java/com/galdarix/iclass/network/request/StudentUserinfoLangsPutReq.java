/*
 * Reuses StudentLangAddResponseBean as the body, held in one public field.
 */
package com.galdarix.iclass.network.request;

import com.galdarix.iclass.network.model.StudentLangAddResponseBean;

public class StudentUserinfoLangsPutReq {

    public StudentLangAddResponseBean _requestBody;

}
