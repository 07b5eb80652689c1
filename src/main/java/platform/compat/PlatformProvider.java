/*
 * Chooses Kotlin's default Random by Android API level. Below 34 it uses the fallback thread-local
 * generator; otherwise, and when the level is unknown, it uses the JDK 8 one.
 */
package platform.compat;

import kotlin.internal.PlatformImplementations;
import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;
import kotlin.random.jdk8.JDK8PlatformThreadLocalRandom;

public class PlatformProvider extends PlatformImplementations {
    @Override
    public final Random defaultPlatformRandom() {
        Integer sdk = SdkInt.SDK_INT;
        if (sdk != null && sdk < 34) {
            return new FallbackThreadLocalRandom();
        }
        return new JDK8PlatformThreadLocalRandom();
    }
}
