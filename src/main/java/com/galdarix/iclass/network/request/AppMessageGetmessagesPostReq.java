package com.galdarix.iclass.network.request;

import java.io.Serializable;

/**
 * The initialisers preset page and size to 1 and 10. isRead is a String here, unlike the Integer
 * in SysUserMessageDTO.
 */
public class AppMessageGetmessagesPostReq implements Serializable {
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
     * 消息状态
     */
    public String isRead;
    /**
     * 消息类型
     * required: true
     */
    public String contentType;
    /**
     * 接受消息地址
     * required: true
     */
    public String empSn;
}
