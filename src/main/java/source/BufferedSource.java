/*
 * Abstract supplier base that keeps a buffer size, starting at 8192 with the same value as its
 * default, and routes each change through a BufferSizeApplier built on this instance.
 */
package source;

import java.nio.charset.Charset;

public abstract class BufferedSource extends SourceHolder {

    public final int defaultBufferSize;
    public final int maxBufferSize;
    public int bufferSize;
    public final BufferSizeApplier bufferSizeApplier;

    public BufferedSource() {
        this.defaultBufferSize = 8192;
        this.maxBufferSize = Integer.MAX_VALUE;
        this.bufferSize = 8192;
        Charset charset = Charset.defaultCharset();
        charset = Charset.defaultCharset();
        BufferSizeApplier bufferSizeApplier = new BufferSizeApplier(this);
        this.bufferSizeApplier = bufferSizeApplier;
    }

    /**
     * A zero or negative value is replaced by defaultBufferSize, so setBufferSize(0) and
     * setBufferSize(-5) both store 8192. The applier runs first, so if it throws, bufferSize keeps
     * its old value.
     */
    public final void setBufferSize(int value) {
        int max = value > 0 ? value : this.defaultBufferSize;
        this.bufferSizeApplier.applyAsInt(max);
        bufferSize = max;
    }
}
