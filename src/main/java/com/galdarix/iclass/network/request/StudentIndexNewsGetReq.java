package com.galdarix.iclass.network.request;

import java.io.Serializable;

/**
 * The initialisers preset page and size to 1 and 10. orgCode is optional and starts null.
 */
public class StudentIndexNewsGetReq implements Serializable {
    /**
     * 当前页码
     * required: false
     * default: 1
     */
    public Integer page=1;
    /**
     * 页面大小
     * required: false
     * default: 10
     */
    public Integer size=10;
    /**
     * 机构code
     * required: false
     */
    public String orgCode;
}
