/*
 * Replacement for mPaaS LBS's location (com.alipay.mobile.common.lbs, not served here): a device
 * fix and the address found for it, or null.
 */
package com.alipay.mobile.common.lbs;

import android.location.Location;

public class LBSLocation {
    private final Location location;
    private final String address;

    LBSLocation(Location location, String address) {
        this.location = location;
        this.address = address;
    }

    public double getLatitude() {
        return location.getLatitude();
    }

    public double getLongitude() {
        return location.getLongitude();
    }

    public String getAddress() {
        return address;
    }
}
