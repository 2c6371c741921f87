/*
 * Carries the receiver's employee id for a message-type query.
 */
package com.galdarix.iclass.network.request;

import java.io.Serializable;

public class AppMessageGetmessagestypePostReq implements Serializable {

    /**
     * 员工ID
     * required: true
     *
     */
    public String empSn;

}
