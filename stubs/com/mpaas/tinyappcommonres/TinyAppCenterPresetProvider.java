/*
 * Replacement for mPaaS Nebula's mini-app resources (not served here): presets no mini-app.
 */
package com.mpaas.tinyappcommonres;

import com.alipay.mobile.nebula.provider.H5AppCenterPresetProvider;

public class TinyAppCenterPresetProvider implements H5AppCenterPresetProvider {
}
