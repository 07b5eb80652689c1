/*
 * Turns each logged event into a JSON payload and queues it on a background handler thread. The
 * constructor wires storage, that thread, a connectivity receiver, one-time OAID fetching and
 * identity setup, then queues message 1. updateNetworkState records connectivity, schedules
 * message 3 when online and cancels messages 1 and 3 when offline. log builds the payload and
 * queues message 2 carrying the JSON and the server key.
 */
package logstats;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;
import android.widget.Toast;

import com.bun.miitmdid.core.JLibrary;

import cache.DiskStorage;
import cache.SharedLock;
import util.Logger;
import util.ServerSerializer;
import model.LogServer;
import oaid.OaidHolder;
import app.storage.FailedLogStore;
import app.storage.LogStore;
import common.SdkConfig;
import http.HttpClient;
import util.StackTraceFormatter;
import stats.yaid.IdentityManager;
import stats.yaid.YaidHttpClient;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Process-wide singleton that builds log payloads on the caller's thread and hands them to a
 * background handler thread. StatsManager.session must be set before the first getInstance().
 */
public final class StatsManager {
    public static final SharedLock sharedLock = new SharedLock();
    /**
     * Volatile so the instance is published fully built to threads that read it.
     */
    public static volatile StatsManager instance;
    public static SessionState session;
    /** Runs the uploads, one after another, off the log thread. */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final HttpClient httpClient = new HttpClient();
    public final NetworkReceiver networkReceiver = new NetworkReceiver(this);
    public final MainHandler uploader;
    public final Object lock = new Object();
    public final LogStore logStore;
    public final DiskStorage storage;
    public final String[] eventKeys = {"action", "click", "show", "other", "actionName"};
    public final AtomicInteger logCount = new AtomicInteger();
    public final MessageHandler handler;
    public final HandlerThread logThread;
    public final FailedLogStore fileStore;
    public boolean networkAvailable;
    /** Logs of an app in the foreground are sent after the short delay, else after the long one. */
    public boolean foreground;
    public boolean onWifi;
    public String networkType;

    /**
     * Order matters: the log thread must be started before its looper is taken, and handler must
     * exist before updateNetworkState, which posts to it.
     */
    private StatsManager() {
        if (session == null) throw new IllegalStateException("YDLogTracker.init() must be called.");

        this.storage = new DiskStorage();
        this.logStore = new LogStore(session.config.context);
        this.fileStore = new FailedLogStore(session.config.context);
        this.uploader = new MainHandler(this);
        this.logThread = new HandlerThread("logThread", Process.THREAD_PRIORITY_BACKGROUND);
        this.logThread.start();
        this.handler = new MessageHandler(this, this.logThread.getLooper());
        SdkConfig.init(session.config.context);
        this.updateNetworkState(session.config.context);
        session.config.context.registerReceiver(this.networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));

        // oaid
        Context context = session.config.context;
        // Guarded by the OaidHolder class lock and flag, so the library entry and fetch run at
        // most once per process.
        synchronized (OaidHolder.class) {
            if (!OaidHolder.initialized) {
                OaidHolder.initialized = true;
                JLibrary.InitEntry(context);
                OaidHolder.startFetch(context);
            }
        }

        Pattern pattern = Pattern.compile("(.*?//[^/]+)/");
        final Matcher matcher = pattern.matcher(SessionState.serverUrl);
        String urlBase = "http://sdk-log.example";
        if (matcher.find()) urlBase = matcher.group(1);
        IdentityManager identityManager = IdentityManager.getInstance();
        StatsConfig options = session.config;
        Context appContext = options.context;
        String appKey = options.appKey;
        synchronized (identityManager) {
            // A failed identity setup is printed and swallowed, so construction still completes.
            try {
                identityManager.init(new YaidHttpClient(appContext, appKey, urlBase));
            } catch (Exception e) {
                new RuntimeException("YaidUtil init failed!", e).printStackTrace();
            }
        }

        // Queued as the constructor's last step, after all fields are assigned.
        this.handler.sendEmptyMessage(1);
    }

    /**
     * Lazily builds the single instance on first call; if session is unset the constructor throws
     * and instance stays null, so a later call tries again.
     */
    public static synchronized StatsManager getInstance() {
        if (instance == null) {
            synchronized (StatsManager.class) {
                if (instance == null) instance = new StatsManager();
            }
            return instance;
        } else {
            return instance;
        }
    }

    /**
     * Recomputes networkAvailable from the active network and resets networkType to unknown.
     */
    public final void updateNetworkState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        this.networkAvailable = ni != null && ni.isConnected();
        this.networkType = "unknown";
        if (this.networkAvailable) {
            // The hasMessages check and the send share lock with the removal in the offline
            // branch, so a removal cannot interleave with the check and this path never adds a
            // second pending message 3.
            synchronized (this.lock) {
                if (!this.handler.hasMessages(3)) {
                    this.handler.sendEmptyMessageDelayed(3, 30000L);
                }
            }
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // True only for a connected Wi-Fi network; the value is left unchanged while offline.
            this.onWifi = networkInfo != null
                    && networkInfo.isConnected()
                    && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
        } else {
            // Offline, queued messages 1 and 3 are cancelled; the 30-second timer restarts on the
            // next online update.
            this.handler.removeMessages(1);
            synchronized (this.lock) {
                this.handler.removeMessages(3);
            }
        }
    }

    /**
     * Builds the payload on the caller's thread; an unknown serverKey is logged as an error and
     * the event is dropped.
     */
    public final void log(String serverKey, String eventId, Long value, HashMap properties, HashMap extra) {
        LogServer server = (LogServer) session.config.servers.get(serverKey);
        if (server == null) {
            Logger.error("serverKey: " + serverKey + " 非法！" + StackTraceFormatter.format(new Exception("see below")));
            return;
        }
        boolean merge = server.shouldMerge();
        // Later puts overwrite earlier ones: base fields first, then properties, extra,
        // event_value and event_id, so in merge mode a property named uts replaces the timestamp
        // and event_id always holds the given id.
        HashMap baseInfo = new HashMap();
        baseInfo.put("network", this.networkType);
        baseInfo.put("uts", String.valueOf(System.currentTimeMillis()));
        HashMap payload = new HashMap();
        payload.putAll(baseInfo);
        HashSet seenKeys;
        if (properties != null) {
            // These checks run only in debug mode and only warn, by toast (shown on the main
            // thread, as log may be called from any thread) and log. The event is still sent.
            // Duplicates are found case-insensitively, so "Name" and "name" clash.
            if (session.config.debug) {
                Iterator keys = properties.keySet().iterator();
                seenKeys = new HashSet();
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    // Example: user-id fails the pattern because of the hyphen, while user_id
                    // passes. Duration 1 is Toast.LENGTH_LONG.
                    if (!key.matches("[a-zA-Z0-9_]+")) {
                        uploader.post(() -> Toast.makeText(session.config.context, "日志属性名“" + key + "”不合规则！详见LOG", 1).show());
                        Logger.warn("日志属性名“" + key + "”不合规则！属性名必须是英文、数字、下划线构成。日志内容：\n" + properties.toString() + ", \n调用路径：\n" + StackTraceFormatter.format(new Exception("see below")));
                    }
                    String lowerKey = key.toLowerCase(Locale.ENGLISH);
                    if (seenKeys.contains(lowerKey)) {
                        uploader.post(() -> Toast.makeText(session.config.context, "日志属性名“" + key + "”发生重名！详见LOG", 1).show());
                        Logger.warn("日志属性名“" + key + "”转为小写后发生重名！日志内容：\n" + properties.toString() + ", \n调用路径：\n" + StackTraceFormatter.format(new Exception("see below")));
                    } else {
                        seenKeys.add(lowerKey);
                    }
                }
            }

            // Merging servers get properties as top-level fields; others get them nested under ex.
            if (merge) {
                payload.putAll(properties);
            } else {
                payload.put("ex", properties);
            }
        }
        if (extra != null) {
            payload.putAll(extra);
        }
        if (value != null) {
            payload.put("event_value", value);
        }
        payload.put("event_id", eventId);
        // The JSON travels as a string in the message bundle together with the server key; message
        // 2 goes to the log thread, so the caller only enqueues.
        String json = ServerSerializer.serialize(Map.class, payload);
        Logger.debug("o", json);
        Message message = Message.obtain();
        message.what = 2;
        Bundle bundle = new Bundle();
        bundle.putString("log", json);
        bundle.putString("server", serverKey);
        message.setData(bundle);
        this.handler.sendMessage(message);
    }

}
