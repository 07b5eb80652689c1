package logstats;

import java.util.Map;

class ResponseMapType extends m3.a_2<Map<String, Object>>{

    public ResponseMapType(EncryptedUploadRequest request) {

    }
}
