/*
 * Replacement for mPaaS LBS's location listener (com.alipay.mobile.common.lbs, not served here).
 */
package com.alipay.mobile.common.lbs;

public interface LBSLocationListener {
    void onLocationUpdate(LBSLocation location);

    void onLocationFailed(int errorCode);
}
