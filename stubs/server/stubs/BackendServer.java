/*
 * Stand-in for the app's backend (payment, summary and time services, the ad service's event call),
 * which can't be had here.
 * A small HTTP server on 127.0.0.1 (OkHttp's MockWebServer) that answers each call the app makes
 * from its request. Payment status answers unpaid unless a test's own call sets it paid or failing.
 * The app reaches it through the system property "record.server" (see app.network.DebugFlags).
 */
package stubs;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class BackendServer extends Dispatcher {
    private final MockWebServer server = new MockWebServer();
    private volatile boolean paid;
    private volatile boolean statusFailing;
    public final StatsBackend stats = new StatsBackend();
    public final OrderBackend orders = new OrderBackend();
    private final SpeechBackend speech = new SpeechBackend();
    private final TranscribeBackend transcribe = new TranscribeBackend();
    public final LoginBackend login = new LoginBackend();
    public final PayBackend pay = new PayBackend(this);
    private final SummaryBackend summary = new SummaryBackend();
    /** Each ad event taken (its form: eventType, orderId, oaid, oaidMd5), for tests to read. */
    public final List<Map<String, String>> adEvents = new CopyOnWriteArrayList<>();

    /** Starts the server and points the app at it. */
    public BackendServer start() throws IOException {
        server.setDispatcher(this);
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("record.server", url());
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getPort();
    }

    /** Only a test's own call makes the payment status paid. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    /** A test's own call: the payment status call fails (HTTP 500), as when the service can't be reached. */
    public void setStatusFailing(boolean failing) {
        this.statusFailing = failing;
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url == null ? "" : url.encodedPath();
        MockResponse statsResponse = stats.dispatch(path, request); if (statsResponse != null) return statsResponse;
        MockResponse order = orders.dispatch(path, request); if (order != null) return order;
        MockResponse speechReply = speech.dispatch(path, request);
        if (speechReply != null) return speechReply;
        MockResponse transcribeReply = transcribe.dispatch(path, request);
        if (transcribeReply != null) return transcribeReply;
        MockResponse r = login.dispatch(path, request);
        if (r == null) r = pay.dispatch(path, request);
        if (r == null) r = summary.dispatch(path, request);
        if (r != null) return r;
        switch (path) {
            case "/api/pay/thirdparty-payment-user-status":
                if (statusFailing) return new MockResponse().setResponseCode(500);
                long now = System.currentTimeMillis();
                return ok(paid
                        ? "{\"vipStatus\":\"VIP\",\"subscriptionId\":\"record_vip_yearly\",\"purchaseAt\":" + now
                                + ",\"expireAt\":" + (now + 365L * 86_400_000L) + "}"
                        : "{\"vipStatus\":\"NOT_VIP\",\"subscriptionId\":\"\",\"purchaseAt\":0,\"expireAt\":0}");
            case "/intertranscribe/api/summarize/template/list":
                return ok("{\"templates\":" + templates(url.queryParameter("displayLang")) + "}");
            case "/intermarket/api/zhixuan-ad/event/send": // an ad service: the event is only taken
                adEvents.add(LoginBackend.form(request));
                return ok("null");
            case "/api/time/now":
                return ok("{\"timestamp\":" + System.currentTimeMillis() + "}");
            default:
                return new MockResponse().setResponseCode(404).setBody("{\"code\":404,\"msg\":\"not found\"}");
        }
    }

    private static String templates(String displayLang) {
        String lang = displayLang == null || displayLang.isEmpty() ? "en" : displayLang.toLowerCase(Locale.ROOT);
        String[][] catalogue = {
                {"general", "Summary", "Summarize the transcript in a few paragraphs."},
                {"meeting", "Meeting minutes", "List the topics, decisions and action items of the meeting."},
                {"lecture", "Lecture notes", "Write study notes with the key points of the lecture."},
        };
        StringBuilder sb = new StringBuilder("[");
        for (String[] t : catalogue) {
            if (sb.length() > 1) sb.append(',');
            sb.append("{\"templateId\":\"").append(t[0]).append('-').append(lang)
                    .append("\",\"templateName\":\"").append(t[1])
                    .append("\",\"promptPattern\":\"").append(t[2])
                    .append("\",\"thumbnail\":\"\",\"templateDescription\":\"").append(t[2]).append("\"}");
        }
        return sb.append(']').toString();
    }

    static MockResponse ok(String data) {
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"status\":0,\"code\":0,\"msg\":\"ok\",\"data\":" + data + "}");
    }
}
