/*
 * Returns DeviceInfo.channel's current value cast to String, so the result follows whatever that
 * holder holds at call time.
 */
package analytics;

import android.content.Context;

import app.tasks.DeviceInfo;

/**
 * The distribution channel name for analytics and ids: the one app.tasks.DeviceInfo holds ("" until known).
 */
public final class ChannelHelper {
    private ChannelHelper() {
    }

    public static String getChannel(Context context) {
        return (String) DeviceInfo.channel.getValue();
    }
}
