/*
 * Same shape as RestResponseForTargetAndSign: a list of SmallTargetAndSignDTO entries; not
 * Serializable.
 */
package com.galdarix.iclass.network.model;

import java.util.List;

public class RestResponseForWeekSignAndTarget {
  public String retInfo;
  public String retCode;
  public List<SmallTargetAndSignDTO>  data;

}
