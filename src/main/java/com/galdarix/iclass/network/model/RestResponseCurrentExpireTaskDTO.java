/*
 * Wraps the current expiring-task object together with status code and message.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class RestResponseCurrentExpireTaskDTO implements Serializable {
    public String retCode;
    public String retInfo;
    public CurrentExpireTaskDTO data;
}
