/*
 * The application used by every test. Before IClassApp's own start-up it points utilcodex at the
 * new Application and empties the SPUtils cache through reflection, so preferences opened under an
 * earlier test's Application are not reused.
 */
package com.galdarix.iclass;

import com.blankj.utilcode.util.Utils;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Robolectric's application (robolectric.properties). utilcodex keeps the Application and every
 * SPUtils in statics, and Robolectric makes a new Application per test in one class loader: this
 * points them at the new one before IClassApp reads its preferences.
 */
public class TestIClassApp extends IClassApp {
    @Override
    public void onCreate() {
        // Must come before super.onCreate(), which reads preferences through utilcodex.
        Utils.init(this);
        try {
            // SP_UTILS_MAP is a private static map inside SPUtils, reachable only through
            // reflection.
            Field f = Class.forName("com.blankj.utilcode.util.SPUtils").getDeclaredField("SP_UTILS_MAP");
            f.setAccessible(true);
            ((Map<?, ?>) f.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            // Fails at once if that field is renamed or removed, instead of letting tests share
            // stale preferences.
            throw new AssertionError("utilcodex internals changed", e);
        }
        super.onCreate();
    }
}
