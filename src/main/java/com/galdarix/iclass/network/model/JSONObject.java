/*
 * Plain serializable holder of string fields such as policy, signature, host, dir, expire,
 * endpoint and bucket. Its simple name matches org.json's JSONObject, so each import must name the
 * intended class.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class JSONObject implements Serializable {

    public String accessKeyId;
    public String policy;
    public String signature;
    public String dir;
    public String host;
    public String callback;
    public String expire;
    public String endpoint;
    public String bucket;
    public String secretAccessKey;
}
