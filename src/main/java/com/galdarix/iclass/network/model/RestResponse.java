/*
 * Status code, message and a boxed total count, with no payload field.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class RestResponse implements Serializable {
  public String retCode;
  public String retInfo;
  public Long total;
}
