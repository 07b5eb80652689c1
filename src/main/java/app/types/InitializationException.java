/*
 * Unchecked exception with the four usual RuntimeException constructors, each passing its message
 * and cause to the superclass.
 */
package app.types;

public final class InitializationException extends RuntimeException {
    public InitializationException() { }
    public InitializationException(String msg) { super(msg); }
    public InitializationException(String msg, Throwable err) { super(msg, err); }
    public InitializationException(Throwable err) { super(err); }
}
