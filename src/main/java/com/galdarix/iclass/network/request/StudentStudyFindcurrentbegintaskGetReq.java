/*
 * Carries an optional date string; when it is left unset, the current day is meant.
 */
package com.galdarix.iclass.network.request;

import java.io.Serializable;

public class StudentStudyFindcurrentbegintaskGetReq implements Serializable {
    /**
     * 日期，不传则默认为当天
     * required: false
     */
    public String date;
}
