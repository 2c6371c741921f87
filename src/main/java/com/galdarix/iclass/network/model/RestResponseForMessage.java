/*
 * Carries a list of message entries together with status code and message.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;
import java.util.List;

public class RestResponseForMessage implements Serializable {
    public String retCode;
    public String retInfo;
    public List<MyMessageDTO> data;
}
