/*
 * Gson type token for a list of string-keyed maps, one per log.
 */
package logstats;

import java.util.List;
import java.util.Map;

class BatchListType extends com.google.gson.reflect.TypeToken<List<Map<String, Object>>>{

    public BatchListType(EncryptedUploadRequest request) {

    }
}
