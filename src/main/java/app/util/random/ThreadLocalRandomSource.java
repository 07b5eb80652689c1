/*
 * RandomBase that gives each calling thread its own java.util.Random through PerThreadRandom, so
 * concurrent threads do not draw from one shared instance.
 */
package app.util.random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomBase {
    public final PerThreadRandom storage = new PerThreadRandom();

    @Override
    public final Random getRandom() {
        Object obj = this.storage.get();
        Intrinsics.checkNotNullExpressionValue(obj, "implStorage.get()");
        return (Random) obj;
    }
}
