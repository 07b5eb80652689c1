/*
 * Gson type token for a map from string keys to any values.
 */
package logstats;

import java.util.Map;

class ParamMapType extends com.google.gson.reflect.TypeToken<Map<String, Object>>{

    public ParamMapType(EncryptedUploadRequest request) {

    }
}
