package com.galdarix.iclass.network.model;

import java.io.Serializable;

/**
 * status is a boxed Integer with 1 for enabled and 0 for disabled, so a missing value is null
 * rather than 0.
 */
public class TenantInfoVo implements Serializable {
    // 主键id
    public Integer id;
    // 链接地址
    public String accessUrl;
    // 租户内容
    public String content;
    // 邮箱
    public String email;
    // 租户编码
    public String tenantCode;
    // 租户名称
    public String tenantName;
    // 状态 1启用 0停用
    public Integer status;
    // 手机号
    public String mobile;
    // 登陆页Banner
    public String loginBgUrl;
    // logo图
    public String logoUrl;
    // 姓名
    public String userName;
    // 用户编码
    public String userCode;
}
