/*
 * Broadcast receiver that, on any intent it receives, asks the StatsManager to refresh its network
 * state from the given context.
 */
package logstats;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class NetworkReceiver extends BroadcastReceiver {
    public final StatsManager manager;

    public NetworkReceiver(StatsManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onReceive(Context ctx, Intent intent) {
        this.manager.updateNetworkState(ctx);
    }
}
