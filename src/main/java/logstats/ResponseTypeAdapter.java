package logstats;

import com.google.gson.JsonDeserializer;

public final class ResponseTypeAdapter implements JsonDeserializer {
    public ResponseTypeAdapter(EncryptedUploadRequest request) {
    }
}
