package com.galdarix.iclass.network.request;

import java.io.Serializable;

/**
 * Uses the same terminalType codes as the non-login request, but this class is Serializable.
 */
public class StudentIndexCourseGetcurrentbanneroptionLoginGetReq implements Serializable {
    /**
     * 终端类型 0：APP   1：WEB
     * required: true
     * format: int32
     */
    public Integer terminalType;
}
