/*
 * Stateless singleton that reacts to the recording flag: true opens the TranslateManager
 * connection, and false sends an end message over the existing socket.
 */
package audioview;

import speech.stream.TranslateManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import okhttp3.WebSocket;
import okio.ByteString;

public final class RecordStatusListener extends Lambda implements Function1 {
    public static final RecordStatusListener INSTANCE = new RecordStatusListener();

    public RecordStatusListener() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        Boolean status = (Boolean) value;
        Intrinsics.checkNotNullExpressionValue(status, "status");
        if (status) {
            TranslateManager.connect();
        } else {
            WebSocket socket = TranslateManager.socket;
            if (socket != null) {
                // OkHttp's send(ByteString) sends this as a binary frame. If there is no socket,
                // nothing is sent and no error is raised.
                ByteString message = ByteString.encodeUtf8("{\"end\": \"true\"}");
                socket.send(message);
            }
        }
        return Unit.INSTANCE;
    }
}
