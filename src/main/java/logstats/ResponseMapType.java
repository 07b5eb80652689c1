/*
 * Gson type token for the string-keyed map that ResponseTypeAdapter is registered for.
 */
package logstats;

import java.util.Map;

class ResponseMapType extends com.google.gson.reflect.TypeToken<Map<String, Object>>{

    public ResponseMapType(EncryptedUploadRequest request) {

    }
}
