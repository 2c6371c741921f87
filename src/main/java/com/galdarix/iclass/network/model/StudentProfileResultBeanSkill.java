package com.galdarix.iclass.network.model;

import java.io.Serializable;

/**
 * In the sample, level is free text rather than a number.
 */
public class StudentProfileResultBeanSkill implements Serializable {


    /**
     * cert : CET/TOEFL
     * item : 软件开发
     * level : 熟练
     */

    public String cert;
    public String item;
    public String level;
    public Integer id;
}
