/*
 * Stand-in for the SMS sign-in service (PhoneApi: intersms/api/phone/*), which can't be had here.
 * It keeps its own record of numbers (empty until a test's own call adds one), issues a fresh
 * random six-digit code per request with its resend countdown, keeps it, and accepts only the
 * code it issued for that phone. No SMS is sent: a test reads the issued code from here, as a
 * user reads the message.
 */
package stubs;

import java.security.SecureRandom;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class LoginBackend {
    private static final long RESEND_WAIT_MS = 60_000L;
    private final Set<String> numbers = ConcurrentHashMap.newKeySet();
    private final Map<String, String> issuedCodes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** Records a number as having an account (a test's own call). */
    public void addNumber(String phone) {
        numbers.add(phone);
    }

    /** The code last issued for the phone and not yet used, or null. */
    public String issuedCode(String phone) {
        return issuedCodes.get(phone);
    }

    MockResponse dispatch(String path, RecordedRequest request) {
        switch (path) {
            case "/intersms/api/phone/validate":
                String phone = request.getRequestUrl().queryParameter("phone");
                return BackendServer.ok("{\"isRegistered\":" + numbers.contains(phone) + "}");
            case "/intersms/api/phone/obtain-verify-sms": {
                Map<String, String> form = form(request);
                String number = form.get("phone");
                if (!numbers.contains(number)) return error(1001, "phone not registered");
                issuedCodes.put(number, String.format("%06d", random.nextInt(1_000_000)));
                return BackendServer.ok("{\"countdown\":{\"expireTime\":" + RESEND_WAIT_MS
                        + ",\"serverTime\":" + System.currentTimeMillis() + "}}");
            }
            case "/intersms/api/phone/verify-code": {
                Map<String, String> form = form(request);
                String issued = issuedCodes.get(form.get("phone"));
                boolean valid = issued != null && issued.equals(form.get("code"));
                if (valid) issuedCodes.remove(form.get("phone"));
                return BackendServer.ok("{\"isValid\":" + valid + "}");
            }
            default:
                return null;
        }
    }

    /** The fields of a form-encoded body. */
    static Map<String, String> form(RecordedRequest request) {
        HttpUrl parsed = HttpUrl.get("http://form/?" + request.getBody().clone().readUtf8());
        Map<String, String> fields = new ConcurrentHashMap<>();
        for (String name : parsed.queryParameterNames()) {
            String value = parsed.queryParameter(name);
            if (value != null) fields.put(name, value);
        }
        return fields;
    }

    /** The envelope of a refused call: the app reads code and msg. */
    static MockResponse error(int code, String message) {
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"status\":" + code + ",\"code\":" + code + ",\"msg\":\"" + message + "\",\"data\":null}");
    }
}
