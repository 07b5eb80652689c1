/*
 * Stand-in for the backend's AI summary service (process and status endpoints), which can't be had
 * here and whose summaries can't be computed. The summary is built from the submitted sentences: the
 * first sentence gives the title and the first few sentences become markdown bullets (more of them
 * for a longer summaryLength). A process answers GENERATING and is SUCCESS once its estimated time
 * has passed; an empty text answers FAILURE. Called from BackendServer.dispatch.
 */
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class SummaryBackend {
    private static final String PROCESS = "/intertranscribe/api/summarize/process";
    private static final String STATUS = "/intertranscribe/api/summarize/status/";
    private static final long GENERATING_MILLIS = 2000;
    private static final List<String> LENGTHS = List.of("VERY_CONCISE", "CONCISE", "NORMAL", "DETAILED", "VERY_DETAILED");

    private final Map<String, JsonObject> processes = new ConcurrentHashMap<>();

    /** Answers the summary calls, or null for any other path. */
    MockResponse dispatch(String path, RecordedRequest request) {
        if (path.equals(PROCESS)) {
            return BackendServer.ok(process(formFields(request)).toString());
        }
        if (path.startsWith(STATUS)) {
            JsonObject process = processes.get(path.substring(STATUS.length()));
            if (process == null) {
                return new MockResponse().setResponseCode(404).setBody("{\"code\":404,\"msg\":\"no such process\"}");
            }
            return BackendServer.ok(status(process, "true".equals(request.getRequestUrl().queryParameter("detail"))).toString());
        }
        return null;
    }

    private JsonObject process(Map<String, String> form) {
        List<String> sentences = new ArrayList<>();
        JsonElement text = form.get("text") == null ? null : JsonParser.parseString(form.get("text"));
        if (text != null && text.isJsonObject() && text.getAsJsonObject().has("result")) {
            for (JsonElement item : text.getAsJsonObject().getAsJsonArray("result")) {
                JsonElement sentence = item.getAsJsonObject().get("sentence");
                if (sentence != null && !sentence.isJsonNull() && !sentence.getAsString().isBlank()) {
                    sentences.add(sentence.getAsString().trim());
                }
            }
        }
        long now = System.currentTimeMillis();
        JsonObject process = new JsonObject();
        process.addProperty("processId", UUID.randomUUID().toString());
        process.addProperty("processStatus", sentences.isEmpty() ? "FAILURE" : "GENERATING");
        process.addProperty("createdAt", now);
        process.addProperty("estimatedCompleteAt", now + GENERATING_MILLIS);
        process.addProperty("targetLanguage", form.get("targetLanguage"));
        if (!sentences.isEmpty()) {
            int bullets = 3 + Math.max(0, LENGTHS.indexOf(form.get("summaryLength")));
            StringBuilder summary = new StringBuilder("## Key points\n\n");
            for (String sentence : sentences.subList(0, Math.min(bullets, sentences.size()))) {
                summary.append("- ").append(sentence).append('\n');
            }
            JsonObject scenario = new JsonObject();
            scenario.addProperty("title", sentences.get(0).length() > 60 ? sentences.get(0).substring(0, 60) + "…" : sentences.get(0));
            scenario.addProperty("summary", summary.toString());
            JsonObject dest = new JsonObject();
            dest.addProperty("processId", process.get("processId").getAsString());
            dest.addProperty("summarizedText", scenario.toString());
            dest.addProperty("createdAt", now);
            dest.addProperty("destKey", "scenario");
            JsonObject destMap = new JsonObject();
            destMap.add("scenario", dest);
            process.add("summarizeDestMap", destMap);
            processes.put(process.get("processId").getAsString(), process);
        }
        return status(process, false);
    }

    /** The process as the status call sees it now; the summary text only with detail. */
    private static JsonObject status(JsonObject process, boolean detail) {
        JsonObject answer = process.deepCopy();
        if ("GENERATING".equals(answer.get("processStatus").getAsString())
                && System.currentTimeMillis() >= answer.get("estimatedCompleteAt").getAsLong()) {
            answer.addProperty("processStatus", "SUCCESS");
        }
        if (!detail) {
            answer.remove("summarizeDestMap");
        }
        return answer;
    }

    private static Map<String, String> formFields(RecordedRequest request) {
        Map<String, String> fields = new HashMap<>();
        String type = request.getHeader("Content-Type");
        int boundary = type == null ? -1 : type.indexOf("boundary=");
        if (boundary < 0) {
            return fields;
        }
        try (MultipartReader reader = new MultipartReader(request.getBody(), type.substring(boundary + 9))) {
            for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                String disposition = part.headers().get("Content-Disposition");
                int name = disposition == null ? -1 : disposition.indexOf("name=\"");
                if (name >= 0) {
                    fields.put(disposition.substring(name + 6, disposition.indexOf('"', name + 6)), part.body().readUtf8());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return fields;
    }
}
