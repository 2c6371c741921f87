/*
 * Sign-in and sign-out windows, each given as a start value and an end value of type Long.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class CourseSignPeriod implements Serializable {

    public Long startSignin;
    public Long endSignin;
    public Long startSignout;
    public Long endSignout;
}
