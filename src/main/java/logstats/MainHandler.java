/*
 * Handler on the main looper that holds the StatsManager; handleMessage returns without acting on
 * any message, including what 4.
 */
package logstats;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MainHandler extends Handler {
    public final StatsManager manager;

    public MainHandler(StatsManager manager) {
        super(Looper.getMainLooper());
        this.manager = manager;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 4:
                return;
        }
    }
}
