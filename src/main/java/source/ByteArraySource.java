/*
 * Origin source over a byte array whose getPath2 returns that same array reference, with no copy.
 */
package source;

public final class ByteArraySource extends OriginSource {

    public ByteArraySource(byte[] origin) {
        super(origin);
    }

    @Override
    public final byte[] getPath2() {
        return (byte[]) this.origin;
    }
}
