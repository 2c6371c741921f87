/*
 * Same fields as StudentLangAddResponseBean, used as the data of StudentLangAddResult.
 */
package com.galdarix.iclass.network.model;

public class StudentLangAddResultBeanData {

    public Integer id;
    public String type;
    public String level;
    public String score;
    public String cert;
}
