/*
 * Login envelope wrapping one user object with status code and message.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class RestResponseForLogin implements Serializable {
  public String retCode;
  public String retInfo;
  public UserDTO data;
}
