package stats.yaid;

import android.os.Build;
import android.os.SystemClock;


import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Manages the yaid and its synchronization with the server.
 */
public final class IdentityManager {
  public static IdentityManager instance;
  public final ReentrantLock lock = new ReentrantLock();
  public YaidHttpClient client;
  public volatile boolean updating = false;
  //this attribute will be initialized only once before accessed by read/write threads.
  public volatile boolean initialized = false;
  /**
   * latest yaid.
   * null until it is loaded from local storage.
   */
  public volatile String yaid = null;
  /**
   * when yaid created, present in milliseconds.
   * Long.MAX_VALUE until a creation time is known.
   */
  public volatile long yaidCreateTime = Long.MAX_VALUE;
  // random id generated once and kept in local storage
  public String yuid = "";
  // wall-clock time of the current boot
  public long bootTime;
  // boot time of the previous boot
  public long lastBootTime;

  /**
   * request a new yaid from server.
   */
  public static String createYaid(IdentityManager manager) {
    // Sends model, boot time, yuid and app name. Returns "" if the request or parse fails.
    String url = new StringBuilder().append(manager.client.baseUrl).append("/yaid/create").toString();

    HashMap<String, String> params = new HashMap<>();
    params.put("model", Build.MODEL);
    params.put("bootTime", Long.toString(manager.bootTime));
    params.put("yuid", manager.yuid);
    params.put("appName", manager.client.appName);

    String response = manager.client.post(url, params);
    return manager.parseResponse(response);
  }

  /**
   * update yaid to server.
   */
  public static String updateYaid(IdentityManager manager) {
    String url = new StringBuilder().append(manager.client.baseUrl).append("/yaid/update").toString();
    HashMap<String, String> params = new HashMap<>();
    // Loads the yaid from preferences if it is not in memory yet.
    params.put("yaid", manager.loadYaid());
    // fall back to the stored creation time when none is known yet.
    if (manager.yaidCreateTime == Long.MAX_VALUE) {
      try {
        // A stored value that does not parse leaves the field at Long.MAX_VALUE.
        manager.yaidCreateTime = Long.parseLong(manager.client.getPrefString("YDSTATS_YAID_CREATE_TIME",  Long.toString(Long.MAX_VALUE)));
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    //the creation time has a default value Long.MAX_VALUE.
    params.put("yaidCreateTime", Long.toString(manager.yaidCreateTime));

    params.put("model", Build.MODEL);
    params.put("bootTime", Long.toString(manager.bootTime));
    params.put("lastBootTime", Long.toString(manager.lastBootTime));
    params.put("yuid", manager.yuid);
    params.put("appName", manager.client.appName);

    String response = manager.client.post(url, params);
    return manager.parseResponse(response);
  }

  /**
   * get the singleton instance of IdentityManager
   */
  public static synchronized IdentityManager getInstance() {
    // Synchronized, so at most one instance is created.
    if (instance == null) {
      instance = new IdentityManager();
    }
    return instance;
  }

  /**
   * initialize the IdentityManager
   * This method should only be called once before using yaid.
   *
   * @param client http client
   */
  public final synchronized void init(YaidHttpClient client) {
    //can call this method even when initialized.
    if (initialized) {
      // A repeated call only prints a stack trace and keeps the first client.
      new RuntimeException("已经init过了，不能再次init!").printStackTrace();
      return;
    }
    this.client = client;

    // yuid
    String savedYuid = client.getPrefString("YDSTATS_YUID", "");
    if (!savedYuid.isEmpty()) {
      yuid = savedYuid;
    } else {
      // A new random yuid is made only when none is stored, then kept across launches.
      client.putPrefString("YDSTATS_YUID", yuid = UUID.randomUUID().toString());
    }
    // boot time
    bootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime();
    long savedLastBootTime = Long.parseLong(client.getPrefString("YDSTATS_LAST_BOOT_TIME", "0"));
    long savedCurrentBootTime = Long.parseLong(client.getPrefString("YDSTATS_CURRENT_BOOT_TIME", "0"));
    // A boot time moved by more than the clocks' few milliseconds of jitter counts as a restart.
    // The previous current value becomes the last boot time.
    if (Math.abs(savedCurrentBootTime - bootTime) > 1000) {
      // device has restarted
      lastBootTime = savedCurrentBootTime;
      client.putPrefString("YDSTATS_CURRENT_BOOT_TIME", Long.toString(bootTime));
      client.putPrefString("YDSTATS_LAST_BOOT_TIME", Long.toString(lastBootTime));
    } else {
      lastBootTime = savedLastBootTime;
    }

    // Set before the sync thread starts, so the thread sees an initialized manager.
    initialized = true;

    //new thread to process yaid.
    new YaidSyncThread(this, "yaid-syncer").start();
  }

  /**
   * request yaid from local storage rapidly.
   */
  public final String loadYaid() {
    //load from memory quickly.
    if (yaid == null) {
      //from file if not loaded previously.
      yaid = client.getPrefString("YDSTATS_YAID", "");
    }
    return yaid;
  }

  /**
   * request yaid from local storage rapidly, must call after initialized.
   * if have not called init, will return empty string "".
   */
  public final String getYaid() {
    if (!initialized) {
      new RuntimeException("请先调用init!").printStackTrace();
      // Returns "" before init instead of throwing.
      return "";
    }
    return loadYaid();
  }

  public final String parseResponse(String response) {
    // Example: "yaid=abc&createTime=123" returns "abc" and stores 123. An empty response returns
    // "". Repeated keys keep the last value.
    String[] results = response.split("&");
    String yaid = "";
    // set to max, when parse failed, don't need to send.
    long yaidCreateTime = Long.MAX_VALUE;
    for (String result : results) {
      if (result.startsWith("yaid=")) {
        yaid = result.substring("yaid=".length());
      } else if (result.startsWith("createTime=")) {
        try {
          yaidCreateTime = Long.parseLong(result.substring("createTime=".length()));
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
    // The creation time is stored only when both a yaid and a parsable time were present.
    if (!yaid.isEmpty() && yaidCreateTime != Long.MAX_VALUE) {
      // save the creation time of yaid in local storage.
      client.putPrefString("YDSTATS_YAID_CREATE_TIME", Long.toString(yaidCreateTime));
    }
    return yaid;
  }
}
