/*
 * The limit is read from source on every call. Example: with maxBufferSize 8192, 8192 passes and
 * 8193 throws; zero and negative sizes pass unchanged.
 */
package source;

import java.util.function.IntUnaryOperator;

/**
 * Checks a requested buffer size against the source's maximum: a larger size is refused, any other
 * is returned unchanged.
 */
public final class BufferSizeApplier implements IntUnaryOperator {
    public final BufferedSource source;

    public BufferSizeApplier(BufferedSource source) {
        this.source = source;
    }

    @Override
    public final int applyAsInt(int size) {
        int max = this.source.maxBufferSize;
        if (size > max) {
            throw new IllegalArgumentException(String.format("Request %,d exceeds maximum %,d", size, max));
        }
        return size;
    }
}
