/*
 * Groups a weekday number, date strings, and sign status and content with a nested list of
 * SmallTargetDTO.
 */
package com.galdarix.iclass.network.model;

import java.util.List;

public class SmallTargetAndSignDTO {
  public Integer weekDay;
  public String date;
  public String today;
  public String signStatus;
  public String signContent;
  public List<SmallTargetDTO> smallTargetDTOList;
}
