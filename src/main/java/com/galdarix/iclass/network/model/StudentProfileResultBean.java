/*
 * Gathers one profile: a single base object and five lists for language, skill, project, education
 * and award entries.
 */
package com.galdarix.iclass.network.model;

import java.util.List;

public class StudentProfileResultBean {
   public StudentProfileResultBeanBase base;
    public List<StudentProfileResultBeanLang> lang;
    public List<StudentProfileResultBeanSkill> skill;
    public List<StudentProfileResultBeanProject> project;
    public List<StudentProfileResultBeanEdu> edu;
    public List<StudentProfileResultBeanAward> award;
}
