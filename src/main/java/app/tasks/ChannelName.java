/*
 * Lambda that returns the channel string held by ChannelHolder, or an empty string when none is
 * set; DeviceInfo wraps its shared INSTANCE in a Lazy.
 */
package app.tasks;

import kotlin.jvm.internal.Lambda;
import channel.ChannelHolder;
import kotlin.jvm.functions.Function0;

public final class ChannelName extends Lambda implements Function0 {
    public static final ChannelName INSTANCE = new ChannelName();

    public ChannelName() {
        super(0);
    }

    @Override
    public final Object invoke() {
        String ch = ChannelHolder.INSTANCE.channel;
        return ch != null ? ch : "";
    }
}
