/*
 * Language entry whose type, level, score and certificate are all text, with a boxed id.
 */
package com.galdarix.iclass.network.model;

public class StudentLangAddResponseBean {
    public Integer id;
    public String type;
    public String level;
    public String score;
    public String cert;

}
