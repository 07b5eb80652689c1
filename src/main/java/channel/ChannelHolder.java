/*
 * Single process-wide holder of the channel name; volatile makes a write on one thread visible to
 * readers on other threads.
 */
package channel;

/**
 * The app's distribution channel name, once known; null until set.
 */
public final class ChannelHolder {
    public static final ChannelHolder INSTANCE = new ChannelHolder();

    public volatile String channel;

    private ChannelHolder() {
    }
}
