/*
 * Carries a feedback submission: its text content, a list of image URLs and a reason id.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;
import java.util.List;

public class SuggestAddDto implements Serializable {
    /**
     * 内容
     */
    public String content;
    /**
     * 图片url
     */
    public List<String> urls;

    public Integer reasonId;
}
