/*
 * Stand-in for the statistics SDK's log server (sdk-log.example), which can't be had here. It takes
 * the SDK's log uploads (form field "s": the JSON of the batch, DES-encrypted with the SDK's key and
 * Base64-coded when "encode" is 0, Base64 only when 1 and not plain JSON), keeps each decoded upload
 * so a test can read it back, and answers the yaid create/update calls from their parameters.
 * A test's own call can make it refuse uploads, as a server that is down.
 */
package stubs;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class StatsBackend {
    /** Each upload taken, as the JSON the SDK built (method, batchLog, sdk). */
    public final List<String> uploads = new CopyOnWriteArrayList<>();
    /** Uploads answered 503 so far. */
    public final AtomicInteger refused = new AtomicInteger();
    private final AtomicInteger toRefuse = new AtomicInteger();

    /** The next n uploads are answered 503. */
    public void refuseNext(int n) {
        toRefuse.set(n);
    }

    MockResponse dispatch(String path, RecordedRequest request) {
        switch (path) {
            case "/log": {
                Map<String, String> form = form(request.getBody().readUtf8());
                if (toRefuse.getAndUpdate(n -> Math.max(0, n - 1)) > 0) {
                    refused.incrementAndGet();
                    return new MockResponse().setResponseCode(503);
                }
                uploads.add(decode(form.get("s"), form.get("encode")));
                return new MockResponse().setBody("ok");
            }
            case "/yaid/create":
            case "/yaid/update": {
                Map<String, String> form = form(request.getBody().readUtf8());
                String yaid = form.containsKey("yaid") ? form.get("yaid")
                        : UUID.nameUUIDFromBytes(String.valueOf(form.get("yuid")).getBytes(StandardCharsets.UTF_8)).toString();
                String created = form.containsKey("yaidCreateTime") ? form.get("yaidCreateTime") : String.valueOf(System.currentTimeMillis());
                return new MockResponse().setBody("yaid=" + yaid + "&createTime=" + created);
            }
            default:
                return null;
        }
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static String decode(String s, String encode) {
        try {
            if ("0".equals(encode)) {
                Cipher cipher = Cipher.getInstance("DES");
                cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES")
                        .generateSecret(new DESKeySpec("YOUR_DES_KEY".getBytes(StandardCharsets.UTF_8))));
                return new String(cipher.doFinal(Base64.getMimeDecoder().decode(s)), StandardCharsets.UTF_8);
            }
            return s.startsWith("{") ? s : new String(Base64.getMimeDecoder().decode(s), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return s;
        }
    }
}
