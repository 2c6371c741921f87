/*
 * Carries a list of camp entries together with status code and message.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;
import java.util.List;

public class RestResponseForCamp implements Serializable {
  public String retCode;
  public String retInfo;
  public List<TraningCampDTO> data;
}
