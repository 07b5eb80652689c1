package logstats;

import f3.t_2;

public final class ResponseTypeAdapter implements t_2 {
    public ResponseTypeAdapter(EncryptedUploadRequest request) {
    }
}
