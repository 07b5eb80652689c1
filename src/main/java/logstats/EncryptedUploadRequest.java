/*
 * Builds the default upload request, which sends the whole batch as one encoded field "s" to the
 * session-wide server URL. The constructor prepares a Gson that reads JSON objects through
 * ResponseTypeAdapter. getParams uses it to turn the stored batch string into a list of maps,
 * wraps that together with the server and SDK params into one JSON object, then encrypts it with
 * DES or falls back to Base64. Headers come from the entry's server and the timeout from the
 * session config.
 */
package logstats;

import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import model.LogEntry;
import net.BaseRequest;

import java.lang.reflect.Type;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public final class EncryptedUploadRequest extends BaseRequest {

    public final UploadTask task;

    public final Gson gson;
    /**
     * The declared type used to parse logEntry.content as an array of log objects.
     */
    public final Type batchListType = new BatchListType(this).getType();

    // 加密上传方式
    public EncryptedUploadRequest(UploadTask task) {
        this.task = task;
        GsonBuilder builder = new GsonBuilder();
        Type b = new ResponseMapType(this).getType();
        Object responseTypeAdapter = new ResponseTypeAdapter(this);
        Objects.requireNonNull(b);
        // Registered for the string-keyed Map type, so every log object in the batch list is read
        // by ResponseTypeAdapter.
        builder.registerTypeAdapter(b, responseTypeAdapter);
        this.gson = builder.create();
    }

    @Override
    public final Map getHeaders() {
        return task.logEntry.server.getHeaders();
    }

    @Override
    public final Map getParams() {
        HashMap params = new HashMap();

        LogEntry logEntry = task.logEntry;
        Map b = logEntry.server.getParams();

        params.putAll(b);
        params.put("method", "batchLog");
        try {
            // If the content is not a JSON array of objects, parsing throws and the raw string is
            // sent in its place.
            params.put("batchLog", gson.fromJson(logEntry.content, this.batchListType));
        } catch (Exception e) {
            params.put("batchLog", logEntry.content);
        }
        Map sdkParams = logEntry.sdkParams;

        params.put("sdk", sdkParams);

        String logFullContent = new Gson().toJson(params, new ParamMapType(this).getType());
        if (StatsManager.session.config.debug) {
            Log.d("o", "logFullContent: " + logFullContent);
        }

        String s = null;
        if (!StatsManager.session.config.debug) {
            try {
                SecureRandom random = new SecureRandom();
                DESKeySpec dks = new DESKeySpec("YOUR_DES_KEY".getBytes());
                SecretKey securekey = SecretKeyFactory.getInstance("DES").generateSecret(dks);
                Cipher cipher = Cipher.getInstance("DES");
                cipher.init(Cipher.ENCRYPT_MODE, securekey, random);
                byte[] chiperTexts = cipher.doFinal(logFullContent.getBytes("utf-8"));
                String str = Base64.encodeToString(chiperTexts, Base64.DEFAULT);
                s = new StringBuffer(str).toString();
            } catch (Exception e2) {/*发生异常，取消加密，发送明文数据*/}
        }

        HashMap<String, String> uploadParamMap = new HashMap();
        // In debug mode encryption never runs and the JSON goes out unencoded. Otherwise a null s
        // means encryption threw and the JSON is only Base64-encoded. The encode flag tells the
        // server which case applies: 1 here, 0 for DES.
        if (s == null) {
            if (!StatsManager.session.config.debug) {
                String base64FullContent = Base64.encodeToString(logFullContent.getBytes(), Base64.DEFAULT);
                logFullContent = new StringBuffer(base64FullContent).toString();
            }
            uploadParamMap.put("s", logFullContent);
            uploadParamMap.put("encode", "1");
            uploadParamMap.put("sfv", "1.1");
        } else {
            uploadParamMap.put("s", s);
            uploadParamMap.put("encode", "0");
            uploadParamMap.put("sfv", "1.1");
        }

        return uploadParamMap;
    }

    @Override
    public final int getTimeout() {
        return StatsManager.session.config.timeout;
    }

    @Override
    public final String getUrl() {
        return SessionState.serverUrl;
    }
}
