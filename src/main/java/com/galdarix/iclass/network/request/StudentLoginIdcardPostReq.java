/*
 * Carries one LoginDTO in _requestBody for an id-card login.
 */
package com.galdarix.iclass.network.request;

import com.galdarix.iclass.network.model.LoginDTO;

public class StudentLoginIdcardPostReq {
    public LoginDTO _requestBody;
}
