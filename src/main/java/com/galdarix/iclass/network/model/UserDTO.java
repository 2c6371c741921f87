/*
 * Describes a user: identity, contact and login fields, a list of RoleDTO entries, tenant role
 * type, industry, source and several flags.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;
import java.util.List;

public class UserDTO implements Serializable {
    public Long id;
    public String userName;
    /**
     * 工号
     */
    public String jobNumber;
    /**
     * 邮箱
     */
    public String email;
    /**
     * 密码
     */
    public String password;
    /**
     * nickName sits beside userName and name, and this class does nothing to keep them consistent.
     */
    public String nickName;
    /**
     * 头像的地址；注：头像地址可能是url，也可以是自定义模式的访问地址；在客户端显示时，根据url前缀进行判断；不言自明
     */
    public String avatar;
    /**
     * 性别，0男；1女；2保密
     */
    public String gender;
    /**
     * 签名
     */
    public String title;
    /**
     * 部门数组；每个部门节点生成一个部门实体，保持和eITCS统一，一个人可以属于多个部门
     */
    public List<RoleDTO> roles;
    /**
     * 在租户成员关系中，用于表明成员关系；该角色的权限作为默认权限
     */
    public String roleType;
    /**
     * 行业分类标识
     */
    public String industryKey;
    /**
     * 行业分类名称
     */
    public String industryName;
    /**
     * 来源：0：OA系统；1：队友
     */
    public String from;
    /**
     * Both flags are boxed Booleans, so callers must allow null as well as true and false.
     */
    public Boolean isHaier;
    public Boolean isTeacher;
    /**
     * 身份证
     */
    public String idCard;
    /**
     * Device id and access token are plain strings that this class does not check.
     */
    public String deviceId;
    public String accessToken;
    /**
     * 工号
     */
    public String empNo;

    /**
     * 手机号码
     */
    public String mobile;

    /**
     * 是否删除标志
     */
    public String isDeleted;

    /**
     * 用户是否有提问的权限
     */
    public Boolean canPost;
    /**
     * 用户名
     */
    public String name;

}
