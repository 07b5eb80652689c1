/*
 * Holds the settings for one logging session, filled with defaults in the constructor: a 10 s
 * request timeout, sends delayed 30 s in the foreground and 60 s in the background, batches of 50,
 * at most 10 retries and debug off. Vendor and app key are read from SdkConfig, and one default
 * LogServer is registered under a fixed key.
 */
package logstats;

import android.content.Context;

import java.util.HashMap;

import common.SdkConfig;
import model.LogServer;

/**
 * 日志统计配置相关
 */
public final class StatsConfig {

    public final HashMap servers;
    public final int timeout;
    public final Context context;
    public final String databaseName;
    public final int maxRetries;
    public int longDelay;
    public int shortDelay;
    public final int batchSize;
    public boolean debug;
    public final boolean enabled;
    public String vendor;
    public String appKey;
    public String firstVendor;

    public StatsConfig(Context context) {
        enabled = true;
        // The application context is kept rather than the one passed in, and a null one fails at
        // once.
        this.context = context.getApplicationContext();
        if (this.context == null) {
            throw new IllegalStateException("context can not be null");
        }
        timeout = 10000;
        shortDelay = 30 * 1000;
        longDelay = 60 * 1000;
        batchSize = 50;
        maxRetries = 10;
        databaseName = "com_youdao_logstats.db";
        debug = false;
        servers = new HashMap();
        SdkConfig sdkConfig = SdkConfig.getInstance(context);
        vendor = sdkConfig.getString("YDSTATS_VENDOR");
        appKey = sdkConfig.getString("YDSTATS_APP_KEY");
        servers.put("com.youdao.logstats.default_server", new LogServer());
    }

}
