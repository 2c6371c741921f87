/*
 * Carries a student skill entry: its id, skill item and certificate name.
 */
package com.galdarix.iclass.network.model;

public class StudentSkillAddResponseBean {
    public Integer id;
    public String item;
    /**
     * 资格证书
     */
    public String cert;
}
