/*
 * Runs in the background once started from the manager. First, if no yaid is stored, it loops
 * calling createYaid until the server returns a non-empty one, storing it in memory and
 * preferences. The waits between tries double from 10 s up to a 300 s cap, but end after one
 * second whenever the active network is connected, at most three times in all. It then loops
 * forever calling updateYaid, storing any changed non-empty yaid, and sleeping 20, 80, 320, 1280
 * and then 3600 seconds between calls, whether or not the call succeeded.
 */
package stats.yaid;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

/**
 * 用于同步yaid的线程
 */
public final class YaidSyncThread extends Thread {

  public final IdentityManager manager;

  public YaidSyncThread(IdentityManager manager, String name) {
    super(name);
    this.manager = manager;
  }

  @Override
  public final void run() {
    // A yaid already in preferences skips the create loop entirely.
    String yaid = manager.client.getPrefString("YDSTATS_YAID", "");
    int trialFrequency = 5;
    int trialHour = 5;
    int detectNetworkAvailableCount = 0; // 检测网络的次数
    //trial yaid when it still be empty.
    while (yaid.isEmpty()) {
      boolean locked = false;
      try {
        //多线程情况下，可能有多个线程在运行更新yaid的方法，
        // 此处做锁是为了保证同一时刻，只有一个线程在更新yaid，
        locked = !manager.updating;
        if (locked) {
          manager.lock.lock();
        }
        manager.updating = true;

        yaid = IdentityManager.createYaid(manager);
        if (!yaid.isEmpty()) {
          manager.yaid = yaid;
          manager.client.putPrefString("YDSTATS_YAID", yaid);
          // ends this attempt through the handler below
          throw null;
        }
      } catch (Throwable e) {
        String message = e.getMessage();
        if (message == null) {
          message = e.getClass().getName();
        }
        // A successful create also lands here, because throw null raises a NullPointerException
        // without a message, so its class name is logged.
        Log.d("YaidUtil", message);
      } finally {
        if (locked) {
          manager.lock.unlock();
        }
      }
      // Starting from 5, the waits run 10, 20, 40, 80, 160 s, then 320 is capped to 300.
      trialHour *= 2;
      if (trialHour > 300) {
        trialHour = 300;
      }

      for (int second = 0; second < trialHour; second++) {
        try {
          Thread.sleep(1000);
          // The network check runs after each one-second sleep; once it has ended three waits
          // early, later waits run to full length.
          if (detectNetworkAvailableCount < 3) {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) manager.client.context.getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
              detectNetworkAvailableCount++;
              break;
            }
          }
        } catch (InterruptedException e) {
        }
      }
    }
    // Keep updating the yaid with the server, waiting up to an hour between attempts.
    while (true) {
      boolean bLocked = false;
      String updatedYaid;
      try {
        try {
          String localYaid = manager.loadYaid();
          // As in the create loop, the lock is only taken when this attempt is the one that set
          // updating.
          if (!manager.updating) {
            manager.updating = true;
            bLocked = true;
          }
          if (bLocked) {
            manager.lock.lock();
          }
          updatedYaid = IdentityManager.updateYaid(manager);
          // An empty result or one equal to the local yaid is not stored.
          if (!updatedYaid.isEmpty() && !localYaid.equals(updatedYaid)) {
            //have updated, preserve it.
            manager.yaid = updatedYaid;
            manager.client.putPrefString("YDSTATS_YAID", updatedYaid);
            // ends this attempt through the handler below
            throw null;
          }
        } finally {
          if (bLocked) {
            manager.lock.unlock();
          }
        }
      } catch (Throwable e) {
        // failed attempts are retried after the wait below
      }
      // From 5 the interval grows 20, 80, 320, 1280 s, then 5120 is capped to 3600.
      trialFrequency *= 4;
      if (trialFrequency > 3600) {
        trialFrequency = 3600;
      }
      for (int second = 0; second < trialFrequency; second++) {
        try {
          Thread.sleep(1000);
        } catch (InterruptedException e) {
        }
      }
    }
  }
}
