/*
 * Serializable RandomSource with no state of its own: each of its four methods forwards to the
 * shared defaultSource. RandomSource keeps the single instance in serializableInstance, so
 * serializing it carries no random state.
 */
package app.util.random;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

public final class SerializableRandom extends RandomSource implements Serializable {
    private SerializableRandom() {
    }

    public SerializableRandom(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @Override
    public final int nextBits(int i) {
        return RandomSource.defaultSource.nextBits(i);
    }

    @Override
    public final int nextInt2() {
        return RandomSource.defaultSource.nextInt2();
    }

    @Override
    public final int nextIndex() {
        return RandomSource.defaultSource.nextIndex();
    }

    @Override
    public final int nextNonNegativeInt() {
        return RandomSource.defaultSource.nextNonNegativeInt();
    }
}
