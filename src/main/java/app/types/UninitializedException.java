/*
 * NullPointerException subtype with a no-argument constructor and a constructor that takes a
 * message.
 */
package app.types;

public final class UninitializedException extends NullPointerException {
    public UninitializedException() { }
    public UninitializedException(String s) { super(s); }
}
