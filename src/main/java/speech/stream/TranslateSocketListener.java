/*
 * Listener for the translation socket that reports each lifecycle event through ApiReporter, using
 * the start time it was built with. On CONN_ESTABLISHED it signs the server's salt and answers
 * with an AUTH request. On TRANSLATE it writes the translated text into the matching sentence of
 * GuidePreferences.currentRecord and passes that sentence's index to messageLive. Other
 * messageAction values are ignored.
 */
package speech.stream;

import app.network.ApiReporter;

import app.BaseApplication;
import app.GuidePreferences;
import app.galnodex.AudioRecord2;
import app.galnodex.SentenceEntity;
import app.network.FailedResult;
import app.network.SucceedResult;

import com.cydetro.record.utils.ViewUtilsKt;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class TranslateSocketListener extends WebSocketListener {
    public final long startTime;

    public TranslateSocketListener(long startTime) {
        super();
        this.startTime = startTime;
    }

    @Override
    public final void onClosed(WebSocket webSocket, int code, String reason) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reason, "reason");
        String event = "ws_translate_close";
        // A close is reported as a success of ws_translate_close, with the close code as text.
        ApiReporter.reportApi(event, this.startTime, SucceedResult.instance, null, null, kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("code", String.valueOf(code))));
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable error, Response response) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        String event = "ws_translate_connect";
        // A failure is reported against ws_translate_connect with String.valueOf(error), so a null
        // error is reported as the text null.
        ApiReporter.reportApi(event, this.startTime, FailedResult.instance, null, null, kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("message", String.valueOf(error))));
    }

    @Override
    public final void onMessage(WebSocket webSocket, String text) {
        try {
        JSONObject json = new JSONObject(text);
        // optString gives an empty string when messageAction is absent, which matches neither
        // branch.
        String messageAction = json.optString("messageAction");
        if (kotlin.jvm.internal.Intrinsics.areEqual(messageAction, "CONN_ESTABLISHED")) {
            // Connect success is reported when this message arrives, not when the socket merely
            // opens.
            ApiReporter.reportApi("ws_translate_connect", this.startTime, SucceedResult.instance, null, null, null);
            JSONObject data = json.optJSONObject("data");
            String salt = data != null ? data.optString("salt") : null;
            // salt is null only when data is missing; a data object without salt gives an empty
            // salt, which is still signed.
            if (salt == null) {
                return;
            }
            int configValue = BaseApplication.configValue;
            String translateKey = BaseApplication.translateKey;
            // The time is in milliseconds, unlike the seconds used in TranslateManager.connect;
            // the same value goes into both the signature and TransAuth, so the two match.
            long currentTimeMillis = System.currentTimeMillis();
            // Sign = hex SHA-256 of time, key id, salt and key
            StringBuilder sb = new StringBuilder("");
            sb.append(currentTimeMillis);
            sb.append(configValue);
            sb.append(salt);
            sb.append(translateKey);
            String signText = sb.toString();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signText, "text");
            byte[] bytes = signText.getBytes(kotlin.text.Charsets.UTF_8);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            byte[] digest = instance.digest(bytes);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(digest, "digest");
            String sign = "";
            // Each byte becomes two lowercase hex digits, negative bytes included (-1 gives ff),
            // so 32 digest bytes give 64 characters.
            for (byte b : digest) {
                String pattern = "%02x";
                Object[] args = {Byte.valueOf(b)};
                String format = String.format(pattern, Arrays.copyOf(args, args.length));
                sign = sign + format;
            }
            // Sent as the data of an AUTH request with sequenceId "0".
            TransAuth auth = new TransAuth(configValue, salt, sign, currentTimeMillis);
            String request = new com.google.gson.Gson().toJson(new TransRequest(auth, "AUTH", "0"));
            if (request == null) {
                throw new NullPointerException("text == null");
            }
            webSocket.send(request);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(messageAction, "TRANSLATE")) {
            String sequenceId = json.optString("sequenceId");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sequenceId, "jsonObj.optString(\"sequenceId\")");
            // sequenceId must be a decimal integer; otherwise NumberFormatException leaves this
            // method, because the catch below covers only two exception types.
            int parseInt = Integer.parseInt(sequenceId);
            String translation = null;
            JSONObject data = json.optJSONObject("data");
            if (data != null) {
                JSONObject translate = data.optJSONObject("translate");
                if (translate != null) {
                    // translation stays null only when data or translate is missing; a missing
                    // tran gives an empty string.
                    translation = translate.optString("tran");
                }
            }
            if (translation == null) {
                return;
            }
            AudioRecord2 record = GuidePreferences.currentRecord;
            if (record != null) {
                List list = record.segments;
                // The index is bounds-checked, so an out-of-range or negative sequenceId changes
                // nothing.
                if (list != null && parseInt >= 0 && parseInt < list.size()) {
                    SentenceEntity englishSentenceEntity = (SentenceEntity) kotlin.collections.CollectionsKt.getOrNull(list, parseInt);
                    if (englishSentenceEntity != null) {
                        englishSentenceEntity.setTranslate(translation);
                        // messageLive is given the index of the sentence that just received its
                        // translation.
                        ViewUtilsKt.setIfChanged(TranslateManager.messageLive, parseInt);
                    }
                }
            }
        }
        } catch (NoSuchAlgorithmException | JSONException e) {
            // A Kotlin listener let these escape to OkHttp, which fails the socket.
            throw new IllegalStateException(e);
        }
    }
}
