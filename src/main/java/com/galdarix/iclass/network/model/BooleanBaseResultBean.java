/*
 * Minimal result holding a message string and a nullable Boolean flag.
 */
package com.galdarix.iclass.network.model;

public class BooleanBaseResultBean {
    public String msg;
    public Boolean flag;
}
