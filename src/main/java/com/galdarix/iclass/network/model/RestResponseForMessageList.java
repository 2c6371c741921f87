/*
 * Wraps one message-list page together with status code and message.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class RestResponseForMessageList  implements Serializable {
    public String retCode;
    public String retInfo;
    public MessageListPage data;
}
