package logstats;

import java.util.List;
import java.util.Map;

class BatchListType extends m3.a_2<List<Map<String, Object>>>{

    public BatchListType(EncryptedUploadRequest request) {

    }
}
