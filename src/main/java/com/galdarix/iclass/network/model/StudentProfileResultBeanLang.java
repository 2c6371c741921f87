package com.galdarix.iclass.network.model;

import java.io.Serializable;

/**
 * The sample puts 100 in level and a proficiency word in score. Both are Strings.
 */
public class StudentProfileResultBeanLang implements Serializable {
    /**
     * cert : CET/TOEFL
     * type : CET6
     * level : 100
     * score : 熟练
     */

    public String cert;
    public String type;
    public String level;
    public String score;
    public Integer id;
}
