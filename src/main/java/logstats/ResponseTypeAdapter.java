/*
 * Gson deserializer that EncryptedUploadRequest registers for string-keyed maps, so each log
 * object in a batch is rebuilt entry by entry. Primitives are stored directly as Number, Boolean
 * or String. Arrays, nested objects and JSON null are handed back to the Gson context as Object.
 */
package logstats;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ResponseTypeAdapter implements JsonDeserializer<Map<String, Object>> {
    public ResponseTypeAdapter(EncryptedUploadRequest request) {
    }

    /**
     * Reads one log as a map in its own key order. Numbers keep their written form (an id stays
     * 12, not 12.0); nested values are read as plain maps and lists.
     */
    @Override
    public Map<String, Object> deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        Map<String, Object> map = new LinkedHashMap<>();
        // getAsJsonObject throws when the element is not an object, such as a bare number in the
        // batch array; the caller then sends the raw batch string instead.
        for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
            JsonElement value = entry.getValue();
            if (value.isJsonPrimitive()) {
                JsonPrimitive primitive = value.getAsJsonPrimitive();
                // JSON null is not a primitive, so it takes the else branch and is read by the
                // context.
                map.put(entry.getKey(), primitive.isNumber() ? primitive.getAsNumber()
                        : primitive.isBoolean() ? (Object) primitive.getAsBoolean() : primitive.getAsString());
            } else {
                map.put(entry.getKey(), context.deserialize(value, Object.class));
            }
        }
        return map;
    }
}
