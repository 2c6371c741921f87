/*
 * One exam entry: id, name, start and end strings, score, duration, frequency and url.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class ExamCenterUserListModelData implements Serializable {
    public Integer id;
    public String name;
    public String start;
    public String end;
    public Integer score;
    public Integer duration;
    public Integer frequency;
    public String url;
}
