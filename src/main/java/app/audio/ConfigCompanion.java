/*
 * An empty companion for RecordingFormat; the marker constructor just delegates to the private
 * one.
 */
package app.audio;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConfigCompanion {
    private ConfigCompanion() {}

    public ConfigCompanion(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
