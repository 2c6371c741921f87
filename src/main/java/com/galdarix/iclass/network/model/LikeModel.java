/*
 * Request body with a news id and a type string.
 */
package com.galdarix.iclass.network.model;

public class LikeModel {
    public Long newsId;
    public String type;
}
