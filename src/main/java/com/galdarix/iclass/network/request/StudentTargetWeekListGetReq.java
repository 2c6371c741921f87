/*
 * Carries the user id as a string, documented as an employee id.
 */
package com.galdarix.iclass.network.request;

public class StudentTargetWeekListGetReq {
    /**
     * 员工ID
     * required: true
     */
    public String userId;
}
