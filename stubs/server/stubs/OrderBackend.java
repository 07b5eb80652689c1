/*
 * Stand-in for the backend's human-transcription order service (price estimate, order creation)
 * and its feedback-mail ticket call (email-event-info), which can't be had here. The price is
 * computed from the duration sent (none or zero is refused); an order is taken only with an e-mail
 * and a non-empty file, and what each call received is kept so that a test can read it.
 */
package stubs;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class OrderBackend {
    static final double UNIT_PRICE = 1.5;      // per started minute
    static final double MINIMUM_PRICE = 3.0;
    static final int MINUTES_PER_HOUR_OF_WORK = 10;

    /** An order as the backend received it. */
    public static final class Order {
        public String keyfrom;
        public String email;
        public String fileName;
        public byte[] file;
    }

    public final List<Order> orders = new CopyOnWriteArrayList<>();
    /** Each email-event-info call as {emailEventId, eventData}. */
    public final List<String[]> emailEvents = new CopyOnWriteArrayList<>();

    /** Answers the order calls; null for any other path. */
    MockResponse dispatch(String path, RecordedRequest request) {
        switch (path) {
            case "/intertranscribe/api/human/price-estimate":
                return price(request.getRequestUrl());
            case "/intertranscribe/api/human/create-order":
                return createOrder(request);
            case "/intervip/api/user/email-event-info":
                HttpUrl form = HttpUrl.get("http://form/?" + request.getBody().readUtf8());
                String id = form.queryParameter("emailEventId");
                if (id == null || id.isEmpty()) return failed("emailEventId missing");
                emailEvents.add(new String[]{id, form.queryParameter("eventData")});
                return BackendServer.ok("{}");
            default:
                return null;
        }
    }

    private static MockResponse price(HttpUrl url) {
        String duration = url.queryParameter("duration");
        long seconds = duration == null || !duration.matches("\\d{1,9}") ? 0 : Long.parseLong(duration);
        if (seconds <= 0) return new MockResponse().setResponseCode(400).setBody("{\"code\":400,\"msg\":\"no duration\"}");
        long minutes = (seconds + 59) / 60;
        double total = Math.max(MINIMUM_PRICE, minutes * UNIT_PRICE);
        int hours = (int) Math.max(1, (minutes + MINUTES_PER_HOUR_OF_WORK - 1) / MINUTES_PER_HOUR_OF_WORK);
        long delivery = System.currentTimeMillis() + hours * 3_600_000L;
        return BackendServer.ok(String.format(Locale.ROOT,
                "{\"processDuration\":%d,\"timeDelivery\":%d,\"totalAmount\":%.2f,\"minimumPrice\":%.2f,\"unitPricingAmount\":%.2f}",
                hours, delivery, total, MINIMUM_PRICE, UNIT_PRICE));
    }

    private MockResponse createOrder(RecordedRequest request) {
        MediaType type = MediaType.parse(String.valueOf(request.getHeader("Content-Type")));
        String boundary = type == null ? null : type.parameter("boundary");
        if (boundary == null) return failed("multipart body expected");
        Order order = new Order();
        try (MultipartReader reader = new MultipartReader(request.getBody(), boundary)) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                String disposition = String.valueOf(part.headers().get("Content-Disposition"));
                if (disposition.contains("name=\"keyfrom\"")) order.keyfrom = part.body().readUtf8();
                else if (disposition.contains("name=\"email\"")) order.email = part.body().readUtf8();
                else if (disposition.contains("name=\"file\"")) {
                    int at = disposition.indexOf("filename=\"");
                    order.fileName = at < 0 ? null : disposition.substring(at + 10, disposition.indexOf('"', at + 10));
                    order.file = part.body().readByteArray();
                }
            }
        } catch (IOException e) {
            return failed("unreadable body");
        }
        if (order.email == null || order.email.isEmpty()) return failed("email missing");
        if (order.file == null || order.file.length == 0) return failed("file missing");
        orders.add(order);
        return BackendServer.ok("{\"orderId\":" + orders.size() + "}");
    }

    private static MockResponse failed(String message) {
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"status\":1,\"code\":1,\"msg\":\"" + message + "\",\"data\":null}");
    }
}
