package app.tasks;

import app.util.Lambda;
import channel.ChannelHolder;
import functions.DismissCallback;

public final class ChannelName extends Lambda implements DismissCallback {
    public static final ChannelName INSTANCE = new ChannelName();

    public ChannelName() {
        super(0);
    }

    @Override
    public final Object onDismiss() {
        String ch = ChannelHolder.INSTANCE.channel;
        // A null channel becomes an empty string, so callers always get a String.
        return ch != null ? ch : "";
    }
}
