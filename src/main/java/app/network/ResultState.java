/*
 * Base for the named outcome singletons; the public constructor ignores its
 * DefaultConstructorMarker and only stores the name.
 */
package app.network;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ResultState {
    public final String name;

    public ResultState(String name, DefaultConstructorMarker marker) {
        this(name);
    }

    private ResultState(String name) {
        this.name = name;
    }
}
