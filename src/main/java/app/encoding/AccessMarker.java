/*
 * A type that can have no instances, used only as an extra constructor parameter.
 */
package app.encoding;

/**
 * Marker type that gives FieldDescriptor's public constructor its own signature; callers pass null.
 */
public final class AccessMarker {
    private AccessMarker() {
    }
}
