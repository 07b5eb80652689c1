/*
 * Maps the legacy type constants of ConnectivityManager to four fixed codes.
 */
package common;

import android.net.ConnectivityManager;

/** The kind of the active network, as the number ("ct") the log server is sent. */
public enum NetworkType {
    UNKNOWN(0), WIFI(1), MOBILE(2), ETHERNET(3);

    /**
     * The code that is sent. It is set per constant, so reordering the constants does not change
     * it.
     */
    public final int value;

    NetworkType(int value) {
        this.value = value;
    }

    /** From ConnectivityManager's TYPE_*; -1 (no network) and other kinds are UNKNOWN. */
    public static NetworkType fromType(int type) {
        // For example, TYPE_VPN or TYPE_BLUETOOTH gives UNKNOWN, value 0.
        switch (type) {
            case ConnectivityManager.TYPE_WIFI:
                return WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return MOBILE;
            case ConnectivityManager.TYPE_ETHERNET:
                return ETHERNET;
            default:
                return UNKNOWN;
        }
    }
}
