/*
 * Immutable wrapper around a response's numeric HTTP status code.
 */
package response;

/** An HTTP status. */
public final class Status {
    public final int code;

    public Status(int code) {
        this.code = code;
    }
}
