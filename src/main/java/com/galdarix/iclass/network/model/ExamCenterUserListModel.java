/*
 * Response wrapper holding a message, an Integer code and a list of exam entries.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;
import java.util.List;

public class ExamCenterUserListModel implements Serializable {
    public String message;
    public Integer code;
    public List<ExamCenterUserListModelData> data;
}
