/*
 * An empty class whose only public constructor takes a DefaultConstructorMarker, ignores it and
 * delegates to the private one.
 */
package app.network;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ApiCtorMarker {
    private ApiCtorMarker() { }

    public ApiCtorMarker(DefaultConstructorMarker marker) {
        this();
    }
}
