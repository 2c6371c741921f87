/*
 * Carries the mobile number that a login PIN is requested for.
 */
package com.galdarix.iclass.network.request;

import java.io.Serializable;

public class StudentLoginPinGetReq implements Serializable {

    /**
     * 手机号
     * required: true
     */
    public String mobile;


}
