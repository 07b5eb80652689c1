/*
 * Process-wide base application. attachBaseContext publishes the instance, sets ChannelHolder's
 * channel from getDefaultChannel and initialises MMKV. onCreate then records the start time, marks
 * a first launch by the absence of install_time, and copies the speech and translation keys from
 * resources into static fields. Subclasses supply the channel and product, and getVariant and
 * getIdPrefix are derived from them. Statistics start only when initStatistics is called.
 */
package app;

import android.app.Application;
import android.content.Context;

import com.cydetro.record.R;
import com.tencent.mmkv.MMKV;

import logstats.LogGlobals;
import logstats.SessionState;
import logstats.StatsConfig;
import channel.ChannelHolder;

/**
 * The application base: holds the process-wide instance, the build's channel, product and
 * variant, the speech/translation keys (read from resources) and the launch facts. MMKV is
 * initialised here before anything reads it (app.network.DebugFlags reads it while its class
 * loads).
 */
public abstract class BaseApplication extends Application {
    public static final Companion Companion = new Companion();

    /**
     * Assigned in attachBaseContext, so it is set before onCreate and is null only until the
     * framework attaches this object.
     */
    public static BaseApplication instance;

    /** Speech-recognition key and secret, read by speech.stream. */
    public static String appId = "";
    public static String appSecret = "";

    /** Translation key id and key, used to sign the translation socket. */
    public static int configValue;
    public static String translateKey = "";

    /** True when no earlier launch stored the install time. */
    public boolean isFirstLaunch;

    /** Wall-clock time (ms) when this process's application was created. */
    public long startTime;

    public int userState;

    public static BaseApplication getInstance() {
        return instance;
    }

    public abstract int getDefaultChannel();

    public abstract String getProduct();

    /** The build variant follows the channel: 1, 2 or 3. */
    public int getVariant() {
        return getDefaultChannel();
    }

    /** Prefix of ids such as "prefix.channel.android"; the product name. */
    public String getIdPrefix() {
        return getProduct();
    }

    public int getUserState() {
        return userState;
    }

    /**
     * Starts statistics (logstats) once the user has accepted the privacy notice: logs go to the
     * SDK's log server under the product's key.
     */
    public void initStatistics() {
        StatsConfig config = new StatsConfig(this);
        config.appKey = getProduct();
        // The server address is put on SessionState before LogGlobals.init, so the SDK starts with
        // it.
        SessionState.serverUrl = "https://sdk-log.example/log";
        LogGlobals.init(config);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set first so that code run during the rest of attach can reach the application.
        instance = this;
        // The channel that ids such as keyfrom carry (app.tasks.DeviceInfo.channel) is the build's.
        ChannelHolder.INSTANCE.channel = String.valueOf(getDefaultChannel());
        MMKV.initialize(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        startTime = System.currentTimeMillis();
        MMKV kv = MMKV.defaultMMKV();
        // install_time is the same key LaunchTime reads; writing it only when it is absent keeps
        // the first run's time on every later launch.
        isFirstLaunch = !kv.containsKey("install_time");
        if (isFirstLaunch) {
            kv.putLong("install_time", startTime);
        }
        // These values are copied into statics on each process start, so readers must not use them
        // before onCreate.
        appId = getString(R.string.asr_app_id);
        appSecret = getString(R.string.asr_app_secret);
        configValue = getResources().getInteger(R.integer.translate_key_id);
        translateKey = getString(R.string.translate_key);
    }

    /** Kept for callers that read BaseApplication.Companion. */
    public static final class Companion {
        private Companion() {
        }
    }
}
