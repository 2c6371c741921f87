/*
 * Status of a target on one date, with a boxed day-of-week number.
 */
package com.galdarix.iclass.network.model;

public class SmallTargetDayDTO {
  public Long id;
  public String status;
  public String date;
  public Integer dayWeek;
}
