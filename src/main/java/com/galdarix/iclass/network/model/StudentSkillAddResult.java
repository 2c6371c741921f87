/*
 * Pairs a returned StudentSkillAddResultBean with the response's code and info strings.
 */
package com.galdarix.iclass.network.model;

public class StudentSkillAddResult {

    public StudentSkillAddResultBean data;
    public String retCode;
    public String retInfo;

}
