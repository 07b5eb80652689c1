/*
 * Unchecked exception with the four usual RuntimeException constructors, each forwarding its
 * message and cause.
 */
package app.types;

public final class LazyRuntimeException extends RuntimeException {
    public LazyRuntimeException() { }
    public LazyRuntimeException(String msg) { super(msg); }
    public LazyRuntimeException(String msg, Throwable err) { super(msg, err); }
    public LazyRuntimeException(Throwable err) { super(err); }
}
