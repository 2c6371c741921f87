/*
 * Holds one user message: row id, message id, receiver, read flag (0 unread, 1 read), creation
 * time, title, content, type and a url string.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class SysUserMessageDTO implements Serializable {

    /**
     * 主键
     */
    public Long id;

    /**
     * 消息id
     */
    public Long messageId;

    /**
     * 接收者地址
     */
    public String empSn;

    /**
     * 0未读，1已读
     */
    public Integer isRead;

    /**
     * 创建时间
     */
    public String createTime;

    /**
     * 消息标题
     */
    public String messageTitle;

    /**
     * 消息内容
     */
    public String messageContent;

    /**
     * 消息类型
     */
    public String contentType;

    /**
     * viewType
     */
    public String url;
}
