package com.galdarix.iclass.network.request;

import java.io.Serializable;

/**
 * page and size are Longs preset to 1 and 10, so an untouched request asks for page 1 of 10.
 */
public class PlatformIndexOnlineGetReq implements Serializable {
    /**
     * 当前页码
     * required: false
     * default: 1
     */
    public Long page=1L;
    /**
     * 页面大小
     * required: false
     * default: 10
     */
    public Long size=10L;
}
