/*
 * Wraps a single medal-user result together with status code and message.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class RestMedalUserResDTO implements Serializable {
  public String retCode;
  public String retInfo;
  public MedalUserResDTO data;
}
