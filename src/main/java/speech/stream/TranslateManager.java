package speech.stream;

import androidx.lifecycle.M_2;

import app.GuidePreferences;
import app.language.Language;
import app.network.DebugFlags;

import f5.S_2;
import f5.T_2;
import f5.X_2;
import f5.Y_2;
import f5.j0_2;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class TranslateManager {
    public static final TranslateManager INSTANCE = new TranslateManager();
    /**
     * Language code placed in the langType parameter of the recognition URL.
     */
    public static String language = "en-class";
    public static final M_2 translateStateData;
    public static final M_2 translateStateLive;
    public static j0_2 socket;
    public static final M_2 connectionStateData;
    public static final M_2 connectionStateLive;
    public static q5.g_2 audioSocket;
    public static final M_2 messageLive;

    static {
        new Language(null, null, null, 7, null);
        translateStateLive = new M_2();
        translateStateData = translateStateLive;
        connectionStateLive = new M_2();
        connectionStateData = connectionStateLive;
        messageLive = new M_2();
    }

    private TranslateManager() {
    }

    public static void connect() {
        String lan = language;
        String appKey = ConnectionReporter.connectEvent;
        Q4.m_2.f(lan, "lan");
        // A fresh random salt per connection makes each sign differ.
        String salt = UUID.randomUUID().toString();
        Q4.m_2.e(salt, "randomUUID().toString()");
        GuidePreferences.Companion.getClass();
        // Uses server time in seconds, not the local clock, so the sign's curtime matches what the
        // server expects.
        String curtime = String.valueOf(GuidePreferences.getServerTime() / 1000);
        // Sign is the SHA-256 hex of appKey, salt, curtime and secret in that order; the URL's
        // signType=v4 refers to this scheme.
        String sign = r5.l_2.f(appKey + salt + curtime + ConnectionReporter.closeEvent).e("SHA-256").h();
        StringBuilder startBuilder = A0.f_2.s("wss://openapi.youdao.com/stream_asropenapi?appKey=", appKey, "&salt=", salt, "&curtime=");
        A0.f_2.A(startBuilder, curtime, "&sign=", sign, "&signType=v4&langType=");
        // Audio is declared as 16000 Hz wav, so the sent bytes must match that format.
        String url = s.a_2.f(startBuilder, lan, "&version=v1&channel=1&format=wav&rate=16000");
        TranslateSession session = new TranslateSession();
        Q4.m_2.f(url, "url");

        S_2 config = new S_2();
        config.w = false;
        TimeUnit unit = TimeUnit.SECONDS;
        // Read and write timeouts of 30 s each.
        config.y = g5.d_2.c("timeout", 30L, unit);
        config.z = g5.d_2.c("timeout", 30L, unit);
        T_2 client = new T_2(config);
        X_2 requestBuilder = new X_2();
        requestBuilder.f(url);
        Y_2 request = requestBuilder.a();
        long startTime = System.currentTimeMillis();
        socket = client.a(request, new RecognitionListener(session, startTime, url));
        // State is set to NORMAL right after the socket is created, before any server reply.
        connectionStateLive.k(ConnectionState.NORMAL);
    }

    public static void connectInterpreter() {
        S_2 config = new S_2();
        TimeUnit unit = TimeUnit.SECONDS;
        // A 10 s interval set only for the interpreter socket, not the recognition socket.
        config.B = g5.d_2.c("interval", 10L, unit);
        config.w = false;
        config.y = g5.d_2.c("timeout", 30L, unit);
        config.z = g5.d_2.c("timeout", 30L, unit);
        T_2 client = new T_2(config);
        long startTime = System.currentTimeMillis();
        X_2 builder = new X_2();
        DebugFlags.INSTANCE.getClass();
        // DEBUG selects the test host instead of the production host.
        if (DebugFlags.DEBUG) {
            builder.f("wss://inter-test.youdao.com/interds/ws/translate");
        } else {
            builder.f("wss://inter.youdao.com/interds/ws/translate");
        }
        audioSocket = client.a(builder.a(), new TranslateSocketListener(startTime));
    }

}
