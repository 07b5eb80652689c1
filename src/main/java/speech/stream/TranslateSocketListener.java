package speech.stream;

import analytics.DimensionUtils;

import app.BaseApplication;
import app.GuidePreferences;
import app.galnodex.AudioRecord2;
import app.galnodex.SentenceEntity;
import app.network.CloseCategory;
import app.network.ConnectCategory;

import com.cydetro.record.utils.ViewUtilsKt;

import f5.j0_2;
import f5.k0_2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the interpreter socket: reports close and failure, answers the server's handshake with
 * an AUTH message, and stores incoming translations.
 */
public final class TranslateSocketListener extends k0_2 {
    public final long startTime;

    public TranslateSocketListener(long startTime) {
        super();
        this.startTime = startTime;
    }

    @Override
    public final void a(j0_2 webSocket, int code, String reason) {
        Q4.m_2.f(webSocket, "webSocket");
        Q4.m_2.f(reason, "reason");
        String event = "ws_translate_close";
        // The close code is reported as a string dimension; the reason is checked for null but not
        // reported.
        DimensionUtils.report(event, this.startTime, CloseCategory.DEFAULT, null, null, E4.J_2.b(new D4.i_2("code", String.valueOf(code))), 24);
    }

    @Override
    public final void c(j0_2 webSocket, Throwable error) {
        Q4.m_2.f(webSocket, "webSocket");
        String event = "ws_translate_connect";
        // Failures are reported under the connect event, with the error text as "message".
        DimensionUtils.report(event, this.startTime, ConnectCategory.DEFAULT, null, null, E4.J_2.b(new D4.i_2("message", String.valueOf(error))), 24);
    }

    @Override
    public final void d(q5.g_2 webSocket, String text) throws NoSuchAlgorithmException, JSONException {
        JSONObject json = new JSONObject(text);
        String messageAction = json.optString("messageAction");
        if (Q4.m_2.a(messageAction, "CONN_ESTABLISHED")) {
            DimensionUtils.report("ws_translate_connect", this.startTime, CloseCategory.DEFAULT, null, null, null, 56);
            JSONObject data = json.optJSONObject("data");
            // optString returns an empty string rather than null when the key is absent, so only a
            // missing data object stops here.
            String salt = data != null ? data.optString("salt") : null;
            if (salt == null) {
                return;
            }
            BaseApplication.Companion.getClass();
            int configValue = BaseApplication.configValue;
            String translateKey = BaseApplication.translateKey;
            long currentTimeMillis = System.currentTimeMillis();
            // Sign = hex SHA-256 of time, key id, salt and key
            StringBuilder sb = new StringBuilder("");
            // Order matters: the server recomputes the same concatenation, so time, key id, salt
            // and key must stay in this sequence.
            sb.append(currentTimeMillis);
            sb.append(configValue);
            sb.append(salt);
            sb.append(translateKey);
            String signText = sb.toString();
            Q4.m_2.f(signText, "text");
            byte[] bytes = signText.getBytes(Y4.b_2.a);
            Q4.m_2.e(bytes, "this as java.lang.String).getBytes(charset)");
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            byte[] digest = instance.digest(bytes);
            Q4.m_2.e(digest, "digest");
            String sign = "";
            for (byte b : digest) {
                String pattern = "%02x";
                Object[] args = {Byte.valueOf(b)};
                // Each byte becomes two lowercase hex digits, so a 32-byte digest yields a
                // 64-character sign.
                String format = String.format(pattern, Arrays.copyOf(args, args.length));
                sign = A0.f_2.m(sign, format);
            }
            // The same currentTimeMillis is used in the sign and the timestamp field so they
            // agree.
            TransAuth auth = new TransAuth(configValue, salt, sign, currentTimeMillis);
            // Sequence id "0" marks the authentication request.
            String request = new f3.q_2().g(new TransRequest(auth, "AUTH", "0"));
            if (request == null) {
                throw new NullPointerException("text == null");
            }
            webSocket.f(1, r5.l_2.f(request));
        } else if (Q4.m_2.a(messageAction, "TRANSLATE")) {
            String sequenceId = json.optString("sequenceId");
            Q4.m_2.e(sequenceId, "jsonObj.optString(\"sequenceId\")");
            // Throws NumberFormatException when sequenceId is missing or not numeric, since
            // optString then gives an empty string.
            int parseInt = Integer.parseInt(sequenceId);
            String translation = null;
            JSONObject data = json.optJSONObject("data");
            if (data != null) {
                JSONObject translate = data.optJSONObject("translate");
                if (translate != null) {
                    translation = translate.optString("tran");
                }
            }
            if (translation == null) {
                return;
            }
            TranslateManager.INSTANCE.getClass();
            GuidePreferences.Companion.getClass();
            AudioRecord2 record = GuidePreferences.audioRecord;
            if (record != null) {
                List list = record.scenes;
                // The sequence id is used as an index into the record's sentences, so out-of-range
                // ids are dropped.
                if (list != null && parseInt >= 0 && parseInt < list.size()) {
                    SentenceEntity englishSentenceEntity = (SentenceEntity) E4.C_2.k(parseInt, list);
                    if (englishSentenceEntity != null) {
                        englishSentenceEntity.setTranslate(translation);
                        // Publishes the index of the updated sentence so observers can refresh
                        // just that entry.
                        ViewUtilsKt.setIfChanged(TranslateManager.messageLive, parseInt);
                    }
                }
            }
        }
    }
}
