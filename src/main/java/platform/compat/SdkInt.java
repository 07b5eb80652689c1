/*
 * Reads Android's Build.VERSION.SDK_INT once, by reflection during class initialization, so this
 * class also loads off Android. PlatformProvider treats the null result as an unknown level.
 */
package platform.compat;

import java.lang.reflect.Field;

public final class SdkInt {
    public static final Integer SDK_INT;

    private SdkInt() {
    }

    static {
        new SdkInt();
        Integer local = null;
        // read reflectively; stays null when unavailable or not positive
        try {
            Field field = Class.forName("android.os.Build$VERSION").getField("SDK_INT");
            Object value = field.get(null);

            local = value instanceof Integer ? (Integer) value : local;
        } catch (Throwable ignored) {
        }
        SDK_INT = local != null && local > 0 ? local : null;
    }
}
