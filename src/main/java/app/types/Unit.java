/*
 * Singleton with a private constructor whose toString returns kotlin.Unit.
 */
package app.types;

import androidx.annotation.NonNull;

public final class Unit {
    @NonNull
    @SuppressWarnings("UnusedDeclaration")
    public static final Unit INSTANCE = new Unit();

    private Unit() { }

    @NonNull
    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
