package com.galdarix.iclass.network.request;

import java.io.Serializable;

/**
 * appId, platform and version are all required and carried as plain strings.
 */
public class StudentSettingsCheckversionGetReq implements Serializable {
    /**
     * 应用标识
     * required: true
     */
    public String appId;
    /**
     * 平台
     * required: true
     */
    public String platform;
    /**
     * 版本号码
     * required: true
     */
    public String version;
}
