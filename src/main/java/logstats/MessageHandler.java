/*
 * Runs the logging work on the looper it is given, driven by message codes. Codes 8 and 9 set or
 * reset the user id and name; code 10 fetches the yaid, first waiting for an update in progress
 * when off the main thread. Code 2 stores one log row tagged with its serialized server and
 * schedules code 1. Code 1 drains the log table, groups the rows by server, attaches device and
 * session params and hands one UploadTask per server to the executor. Code 3 retries failed
 * entries every 30 seconds until none remain, and code 5 shuts logging down.
 */
package logstats;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import common.NetworkType;
import common.ParamBuilder;
import common.SdkConfig;
import app.storage.DatabaseHelper;
import app.storage.LogStore;
import com.google.gson.Gson;
import stats.yaid.IdentityManager;
import model.LogEntry;
import model.LogServer;
import oaid.OaidHolder;
import util.Logger;
import util.ServerSerializer;

public final class MessageHandler extends Handler{

    public final StatsManager manager;

    public MessageHandler(StatsManager manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }

    @Override
    public final void handleMessage(Message message) {
        // The first switch handles the user and identity codes and returns; every other code falls
        // through to the second switch.
        switch (message.what) {
            case 8: { // kHandlerLogSetUserInfo
                String userId = message.getData().getString("userid");
                String username = message.getData().getString("username");

                SessionState sessionState = StatsManager.session;
                // Written both to SdkConfig under its key and to the session, whose userid and
                // username go into every upload's params.
                SdkConfig.getInstance().putString("YDSTATS_USERID", userId);
                sessionState.userId = userId;

                SessionState session = StatsManager.session;
                SdkConfig.getInstance().putString("YDSTATS_USERNAME", username);
                session.username = username;

                return;
            }
            case 9: { // kHandlerLogClearUserInfo
                SessionState sessionState = StatsManager.session;
                // Clearing writes the literal string "null", the same value a new SessionState
                // starts with, rather than removing the key.
                SdkConfig.getInstance().putString("YDSTATS_USERID", "null");
                sessionState.userId = "null";

                SessionState session = StatsManager.session;
                SdkConfig.getInstance().putString("YDSTATS_USERNAME", "null");
                session.username = "null";

                return;
            }
            case 10: {
                IdentityManager identityManager = IdentityManager.getInstance();
                if (!identityManager.initialized) {
                    new RuntimeException("请先调用init!").printStackTrace();
                    return;
                }
                // 主线程上不等待初始化完成
                if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                    identityManager.getYaid();
                    return;
                }

                try {
                    int i;
                    // Polls every 5 ms until updating turns true, for at most 1000 rounds, which
                    // is about 5 seconds.
                    for (i = 0; !identityManager.updating && i < 1000; i++) {
                        Thread.sleep(5);
                    }
                    // The lock is taken only to wait up to 5 more seconds for a running update to
                    // release it, and is released at once. On a timeout or an interrupt the yaid
                    // is read anyway.
                    if (identityManager.lock.tryLock(5L, TimeUnit.SECONDS)) {
                        identityManager.lock.unlock();
                    }
                } catch (InterruptedException e) {

                }
                identityManager.getYaid();
                return;
            }
        }
        switch (message.what) {
            case 1: { // sendLogs
                // Without network nothing is read, so stored rows stay in the table for a later
                // send.
                if (!manager.networkAvailable) {
                    Logger.debug("o", "network is not available");
                    return;
                }
                // Resets the count that code 2 compares with batchSize and drops any queued
                // delayed send, since this run takes every stored row.
                manager.logCount.set(0);
                StatsManager handlerRef = manager;
                handlerRef.uploader.sendEmptyMessage(4);
                handlerRef.handler.removeMessages(1);

                LogStore store = handlerRef.logStore;
                HashMap<String, List<String>> map = new HashMap();
                SQLiteDatabase database = null;
                try {
                    database = DatabaseHelper.getInstance(store.context).getWritableDatabase();
                    database.beginTransaction();
                    // Ends as the _id of the last row the cursor returned. The delete below
                    // removes every row with an id up to it inside the same transaction, so rows
                    // leave the table only after the read has finished. With an empty table it
                    // stays 0.
                    int maxId = 0;
                    Cursor cursor = database.rawQuery("select * from log", new String[0]);
                    try {
                        while (cursor.moveToNext()) {
                            maxId = cursor.getInt(cursor.getColumnIndex("_id"));
                            String string1 = cursor.getString(cursor.getColumnIndex("logServer"));
                            // Groups contents by their serialized server JSON, so rows for the
                            // same server share one batch; for example, rows A(s1), B(s2), C(s1)
                            // give s1:[A,C] and s2:[B].
                            if (!map.containsKey(string1)) {
                                map.put(string1, new ArrayList());
                            }
                            (map.get(string1)).add(cursor.getString(cursor.getColumnIndex("logContent")));
                        }
                    } finally {
                        cursor.close();
                    }
                    database.delete("log", "_id <= ?", new String[]{String.valueOf(maxId)});
                    database.setTransactionSuccessful();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (database != null && database.inTransaction()) {
                        database.endTransaction();
                    }
                }

                Iterator iterator = map.keySet().iterator();
                while (iterator.hasNext()) {
                    String servers = (String)iterator.next();
                    final int logSize = (map.get(servers)).size();
                    if (logSize <= 0) {
                        continue;
                    }
                    // Joins the stored contents with commas inside brackets, so each row must
                    // already be one JSON value; three rows a, b, c become [a,b,c].
                    StringBuilder builder = new StringBuilder();
                    builder.append("[");

                    for (int i = 0; i < logSize; ++i) {
                        builder.append((String) (map.get(servers)).get(i));
                        if (i != logSize - 1) {
                            builder.append(",");
                        }
                    }

                    builder.append("]");
                    LogServer logServer = null;
                    try {
                        // On a parse failure logServer stays null, and UploadTask then drops the
                        // entry with an error log.
                        logServer = (LogServer) new Gson().fromJson(servers, LogServer.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    String logContent = builder.toString();
                    Logger.debug("o", "  logContent: " + logContent + "  logSize: " + logSize);
                    final LogEntry entry = new LogEntry();
                    entry.server = logServer;
                    entry.content = logContent;
                    entry.count = logSize;

                    // The device name is maker, model and product joined by commas, for example
                    // "maker,model,product".
                    String[] deviceNames = new String[3];
                    SessionState session = StatsManager.session;
                    ParamBuilder paramBuilder = new ParamBuilder(session.config.context);
                    paramBuilder.params = new HashMap();
                    paramBuilder.put("q", null);
                    SdkConfig sdkConfig = SdkConfig.getInstance(paramBuilder.context);
                    paramBuilder.put("nsv", sdkConfig.nsv);
                    deviceNames[0] = sdkConfig.deviceMaker;
                    deviceNames[1] = sdkConfig.deviceModel;
                    deviceNames[2] = sdkConfig.deviceProduct;
                    StringBuilder deviceName = new StringBuilder();
                    for (int i = 0; i < 2; i++) {
                        deviceName.append(deviceNames[i]);
                        deviceName.append(",");
                    }
                    paramBuilder.put("dn", deviceName.append(deviceNames[2]).toString());
                    paramBuilder.put("auid", sdkConfig.auid);
                    // Pattern "Z" gives the default zone's UTC offset as signed digits, such as
                    // +0800.
                    DateFormat format = new SimpleDateFormat("Z");
                    format.setTimeZone(TimeZone.getDefault());
                    paramBuilder.put("z", format.format(new Date()));
                    int orientation = sdkConfig.context.getResources().getConfiguration().orientation;
                    // Configuration.orientation 1 (portrait) becomes p, 2 (landscape) l, 3
                    // (square) s, and anything else u.
                    paramBuilder.put("o", orientation == 1 ? "p" : orientation == 2 ? "l" : orientation == 3 ? "s" : "u");
                    float density = sdkConfig.context.getResources().getDisplayMetrics().density;
                    String oaid = "";
                    paramBuilder.put("sc_a", "" + density);
                    String operator = sdkConfig.networkOperator;
                    // The operator string is split after its third character: "46001" gives mcc
                    // "460" and mnc "01". A shorter string goes wholly to mcc with an empty mnc,
                    // and null gives two empty strings.
                    paramBuilder.put("mcc", operator == null ? "" : operator.substring(0, Math.min(3, operator.length())));
                    paramBuilder.put("mnc", operator == null ? "" : operator.substring(Math.min(3, operator.length())));
                    paramBuilder.put("iso", sdkConfig.countryIso);
                    int type;
                    NetworkInfo activeNetworkInfo;
                    // Without the network-state permission or an active network, the type passed
                    // to NetworkType.fromType is -1.
                    if (sdkConfig.context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0
                            && (activeNetworkInfo = sdkConfig.connectivityManager.getActiveNetworkInfo()) != null) {
                        type = activeNetworkInfo.getType();
                    } else {
                        type = -1;
                    }
                    paramBuilder.put("ct", Integer.toString(NetworkType.fromType(type).value));
                    int subtype;
                    // The subtype is sent only for a mobile network; otherwise, or without the
                    // permission, dct is -1.
                    if (sdkConfig.context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0) {
                        NetworkInfo currentNetworkInfo = sdkConfig.connectivityManager.getActiveNetworkInfo();
                        if (NetworkType.fromType(currentNetworkInfo != null ? currentNetworkInfo.getType() : -1)
                                == NetworkType.MOBILE) {
                            subtype = currentNetworkInfo.getSubtype();
                        } else {
                            subtype = -1;
                        }
                    } else {
                        subtype = -1;
                    }
                    paramBuilder.put("dct", String.valueOf(subtype));
                    paramBuilder.put("app_version", sdkConfig.appVersion);
                    paramBuilder.put("pkn", sdkConfig.packageName);
                    paramBuilder.put("mid", sdkConfig.mid);
                    paramBuilder.put("screen", sdkConfig.screen);
                    paramBuilder.put("lac", "unknown");
                    paramBuilder.put("cid", "unknown");
                    paramBuilder.put("imei", "unknown");
                    paramBuilder.put("device_id", sdkConfig.deviceId);
                    paramBuilder.put("yaid", IdentityManager.getInstance().getYaid());
                    IdentityManager identityManager = IdentityManager.getInstance();
                    String yuid;
                    // yuid is read only after init; before that, a stack trace is printed and an
                    // empty yuid is sent.
                    if (!identityManager.initialized) {
                        new RuntimeException("请先调用init!").printStackTrace();
                        yuid = "";
                    } else {
                        yuid = identityManager.yuid;
                    }
                    paramBuilder.put("yuid", yuid);
                    if (OaidHolder.available) {
                        oaid = OaidHolder.oaid;
                    }
                    paramBuilder.put("oaid", oaid);
                    HashMap params = paramBuilder.params;
                    // Session values are put last, so they override any device param with the same
                    // name; username and userid carry what codes 8 and 9 set.
                    params.put("appKey", session.config.appKey);
                    params.put("vendor", session.config.vendor);
                    params.put("first_vendor", session.config.firstVendor);
                    params.put("username", session.username);
                    params.put("userid", session.userId);
                    Context context = session.config.context;
                    params.put("ip", "unknown");
                    entry.sdkParams = params;
                    // The HTTP call runs on the executor rather than in this handler; a failed
                    // upload is saved to the file store for code 3.
                    handlerRef.executor.execute(new UploadTask(handlerRef, entry));
                }
                return;
            }
            case 2: { // addLog
                StatsManager handlerRef = manager;
                String log = message.getData().getString("log");
                // The server key in the message is looked up in the configured servers and
                // serialized; this JSON becomes the grouping key when code 1 runs.
                String serverJson = ServerSerializer.serialize(LogServer.class, (LogServer) manager.session.config.servers.get(message.getData().getString("server")));
                // An empty log or empty server JSON stores nothing and schedules no send.
                if (!TextUtils.isEmpty(log) && !TextUtils.isEmpty(serverJson)) {
                    LogStore store = handlerRef.logStore;

                    try {
                        ContentValues values = new ContentValues();
                        values.put("logContent", log);
                        values.put("logServer", serverJson);
                        DatabaseHelper.getInstance(store.context).getWritableDatabase().insert("log", null, values);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Debug mode sends at once. Otherwise the count reaching batchSize (50 by
                    // default) sends at once. If neither applies and no send is queued, one is
                    // delayed by shortDelay (30 s) in the foreground or longDelay (60 s) in the
                    // background. Without network nothing is scheduled.
                    if (handlerRef.session.config.debug) {
                        handlerRef.handler.sendEmptyMessage(1);
                    } else if (handlerRef.logCount.incrementAndGet() >= handlerRef.session.config.batchSize && handlerRef.networkAvailable) {
                        handlerRef.handler.sendEmptyMessage(1);
                    } else if (!handlerRef.handler.hasMessages(1) && handlerRef.networkAvailable) {
                        if (handlerRef.foreground) {
                            handlerRef.handler.sendEmptyMessageDelayed(1, (long) handlerRef.session.config.shortDelay);
                        } else {
                            handlerRef.handler.sendEmptyMessageDelayed(1, (long) handlerRef.session.config.longDelay);
                        }
                    }
                }
                return;
            }
            case 5: { // kHandlerLogDisabled
                // Cancels pending sends and retries before the shutdown task quits the looper and
                // closes the database.
                manager.handler.removeMessages(1);
                manager.handler.removeMessages(3);
                StatsManager.executor.execute(new ShutdownTask(this));
                return;
            }
            case 3: { // upload
                StatsManager handlerRef3 = manager;
                ArrayList logs;
                Object lock = handlerRef3.lock;
                // The lock, shared with UploadTask, keeps loading failed logs and rescheduling
                // apart from a task that is saving a failure.
                synchronized(lock) {
                    logs = handlerRef3.fileStore.loadFailedLogs();
                    if (logs.size() == 0) {
                        // With no failed logs the retry loop stops here; UploadTask restarts it
                        // when the next upload fails.
                        handlerRef3.handler.removeMessages(3);
                        return;
                    }

                    // Rescheduled before uploading, so retries repeat every 30 seconds while
                    // loadFailedLogs returns entries.
                    handlerRef3.handler.sendEmptyMessageDelayed(3, 30 * 1000);
                }

                for (Object o : logs) {
                    LogEntry entry = (LogEntry) o;
                    // Each retried entry gets its own task; one that fails again is saved once
                    // more with its retry count raised.
                    StatsManager.executor.execute(new UploadTask(handlerRef3, entry));
                }
                return;
            }
            default:
        }
    }
}
