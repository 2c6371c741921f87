/*
 * Carries a list of news models together with status code and message.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;
import java.util.List;

public class RestResponseForNews implements Serializable {
    public String  retCode;
    public String  retInfo;
    public List<NewsModel> data;
}
