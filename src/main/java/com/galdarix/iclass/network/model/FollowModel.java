/*
 * Request body naming a user id and a type string.
 */
package com.galdarix.iclass.network.model;

public class FollowModel {
    public Long userId;
    public String type;
}
