package speech.stream;

import java.net.InetAddress;

public final class NetworkProbe extends Q4.n_2 implements P4.a_2 {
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
    public final Object h() {
        try {
            // A successful lookup of a public host shows the network is up, so the error is
            // reported as a connection fault; a lookup failure skips reporting.
            InetAddress byName = InetAddress.getByName("www.google.com");
            Q4.m_2.e(byName, "getByName(\"www.google.com\")");
            if (!byName.equals("")) {
                ConnectionReporter.reportConnectError(tag, detail, timestamp, error);
            }
        } catch (Exception ignored) {
        }
        return D4.r_2.a;
    }
}
