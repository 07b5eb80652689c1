package app.storage;

import app.typetoken.TypeToken;

import java.util.Map;

/**
 * Subclass whose only job is fixing Map<String, String> as the captured type.
 */
class StringMapToken extends TypeToken<Map<String, String>> {

    public StringMapToken(FailedLogStore failedLogStore) {
    }
}
