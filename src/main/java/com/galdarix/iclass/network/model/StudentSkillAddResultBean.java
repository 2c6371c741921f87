/*
 * Holds a skill entry's id, item and certificate, the same three fields as
 * StudentSkillAddResponseBean.
 */
package com.galdarix.iclass.network.model;

public class StudentSkillAddResultBean {
    public Integer id;
    /**
     * 技能项
     */
    public String item;
    /**
     * 资格证书
     */
    public String cert;
}
