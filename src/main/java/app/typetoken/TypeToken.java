/*
 * Carries a full generic Type such as Map<String, String> for Gson, together with its raw class
 * and a cached hash. A direct subclass reads the type from its own generic superclass, while
 * forClass and forType wrap a given Type. Equality compares the canonical types.
 */
package app.typetoken;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T> {

    public final Class rawClass;

    public final Type type;

    public final int hash;

    public TypeToken() {
        // Example: for StringMapToken the generic superclass is TypeToken<Map<String, String>>, so
        // type becomes Map<String, String> and rawClass becomes Map.
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) superclass;
            if (parameterized.getRawType() == TypeToken.class) {
                type = $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
                rawClass = $Gson$Types.getRawType(type);
                hash = type.hashCode();
                return;
            }
        } else if (superclass == TypeToken.class) {
            throw new IllegalStateException(
                    "TypeToken must be created with a type argument: new TypeToken<...>() {}; "
                    + "When using code shrinkers (ProGuard, R8, ...) make sure that generic "
                    + "signatures are preserved.");
        }
        // Reached by a subclass of a subclass, whose generic superclass is not TypeToken itself.
        throw new IllegalStateException("Must only create direct subclasses of TypeToken");
    }

    private TypeToken(Type type) {
        // A null type fails here with NullPointerException before canonicalizing.
        Objects.requireNonNull(type);
        this.type = $Gson$Types.canonicalize(type);
        this.rawClass = $Gson$Types.getRawType(this.type);
        this.hash = this.type.hashCode();
    }

    public static TypeToken forClass(Class c) {
        return new TypeToken(c);
    }

    public static TypeToken forType(Type type) {
        return new TypeToken(type);
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof TypeToken && $Gson$Types.equals(type, ((TypeToken<?>) o).type);
    }

    @Override
    public final int hashCode() {
        // Returns the hash computed once from the canonical type in the constructor.
        return this.hash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(type);
    }
}
