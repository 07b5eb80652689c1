/*
 * Sends one LogEntry and records a failure for retry. A custom server whose server_url starts with
 * "http" gets a BatchUploadRequest to that URL; any other server gets an EncryptedUploadRequest to
 * the session-wide URL. Only HTTP 200 counts as success. Any other status or an IOException raises
 * retryTimes, stamps retryDate and saves the entry, then schedules message 3 in 30 seconds if none
 * is queued.
 */
package logstats;

import java.io.IOException;
import java.util.Map;

import util.StackTraceFormatter;
import http.HttpResponse;
import model.LogEntry;
import model.LogServer;
import net.BaseRequest;
import util.Clock;
import util.Logger;

public final class UploadTask implements Runnable {
    public final LogEntry logEntry;
    public final StatsManager manager;

    public UploadTask(StatsManager manager, LogEntry logEntry) {
        this.manager = manager;
        this.logEntry = logEntry;
    }

    @Override
    public final void run() {
        LogServer server = logEntry.server;
        // Entries whose server JSON failed to parse arrive with a null server and are dropped
        // rather than saved for retry.
        if (server == null) {
            Logger.error("serverKey: logServer 非法！" + StackTraceFormatter.format(new Exception("see below")));
            return;
        }
        BaseRequest uploadRequest;
        Map serverParams;
        if (server.isCustom() && (serverParams = server.getParams()).containsKey("server_url") && serverParams.get("server_url") != null
                && ((String) serverParams.get("server_url")).startsWith("http")) {
            uploadRequest = new BatchUploadRequest(this);
        } else {
            uploadRequest = new EncryptedUploadRequest(this);
        }

        try {
            HttpResponse response = (HttpResponse) this.manager.httpClient.newCall(uploadRequest).execute();
            if (response.code == 200) {
                Logger.debug("o", "upload success");
                return;
            } else {
                Logger.debug("o", "upload failed");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        logEntry.retryTimes++;
        logEntry.retryDate = Clock.now();
        // Shares the lock with code 3 in MessageHandler, so saving and the hasMessages check
        // cannot interleave with its load and reschedule.
        synchronized (manager.lock) {
            manager.fileStore.saveFailedLog(logEntry);
            if (!manager.handler.hasMessages(3)) {
                manager.handler.sendEmptyMessageDelayed(3, 30 * 1000);
            }
        }
    }
}
