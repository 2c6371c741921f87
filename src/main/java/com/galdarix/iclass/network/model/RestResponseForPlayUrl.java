/*
 * Envelope whose play address payload is a plain string in data.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class RestResponseForPlayUrl implements Serializable{
  public String data;
  public String retCode;
  public String retInfo;
}
