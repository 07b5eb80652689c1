/*
 * Holds the user identity and config for one session; serverUrl is static and volatile, shared by
 * all sessions as EncryptedUploadRequest's target.
 */
package logstats;

public final class SessionState {
    public String username;
    public String userId;
    public static volatile String serverUrl;
    public StatsConfig config;

    private SessionState() {
        username = "null";
        userId = "null";
    }

    public SessionState(StatsConfig config) {
        username = "null";
        userId = "null";
        this.config = config;
    }

}
