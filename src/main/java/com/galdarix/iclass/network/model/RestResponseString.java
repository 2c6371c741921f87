/*
 * Envelope whose data and total are both plain strings.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class RestResponseString implements Serializable {
  public String retCode;
  public String retInfo;
  public String data;
  public String total;
}
