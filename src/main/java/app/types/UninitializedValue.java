/*
 * Singleton sentinel that the lazy classes compare by reference, so an unset field is told apart
 * from a computed null.
 */
package app.types;

import androidx.annotation.NonNull;

public final class UninitializedValue {
    @NonNull public static final UninitializedValue INSTANCE = new UninitializedValue();

    private UninitializedValue() { }
}
