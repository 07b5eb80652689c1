/*
 * One Gson instance is shared by all calls. Passing the type makes Gson serialize by that declared
 * type rather than by the runtime class.
 */
package util;

import com.google.gson.Gson;

/** JSON of the SDK's logs and servers, written as the given type. */
public final class ServerSerializer {
    private static final Gson GSON = new Gson();

    private ServerSerializer() {
    }

    public static String serialize(Class type, Object value) {
        return GSON.toJson(value, type);
    }
}
