/*
 * Only the marker-taking constructor is public, and it just delegates to the private one; the
 * class holds no fields.
 */
package app.tasks;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InternalHelper {
    private InternalHelper() {
    }

    public InternalHelper(DefaultConstructorMarker marker) {
        this();
    }
}
