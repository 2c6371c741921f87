/*
 * A user id paired with an Integer online time.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;

public class OnlineTimeModel implements Serializable {
    public Long userId;
    public Integer onlineTime;
}
