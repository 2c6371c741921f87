/*
 * Carries the optional organization code for a module-by-org query.
 */
package com.galdarix.iclass.network.request;

import java.io.Serializable;

public class StudentIndexmodulebyorgGetReq implements Serializable {
    /**
     * 机构code
     * required: false
     */
    public String orgCode;
}
