/*
 * An immutable field name plus property map. Two descriptors are equal when both name and map are
 * equal, and the hash is properties.hashCode() + 31 * name.hashCode(); for example, the same name
 * with different maps gives unequal descriptors.
 */
package app.encoding;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {

    public final String name;
    public final Map properties;

    /**
     * The marker argument is ignored; this constructor only forwards name and map to the private
     * one.
     */
    public FieldDescriptor(String name, Map properties, AccessMarker marker) {
        this(name, properties);
    }

    private FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    /**
     * Gives a descriptor whose property map is empty, so it equals any other empty-map descriptor
     * of the same name.
     */
    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor field = (FieldDescriptor) obj;
        return name.equals(field.name) && properties.equals(field.properties);
    }

    @Override
    public int hashCode() {
        return properties.hashCode() + (name.hashCode() * 31);
    }

    public String toString() {
        return "FieldDescriptor{"
                + "name=" + name
                + ", properties=" + properties.values()
                + "}";
    }

}
