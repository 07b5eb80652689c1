/*
 * Turns WebSocket connection outcomes into two reports: an Analytics event whose label carries the
 * milliseconds elapsed since a start timestamp, and an ApiReporter call tagged with a result state
 * and a parameter map. reportConnectFailure is the entry point for failures. It hands unknown-host
 * errors to a NetworkProbe on a new thread and passes other errors straight to reportConnectError.
 * reportConnectionClose covers successful events. Both reporting paths build their parameters with
 * buildErrorParams, which always starts with the current TranslateManager.language and then adds
 * fields chosen by the throwable's type.
 */
package speech.stream;

import analytics.Analytics;

import app.network.ApiReporter;

import app.BaseApplication;
import app.network.FailedResult;
import app.network.ResultState;
import app.network.SucceedResult;
import app.network.TimeoutResult;
import app.billing.util.SubscriptionUtils;

import com.cydetro.record.websocket.ExceptionWrapper;
import com.cydetro.record.websocket.NoNetworkException;
import com.cydetro.record.websocket.ZhiyunError;
import com.cydetro.record.websocket.ZhiyunSuccess;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class ConnectionReporter {
    /**
     * Both values are read once from BaseApplication when this class is initialized, so later
     * changes to the BaseApplication fields are not seen here.
     */
    public static final String appId;
    public static final String appSecret;
    static {
        appId = BaseApplication.appId;
        appSecret = BaseApplication.appSecret;
    }
    public static final void reportConnectFailure(String eventId, String errorType, long timeout, Throwable exception) {
        // Unknown-host failures are reported from a separate thread
        if (exception instanceof UnknownHostException) {
            // Starts a new non-daemon thread with the default name and priority that runs
            // NetworkProbe with the same arguments, so this call returns without waiting for the
            // report.
            kotlin.concurrent.ThreadsKt.thread(true, false, null, null, -1, new NetworkProbe(eventId, errorType, timeout, exception));
        } else {
            reportConnectError(eventId, errorType, timeout, exception);
        }
    }
    /**
     * The throwable must be non-null, since its class is read. The start time j is subtracted from
     * the current clock for the event label and is also passed unchanged to ApiReporter.
     */
    public static final void reportConnectError(String str, String str2, long j, Throwable th) {
        String str3;
        String str4;
        // Only the outer throwable is tested, so a SocketTimeoutException carried inside an
        // ExceptionWrapper is reported as FailedResult.
        ResultState networkError = th instanceof SocketTimeoutException ? TimeoutResult.instance : FailedResult.instance;
        // A wrapper is reported under the class name of the exception it carries rather than as
        // ExceptionWrapper.
        if (th instanceof ExceptionWrapper) {
            str3 = ((ExceptionWrapper) th).getReal().getClass().getSimpleName();
        } else {
            str3 = th.getClass().getSimpleName();
        }
        // The label is the class name followed directly by the elapsed milliseconds: a
        // SocketTimeoutException 3200 ms after the start gives "SocketTimeoutException3200". A
        // null message becomes the text "null".
        Analytics.track(str, str3 + "" + (System.currentTimeMillis() - j), String.valueOf(th.getMessage()));
        if (th instanceof ExceptionWrapper) {
            str4 = ((ExceptionWrapper) th).getReal().getClass().getSimpleName();
        } else {
            str4 = th.getClass().getSimpleName();
        }
        ApiReporter.reportApi(str2, j, networkError, str4, null, buildErrorParams(th));
    }
    /**
     * Reports SucceedResult with the bare elapsed milliseconds as its label. th may be null, as
     * onOpen passes it, and buildErrorParams then takes its last branch with the text "null".
     */
    public static final void reportConnectionClose(String str, String str2, long j, Throwable th) {
        Analytics.track(str, String.valueOf(System.currentTimeMillis() - j), null);
        ApiReporter.reportApi(str2, j, SucceedResult.instance, null, null, buildErrorParams(th));
    }
    /**
     * ZhiyunSuccess, ZhiyunError and ExceptionWrapper each contribute a request id, a click
     * timestamp and lastMessageGap. Only ZhiyunError adds closeCode, and NoNetworkException adds
     * only a fixed message.
     */
    public static final LinkedHashMap<String, String> buildErrorParams(Throwable throwable) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(MapsKt.mapCapacity(1));
        Pair<String, String>[] pairArr = new Pair[1];
        Pair<String, String> pair4 = new Pair<>("langType", TranslateManager.language);
        pairArr[0] = pair4;
        // This is the same map object as linkedHashMap, so entries written through either name end
        // up in the returned map.
        LinkedHashMap<String, String> data = linkedHashMap;
        MapsKt.putAll(linkedHashMap, pairArr);
        if (throwable instanceof NoNetworkException) {
            linkedHashMap.put("message", "NoNetwork");
        } else if (throwable instanceof ZhiyunSuccess) {
            ZhiyunSuccess success = (ZhiyunSuccess) throwable;
            SubscriptionUtils.putIfNotNull(linkedHashMap, "requestId", success.getRequestId());
            Long clickTs = success.getClickTs();
            SubscriptionUtils.putIfNotNull(linkedHashMap, "clickTs", clickTs != null ? clickTs.toString() : null);
            Number ts = success.getLastMessageTs();
            if (ts != null) {
                long lastMessageTs = ts.longValue();
                // The gap is the current time minus the last message time: a message at 7,500 ms
                // read at 10,000 ms gives "2500".
                data.put("lastMessageGap", String.valueOf(System.currentTimeMillis() - lastMessageTs));
            }
        } else if (throwable instanceof ZhiyunError) {
            ZhiyunError error = (ZhiyunError) throwable;
            // Stores the error's getMessage after a fixed prefix.
            data.put("message", "ZhiyunErrorCode: " + error.getMessage());
            SubscriptionUtils.putIfNotNull(linkedHashMap, "requestId", error.getRequestId());
            SubscriptionUtils.putIfNotNull(linkedHashMap, "closeCode", error.getCloseCode());
            Long clickTs2 = error.getClickTs();
            SubscriptionUtils.putIfNotNull(linkedHashMap, "clickTs", clickTs2 != null ? clickTs2.toString() : null);
            Number ts2 = error.getLastMessageTs();
            if (ts2 != null) {
                long lastMessageTs = ts2.longValue();
                data.put("lastMessageGap", String.valueOf(System.currentTimeMillis() - lastMessageTs));
            }
        } else if (throwable instanceof ExceptionWrapper) {
            ExceptionWrapper wrapper = (ExceptionWrapper) throwable;
            // Stores the wrapped exception's toString, which for a standard Throwable is its class
            // name plus its message.
            SubscriptionUtils.putIfNotNull(linkedHashMap, "message", wrapper.getReal().toString());
            SubscriptionUtils.putIfNotNull(linkedHashMap, "requestId", wrapper.getRequestId());
            Long clickTs3 = wrapper.getClickTs();
            SubscriptionUtils.putIfNotNull(linkedHashMap, "clickTs", clickTs3 != null ? clickTs3.toString() : null);
            Number ts3 = wrapper.getLastMessageTs();
            if (ts3 != null) {
                long lastMessageTs = ts3.longValue();
                data.put("lastMessageGap", String.valueOf(System.currentTimeMillis() - lastMessageTs));
            }
        } else {
            SubscriptionUtils.putIfNotNull(linkedHashMap, "message", String.valueOf(throwable));
        }
        return data;
    }
}
