/*
 * Process-wide holder of two WebSockets and of the LiveData that report their progress. connect
 * builds a signed recognition URL from language, ConnectionReporter's app id and secret and the
 * synced clock. It opens that socket with a RecognitionListener around a new TranslateSession and
 * posts NORMAL. connectInterpreter opens audioSocket to a translation endpoint chosen by
 * DebugFlags.testMode. Both store their socket in a static field, so each call replaces the stored
 * reference.
 */
package speech.stream;

import androidx.lifecycle.MutableLiveData;

import app.GuidePreferences;
import app.language.Language;
import app.network.DebugFlags;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class TranslateManager {
    public static final TranslateManager INSTANCE = new TranslateManager();
    /**
     * Sent as langType by connect; it is public and mutable, so it must be set before connect to
     * take effect.
     */
    public static String language = "en-class";
    public static final MutableLiveData translateStateData;
    public static final MutableLiveData translateStateLive;
    public static WebSocket socket;
    public static final MutableLiveData connectionStateData;
    public static final MutableLiveData connectionStateLive;
    public static WebSocket audioSocket;
    public static final MutableLiveData messageLive;

    static {
        new Language(null, null, null, 7, null);
        translateStateLive = new MutableLiveData();
        // Each Data field names the same object as its Live field, so observers of either one see
        // every postValue.
        translateStateData = translateStateLive;
        connectionStateLive = new MutableLiveData();
        connectionStateData = connectionStateLive;
        messageLive = new MutableLiveData();
    }

    private TranslateManager() {
    }

    public static void connect() {
        String lan = language;
        String appKey = ConnectionReporter.appId;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lan, "lan");
        // A fresh random salt for each call makes each signature differ even within the same
        // second.
        String salt = UUID.randomUUID().toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(salt, "randomUUID().toString()");
        // curtime is in whole seconds, e.g. a synced time of 12345678 ms gives "12345".
        String curtime = String.valueOf(GuidePreferences.INSTANCE.currentSyncedTime() / 1000);
        // sign is the lowercase hex SHA-256 of appKey + salt + curtime + appSecret, 64 characters
        // long; the secret goes only into the hash, never into the URL.
        String sign = okio.ByteString.encodeUtf8(appKey + salt + curtime + ConnectionReporter.appSecret).sha256().hex();
        StringBuilder startBuilder = new StringBuilder("wss://openapi.youdao.com/stream_asropenapi?appKey=").append(appKey).append("&salt=").append(salt).append("&curtime=");
        startBuilder.append(curtime).append("&sign=").append(sign).append("&signType=v4&langType=");
        String url = startBuilder.append(lan).append("&version=v1&channel=1&format=wav&rate=16000").toString();
        TranslateSession session = new TranslateSession();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");

        OkHttpClient.Builder config = new OkHttpClient.Builder();
        // OkHttp makes no automatic retry after a connection failure, so a failure goes straight
        // to the listener's onFailure.
        config.retryOnConnectionFailure(false);
        TimeUnit unit = TimeUnit.SECONDS;
        // Connect and read timeouts of 30 s each.
        config.connectTimeout(30L, unit);
        config.readTimeout(30L, unit);
        // The debug interceptor is added only when DebugFlags.localServer is set.
        if (DebugFlags.localServer != null) config.addInterceptor(DebugFlags.localServer);
        OkHttpClient client = config.build();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        Request request = requestBuilder.build();
        long startTime = System.currentTimeMillis();
        // newWebSocket returns at once and connects in the background; the listener gets the
        // session, the start time and the URL.
        socket = client.newWebSocket(request, new RecognitionListener(session, startTime, url));
        // NORMAL is posted before the handshake completes, so it marks a started attempt, not an
        // open socket.
        connectionStateLive.postValue(ConnectionState.NORMAL);
    }

    /**
     * Opens the translation socket (audioSocket) that the recording's final sentences are sent to.
     */
    public static void connectAudio() {
        connectInterpreter();
    }

    public static void connectInterpreter() {
        OkHttpClient.Builder config = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // A 10 s ping interval set only for the interpreter socket, not the recognition socket.
        config.pingInterval(10L, unit);
        config.retryOnConnectionFailure(false);
        config.connectTimeout(30L, unit);
        config.readTimeout(30L, unit);
        if (DebugFlags.localServer != null) config.addInterceptor(DebugFlags.localServer);
        OkHttpClient client = config.build();
        // The start time is taken before the socket opens and is given to the listener for its
        // reports.
        long startTime = System.currentTimeMillis();
        Request.Builder builder = new Request.Builder();
        // testMode selects the test host instead of the production host.
        if (DebugFlags.testMode) {
            builder.url("wss://inter-test.youdao.com/interds/ws/translate");
        } else {
            builder.url("wss://inter.youdao.com/interds/ws/translate");
        }
        // audioSocket is overwritten on every call.
        audioSocket = client.newWebSocket(builder.build(), new TranslateSocketListener(startTime));
    }

}
