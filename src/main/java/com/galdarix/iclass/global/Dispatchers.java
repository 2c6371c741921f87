/*
 * Defines one integer constant, IO, with the value 0.
 */
package com.galdarix.iclass.global;

public class Dispatchers {
    public static final int IO = 0;
}
