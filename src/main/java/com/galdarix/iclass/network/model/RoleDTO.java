/*
 * Role record with a boxed id, a name and a type code kept as a String, so type checks compare
 * text.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class RoleDTO implements Serializable {

    public Long id;
    /**
     * 1表示系统角色；2表示用户角色；3表示oauth2.0客户端角色；4终端点角色；5根据角色类型，角色信息存在于多个系统角色表
     */
    public String roleType;
    public String roleName;
}
