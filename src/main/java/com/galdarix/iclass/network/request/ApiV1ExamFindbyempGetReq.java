package com.galdarix.iclass.network.request;

import java.io.Serializable;

/**
 * platform holds two-digit string codes, so leading zeros such as "00" are kept.
 */
public class ApiV1ExamFindbyempGetReq implements Serializable {
    /**
     * 员工ID
     * required: true
     */
    public String empNo;
    /**
     * 平台标识 00：aPaaS  01:eITCS  02:iclass
     * required: true
     */
    public String platform;
}
