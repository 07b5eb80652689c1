package logstats;

import java.util.Map;

class ParamMapType extends m3.a_2<Map<String, Object>>{

    public ParamMapType(EncryptedUploadRequest request) {

    }
}
