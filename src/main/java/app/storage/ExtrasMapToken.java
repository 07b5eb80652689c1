/*
 * Captures Map<String, Object> as a Gson type for writing log extras; the constructor argument is
 * not used.
 */
package app.storage;

import app.typetoken.TypeToken;

import java.util.Map;

class ExtrasMapToken extends TypeToken<Map<String, Object>> {

    public ExtrasMapToken(FailedLogStore failedLogStore) {
    }
}
