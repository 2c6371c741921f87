/*
 * Holds one exam entry of an exam list: mostly text fields, plus boxed status fields and counters.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class QueryExamListDTO implements Serializable {
    public String name;
    public String startTime;
    public String endTime;
    public String duration;
    public String score;
    public String totalScore;
    public String link;

    public String scoreLabel;
    public String totalScoreLabel;
  public String repeatExamLable;//可考次数/考试次数

    public Integer buttonStatus;//是否达到及格分数
    public Integer examMapStatus; //与知识地图相关
    /**
     * Starts as text about unfinished map tasks, so it is non-null even when nothing assigns it.
     */
    public String examMapStatusContent="地图中的任务尚未完成，请完成后再进行考试";
    /**
     * These three counters start at 0, unlike buttonStatus and examMapStatus, which start as null.
     */
    public Integer examCount=0;//考试次数
    public Integer examProgress=0; //考试进度
    public Integer achievement=0;//考试成绩
    /**
     * Primitive double, so it reads 0.0 when unset and can never be null.
     */
    public double passScore; //及格分数

}
