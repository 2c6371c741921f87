/*
 * Catalogue envelope whose payload stays an unparsed string.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class RestResponseForCatalogue implements Serializable{
  public String retCode;
  public String retInfo;
  public String data;
}
