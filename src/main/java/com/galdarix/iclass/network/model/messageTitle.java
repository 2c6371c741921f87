/*
 * Holds one message with its read flag (0 unread, 1 read), receiver, time, title, content and
 * type; its fields match SysUserMessageDTO except that it has no row id or url.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class messageTitle implements Serializable  {

    /**
     * 主键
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
}
