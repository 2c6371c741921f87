/*
 * Carries a list of live courses plus a boxed Long total, status code and message.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;
import java.util.List;

public class RestResponseForLiveCourse implements Serializable {
  public String retCode;
  public String retInfo;
  public Long total;
  public List<LiveCourseDTO> data;
}
