/*
 * Paging parameters for the exam list: page and size, plus filters on source type, progress and
 * status.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class PageExamListParamDto implements Serializable {

    public Integer page;
    public Integer size;
    public Integer sourceType;
    public Integer examProgress;
    public Integer examStatus;

}
