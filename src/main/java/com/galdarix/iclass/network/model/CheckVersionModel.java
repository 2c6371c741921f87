/*
 * Version-check result: download url, content text, version string, a force flag, a strategy code
 * and a date string.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class CheckVersionModel implements Serializable {
    public Integer id;
    public String url;
    public String content;
    public String version;
    public Boolean force;
    public Integer strategy;
    public String date;
}
