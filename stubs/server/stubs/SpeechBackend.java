/*
 * Stand-in for the live speech service's two WebSockets, which can't be had here: recognition
 * (path stream_asropenapi) and translation (/interds/ws/translate). Speech can't be recognised
 * here, so recognition derives its sentences from the audio it receives: one per stretch of sound,
 * telling its times and level. Translation answers each request from its q and target language.
 * Part of stubs.BackendServer; the app reaches it through the "record.server" redirect.
 */
package stubs;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.Locale;
import java.util.UUID;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;

final class SpeechBackend {

    /** Answers the two socket paths; null for any other path. */
    MockResponse dispatch(String path, RecordedRequest request) {
        if (path.equals("/stream_asropenapi")) {
            return new MockResponse().withWebSocketUpgrade(new Recognition(request.getRequestUrl().queryParameter("langType"), request.getRequestUrl().queryParameter("rate")));
        }
        if (path.equals("/interds/ws/translate")) {
            return new MockResponse().withWebSocketUpgrade(new Translation());
        }
        return null;
    }

    /**
     * Splits 16-bit or 8-bit PCM into stretches of sound: 100 ms windows louder than -45 dBFS,
     * a stretch ending after 300 ms of quiet. Its sentence tells its number, times and mean level.
     */
    static class Stretches {
        final int rate, channels, bits;
        private final int window;
        private int inWindow, silentWindows, loudWindows;
        int count;
        private double sumSquares, levelSum;
        private long samples;
        long bg = -1, ed;

        Stretches(int rate, int channels, int bits) {
            this.rate = rate;
            this.channels = channels;
            this.bits = bits;
            this.window = Math.max(1, rate / 10);
        }

        /** Adds whole sample frames from pcm; returns how many bytes it used. */
        int add(byte[] pcm, int length) {
            int frame = channels * bits / 8, used = 0;
            for (; used + frame <= length; used += frame) {
                double s = bits == 8 ? ((pcm[used] & 0xff) - 128) / 128.0 : (short) ((pcm[used] & 0xff) | pcm[used + 1] << 8) / 32768.0;
                sumSquares += s * s;
                samples++;
                if (++inWindow == window) endWindow();
            }
            return used;
        }

        private void endWindow() {
            double db = 10 * Math.log10(Math.max(sumSquares / inWindow, 1e-10));
            long now = samples * 1000 / rate;
            if (db > -45) {
                if (bg < 0) {
                    bg = now - inWindow * 1000L / rate;
                    levelSum = 0;
                    loudWindows = 0;
                }
                ed = now;
                levelSum += db;
                loudWindows++;
                silentWindows = 0;
                if (loudWindows % 5 == 0) onSentence(sentence(), 1);
            } else if (bg >= 0 && ++silentWindows == 3) {
                finish();
            }
            inWindow = 0;
            sumSquares = 0;
        }

        /** Ends the open stretch, if any, as a final sentence. */
        void finish() {
            if (bg < 0) return;
            onSentence(sentence(), 0);
            count++;
            bg = -1;
        }

        String sentence() {
            return String.format(Locale.ROOT, "Sound %d from %.1f s to %.1f s, level %d dB",
                    count + 1, bg / 1000.0, ed / 1000.0, Math.round(levelSum / loudWindows));
        }

        /** type 1 for a stretch still sounding, 0 once it ended. */
        void onSentence(String sentence, int type) {
        }
    }

    /**
     * One recognition connection: PCM frames (16-bit mono at the query's rate, or after a WAV header
     * that says otherwise), then {"end": "true"}.
     */
    private static final class Recognition extends WebSocketListener {
        private final String language;
        private final String requestId = UUID.randomUUID().toString();
        private Stretches stretches;
        private final String rate;
        private byte[] pending = new byte[0];

        Recognition(String language, String rate) {
            this.language = language;
            this.rate = rate;
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            if (language == null || language.isEmpty()) {
                error(webSocket, "102", "langType is missing");
            } else {
                webSocket.send("{\"action\":\"started\",\"errorCode\":\"0\",\"requestId\":\"" + requestId + "\"}");
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            onMessage(webSocket, ByteString.encodeUtf8(text));
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            if (bytes.utf8().replace(" ", "").equals("{\"end\":\"true\"}")) {
                if (stretches != null) stretches.finish();
                webSocket.close(1000, "end");
                return;
            }
            byte[] data = concat(pending, bytes.toByteArray());
            if (stretches == null && !startsWithRiff(data) && data.length >= 4 && rate != null) {
                stretches = sentences(webSocket, Integer.parseInt(rate), 1, 16); // no header: the query's format
            }
            if (stretches == null) {
                if (data.length < 44) {
                    pending = data;
                    return;
                }
                ByteString header = ByteString.of(data, 0, 44);
                int bits = data[34] & 0xff;
                if (!header.substring(0, 4).utf8().equals("RIFF") || !header.substring(8, 16).utf8().equals("WAVEfmt ")
                        || data[20] != 1 || (bits != 8 && bits != 16)) {
                    error(webSocket, "304", "audio is not PCM WAV");
                    return;
                }
                int headerRate = (data[24] & 0xff) | (data[25] & 0xff) << 8 | (data[26] & 0xff) << 16 | (data[27] & 0xff) << 24;
                stretches = sentences(webSocket, headerRate, data[22], bits);
                data = java.util.Arrays.copyOfRange(data, 44, data.length);
            }
            int used = stretches.add(data, data.length);
            pending = java.util.Arrays.copyOfRange(data, used, data.length);
        }

        private static boolean startsWithRiff(byte[] data) {
            return data.length >= 4 && data[0] == 'R' && data[1] == 'I' && data[2] == 'F' && data[3] == 'F';
        }

        private Stretches sentences(WebSocket webSocket, int sampleRate, int channels, int bits) {
            return new Stretches(sampleRate, channels, bits) {
                @Override
                void onSentence(String sentence, int type) {
                    webSocket.send("{\"action\":\"recognition\",\"errorCode\":\"0\",\"requestId\":\"" + requestId
                            + "\",\"result\":[{\"seg_id\":" + count + ",\"st\":{\"bg\":" + bg + ",\"ed\":" + ed
                            + ",\"type\":" + type + ",\"sentence\":\"" + sentence + "\"}}]}");
                }
            };
        }

        private void error(WebSocket webSocket, String code, String message) {
            webSocket.send("{\"action\":\"error\",\"errorCode\":\"" + code + "\",\"requestId\":\"" + requestId + "\",\"msg\":\"" + message + "\"}");
            webSocket.close(1000, message);
        }

        private static byte[] concat(byte[] a, byte[] b) {
            byte[] all = java.util.Arrays.copyOf(a, a.length + b.length);
            System.arraycopy(b, 0, all, a.length, b.length);
            return all;
        }
    }

    /**
     * One translation connection: CONN_ESTABLISHED with a salt, an AUTH request that must carry it,
     * then TRANSLATE requests {q, from, to} answered with q marked with its target language, if any.
     */
    private static final class Translation extends WebSocketListener {
        private final String salt = UUID.randomUUID().toString();
        private boolean authorised;

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            webSocket.send("{\"messageAction\":\"CONN_ESTABLISHED\",\"data\":{\"salt\":\"" + salt + "\"}}");
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            JsonObject request = JsonParser.parseString(text).getAsJsonObject();
            String action = request.get("action").getAsString();
            JsonObject data = request.getAsJsonObject("data");
            JsonObject reply = new JsonObject();
            reply.addProperty("messageAction", action);
            reply.addProperty("sequenceId", request.get("sequenceId").getAsString());
            if (action.equals("AUTH")) {
                authorised = data.get("salt").getAsString().equals(salt) && data.get("sign").getAsString().matches("[0-9a-f]{64}");
                reply.addProperty("errorCode", authorised ? "0" : "401");
            } else if (action.equals("TRANSLATE") && authorised) {
                JsonObject translate = new JsonObject();
                String to = data.get("to").getAsString();
                // Nothing is translated. The reply is q unchanged, prefixed with "[to] " when a
                // target language is given; for to "en" and q "hola" it is "[en] hola". The real
                // service returns q in the target language.
                translate.addProperty("tran", (to.isEmpty() ? "" : "[" + to + "] ") + data.get("q").getAsString());
                JsonObject result = new JsonObject();
                result.add("translate", translate);
                reply.add("data", result);
                reply.addProperty("errorCode", "0");
            } else {
                reply.addProperty("errorCode", "401");
            }
            webSocket.send(reply.toString());
        }

        /** The app ends translation by closing the socket: the close is answered, as a server does. */
        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(code, null);
        }
    }
}
