package com.galdarix.iclass.network.request;

/**
 * {
 * 	"terminalType": 0  //终端类型 0：APP   1：WEB
 * }
 */
public class StudentIndexCourseGetcurrentbanneroptionGetReq {
    /**
     * terminalType is boxed: 0 for APP, 1 for WEB, null if unset. This class is not Serializable.
     */
    public Integer terminalType;
}
