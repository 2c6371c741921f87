/*
 * Replacement for mPaaS Nebula (not served here): the providers set for the H5 container. The
 * container runs in the mPaaS host, which is not here, so nothing reads a provider: it is accepted.
 */
package com.alipay.mobile.nebula.util;

public class H5Utils {
    public static void setProvider(String name, Object provider) {
    }
}
