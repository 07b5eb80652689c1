/*
 * Builds the plain form request for a log server that supplies its own URL. Headers, base params
 * and the target URL all come from the task's LogEntry server. The batch JSON, the entry count and
 * each SDK param, prefixed "sdk_", are added on top. The timeout comes from the shared session
 * config.
 */
package logstats;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.BaseRequest;

// 批量上传接口
public final class BatchUploadRequest extends BaseRequest {

    public final UploadTask task;

    public BatchUploadRequest(UploadTask task) {
        this.task = task;
    }

    @Override
    public final Map getHeaders() {
        return task.logEntry.server.getHeaders();
    }

    @Override
    public final Map getParams() {
        HashMap params = new HashMap();
        params.putAll(task.logEntry.server.getParams());
        // These are put after the server's params, so they override any server param with the same
        // name.
        params.put("method", "batchLog");
        params.put("batchLog", task.logEntry.content);
        params.put("count", String.valueOf(task.logEntry.count));
        Map sdkParams = task.logEntry.sdkParams;
        if (sdkParams != null) {
            for (Map.Entry entry : (Set<Map.Entry>) sdkParams.entrySet()) {
                params.put("sdk_" + entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        if (StatsManager.session.config.debug) {
            Log.d("o", "logFullContent: " + params);
        }

        return params;
    }

    @Override
    public final int getTimeout() {
        return StatsManager.session.config.timeout;
    }

    @Override
    public final String getUrl() {
        return (String) task.logEntry.server.getParams().get("server_url");
    }
}
