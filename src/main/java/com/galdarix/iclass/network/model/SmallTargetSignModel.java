/*
 * Sign record with a user id, a status string and free-text content.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class SmallTargetSignModel implements Serializable {
  public Long userId;
  public String status;
  public String content;
}
