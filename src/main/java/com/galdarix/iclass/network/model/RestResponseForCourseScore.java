/*
 * Wraps one course score entity together with status code and message.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class RestResponseForCourseScore implements Serializable {
  public String retCode;
  public String retInfo;
  public CourseScoreEntity data;
}
