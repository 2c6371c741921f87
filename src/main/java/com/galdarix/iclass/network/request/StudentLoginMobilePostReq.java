/*
 * Carries one MobileLoginDTO in _requestBody for a mobile login.
 */
package com.galdarix.iclass.network.request;

import com.galdarix.iclass.network.model.MobileLoginDTO;

import java.io.Serializable;

public class StudentLoginMobilePostReq implements Serializable {

    public MobileLoginDTO _requestBody;
}
