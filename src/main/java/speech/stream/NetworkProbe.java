/*
 * No-argument callback that does a DNS lookup of a fixed host name and, when the lookup returns,
 * passes its stored tag, detail, timestamp and error to ConnectionReporter.reportConnectError.
 */
package speech.stream;

import java.net.InetAddress;

public final class NetworkProbe extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Throwable error;
    public final String tag;
    public final long timestamp;
    public final String detail;

    public NetworkProbe(String tag, String detail, long timestamp, Throwable error) {
        super(0);
        this.tag = tag;
        this.detail = detail;
        this.timestamp = timestamp;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        // Any exception, including a failed lookup, is swallowed, so no report is made when the
        // host cannot be resolved; invoke returns Unit either way.
        try {
            InetAddress byName = InetAddress.getByName("www.google.com");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(byName, "getByName(\"www.google.com\")");
            if (!byName.equals("")) {
                ConnectionReporter.reportConnectError(tag, detail, timestamp, error);
            }
        } catch (Exception ignored) {
        }
        return kotlin.Unit.INSTANCE;
    }
}
