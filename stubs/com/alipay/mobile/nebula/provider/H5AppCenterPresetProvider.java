/*
 * Replacement for mPaaS Nebula (not served here): supplies the mini-apps preset in the app.
 */
package com.alipay.mobile.nebula.provider;

public interface H5AppCenterPresetProvider {
}
