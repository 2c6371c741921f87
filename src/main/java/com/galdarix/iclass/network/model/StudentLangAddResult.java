/*
 * Wraps one language entry together with status code and message.
 */
package com.galdarix.iclass.network.model;

public class StudentLangAddResult {

    public StudentLangAddResultBeanData data;
    public String retCode;
    public String retInfo;
}
