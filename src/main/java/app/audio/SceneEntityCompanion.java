/*
 * An empty companion for SceneEntity; the marker constructor just delegates to the private one.
 */
package app.audio;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SceneEntityCompanion {
    private SceneEntityCompanion() {}

    public SceneEntityCompanion(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
