/*
 * A target with its list of SmallTargetDayDTO entries and a boxed finish count.
 */
package com.galdarix.iclass.network.model;

import java.util.List;

public class SmallTargetWeekDTO {
  public Long id;
  public String status;
  public String targetContent;
  public List<SmallTargetDayDTO>  smallTargetDayDTOList;
  public Integer finishCount;
}
