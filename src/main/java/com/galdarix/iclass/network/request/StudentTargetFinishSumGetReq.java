/*
 * Carries the user id, as a boxed Long, for a finish-sum query.
 */
package com.galdarix.iclass.network.request;

public class StudentTargetFinishSumGetReq {
    public Long userId;
}
