package image.io.decoder;

import org.apache.commons.compress.compressors.CompressorInputStream;
import org.apache.commons.compress.utils.BitInputStream;
import org.apache.commons.compress.utils.InputStreamStatistics;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

/**
 * Base for decoders that refill an output buffer one block at a time
 * through {@link #readBlock()}.
 */
public abstract class BitStreamDecoder extends CompressorInputStream
        implements InputStreamStatistics {

    /**
     * close() closes this wrapped stream.
     */
    public final BitInputStream byteOrderStream;
    /* Buffer of bytes */
    public byte[] bitBlock;

    public int bitBlockIdx;

    public int lastIdx = (-1);

    public int bitBlockLen;

    public int bitDepth = 9;

    public int[] bitsScanOrder;

    public int bitMarkIdx = (-1);
    /* Single-byte buffer used by read() */
    public final byte[] internalByte = new byte[1];

    public byte[] byteTable;

    public byte lastByte;


    public BitStreamDecoder(final InputStream stream,
                            final ByteOrder byteOrder) {
        this.byteOrderStream = new BitInputStream(stream, byteOrder);
    }

    /**
     * Reads a single byte.
     *
     * @return the byte read, or a negative value at end of stream
     */
    @Override
    public final int read() throws IOException {
        // Delegates to the one-byte array read, which returns 1 or a negative end marker.
        byte[] temporary = this.internalByte;
        final var length = this.read(temporary);
        if (length < 0)
            return length;

        // Masked to 0..255 so a 0xFF byte is not mistaken for end of stream.
        return temporary[0] & 0xFF;
    }

    @Override
    public final int read(final byte[] buffer, final int start,
                          final int length) throws IOException {
        // A zero-length request returns before any block is decoded.
        if(length == 0) return 0;
        int out = 0;
        {
            // bitBlock must already be set. Available bytes are counted up to the array's end, not
            // to bitBlockLen.
            int remaining = this.bitBlock.length - this.bitBlockIdx;

            if(remaining > 0) {
                remaining = Math.min(remaining, length);
                System.arraycopy(this.bitBlock, this.bitBlockIdx,
                        buffer, start, remaining);
                this.bitBlockIdx += remaining;
                out += remaining;
            }
        }

        // Decodes further blocks until the request is filled or the stream ends.
        while((length - out) > 0) {
            final var result = this.readBlock();
            if(result < 0) {
                // Bytes copied before the end are returned now; the end is reported on the next
                // call.
                if(out > 0) {
                    this.count(out);
                    return out;
                }

                return result;
            }

            int remaining = this.bitBlock.length - this.bitBlockIdx;

            if(remaining > 0) {
                remaining = Math.min(remaining, (length - out));
                System.arraycopy(this.bitBlock, this.bitBlockIdx,
                        buffer, (start + out), remaining);
                this.bitBlockIdx += remaining;
                out += remaining;
            }
        }

        this.count(out);

        return out;
    }

    @Override
    public final long getCompressedCount() {
        // Counts bytes read from the source stream, not bytes returned by read.
        return this.byteOrderStream.getBytesRead();
    }

    @Override
    public final void close() throws IOException {
        this.byteOrderStream.close();
    }

    /**
     * Decodes the next block into {@link #bitBlock}.
     *
     * @return a negative value at end of stream
     * @throws IOException if reading the underlying stream fails
     */
    public abstract int readBlock() throws IOException;
}
