/*
 * Collects a Protobuf annotation for one field name and turns it into a FieldDescriptor.
 */
package app.encoding;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptorBuilder {
    public final String name;
    public HashMap properties = null;

    public FieldDescriptorBuilder(String name) {
        this.name = name;
    }

    public final FieldDescriptor build() {
        Map map;
        // With nothing added the map is empty. Otherwise it is copied and made unmodifiable, so
        // later add calls never change descriptors already built.
        if (this.properties == null) {
            map = Collections.emptyMap();
        } else {
            map = Collections.unmodifiableMap(new HashMap(this.properties));
        }

        return new FieldDescriptor(this.name, map, null);
    }

    public final void add(com.google.firebase.encoders.proto.Protobuf annotation) {
        if (this.properties == null) {
            this.properties = new HashMap();
        }
        // Keyed by the annotation class, so a second add replaces the first.
        this.properties.put(com.google.firebase.encoders.proto.Protobuf.class, annotation);
    }
}
