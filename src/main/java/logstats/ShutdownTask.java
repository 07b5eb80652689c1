/*
 * Tears logging down away from the handler thread. It quits the log looper, then closes and clears
 * the shared database helper while holding the DatabaseHelper class lock. Finally it unregisters
 * the network receiver if a session exists and clears the StatsManager instance.
 */
package logstats;

import android.database.sqlite.SQLiteOpenHelper;

import app.storage.DatabaseHelper;

public final class ShutdownTask implements Runnable {

    public final MessageHandler handler;

    public ShutdownTask(MessageHandler messageHandler) {
        handler = messageHandler;
    }

    @Override
    public final void run() {
        StatsManager manager = handler.manager;
        manager.logThread.quit();
        synchronized (DatabaseHelper.class) {
            SQLiteOpenHelper helper = DatabaseHelper.instance;
            if (helper != null) {
                helper.close();
                DatabaseHelper.instance = null;
            }
        }

        // clean up
        if (StatsManager.session != null) {
            StatsManager.session.config.context.unregisterReceiver(manager.networkReceiver);
        }
        StatsManager.instance = null;
    }
}
