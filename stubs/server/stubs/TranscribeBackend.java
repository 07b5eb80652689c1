/*
 * Stand-in for the file-transcription open API (form POSTs under /api/audio/), which can't be had
 * here: prepare, upload, merge, get_progress and get_result, in its envelope
 * {"errorCode":0,"result":...}. Speech can't be recognised here, so the result derives its
 * sentences from the uploaded audio (read with the JDK's javax.sound): one per stretch of sound,
 * telling its times and level. An upload that isn't audio is refused with an error code.
 * Part of stubs.BackendServer.
 */
package stubs;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Calls must come in order: prepare hands back a task id, upload attaches audio to that task once
 * the bytes parse as an audio file, and merge turns the audio into result sentences and starts a
 * wall-clock timer. From then on get_progress reports status 1 until merge, 2 until the timer runs
 * out and 9 after, and only at 9 does get_result answer instead of giving error 105. Each task's
 * fields are changed under a lock on that task.
 */
final class TranscribeBackend {
    /** Status of a task: waiting for its audio, working on it, done. */
    private static final int WAITING = 1, WORKING = 2, DONE = 9;

    private static final class Task {
        final String name;
        byte[] audio;
        long readyAt;
        final List<String> results = new ArrayList<>();

        Task(String name) {
            this.name = name;
        }

        int status() {
            return readyAt == 0 ? WAITING : System.currentTimeMillis() < readyAt ? WORKING : DONE;
        }
    }

    private final Map<String, Task> tasks = new ConcurrentHashMap<>();

    /** Answers the /api/audio/ calls; null for any other path. */
    MockResponse dispatch(String path, RecordedRequest request) {
        if (!path.startsWith("/api/audio/")) return null;
        try {
            if (path.equals("/api/audio/upload")) return upload(request);
            HttpUrl form = HttpUrl.get("http://form/?" + request.getBody().readUtf8());
            if (path.equals("/api/audio/prepare")) {
                String name = form.queryParameter("name");
                if (name == null || form.queryParameter("langType") == null || form.queryParameter("fileSize") == null) {
                    return error(101, "missing parameter");
                }
                String id = UUID.randomUUID().toString().replace("-", "");
                tasks.put(id, new Task(name));
                return ok("\"" + id + "\"");
            }
            Task task = form.queryParameter("q") == null ? null : tasks.get(form.queryParameter("q"));
            if (task == null) return error(12, "no such task");
            synchronized (task) {
                switch (path) {
                    case "/api/audio/merge":
                        if (task.audio == null) return error(104, "no audio uploaded");
                        return merge(task);
                    case "/api/audio/get_progress":
                        return ok("[{\"taskId\":\"" + form.queryParameter("q") + "\",\"status\":" + task.status() + "}]");
                    case "/api/audio/get_result":
                        if (task.status() != DONE) return error(105, "not done");
                        return ok("[" + String.join(",", task.results) + "]");
                    default:
                        return error(404, "not found");
                }
            }
        } catch (IOException e) {
            return error(103, "bad request");
        }
    }

    private MockResponse upload(RecordedRequest request) throws IOException {
        MediaType type = MediaType.parse(request.getHeader("Content-Type"));
        String q = null;
        byte[] file = null;
        try (MultipartReader reader = new MultipartReader(request.getBody(), type.parameter("boundary"))) {
            for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                String disposition = part.headers().get("Content-Disposition");
                if (disposition.contains("name=\"q\"")) q = part.body().readUtf8();
                if (disposition.contains("name=\"file\"")) file = part.body().readByteArray();
            }
        }
        Task task = q == null ? null : tasks.get(q);
        if (task == null) return error(12, "no such task");
        if (file == null) return error(101, "missing file");
        try {
            AudioSystem.getAudioFileFormat(new ByteArrayInputStream(file));
        } catch (UnsupportedAudioFileException e) {
            return error(304, "not an audio file");
        }
        synchronized (task) {
            task.audio = file;
        }
        return ok("\"" + q + "\"");
    }

    /** Reads the audio's levels into sentences; the work then takes a quarter of its length, at least a second. */
    private MockResponse merge(Task task) throws IOException {
        try (AudioInputStream in = AudioSystem.getAudioInputStream(new ByteArrayInputStream(task.audio))) {
            AudioFormat source = in.getFormat();
            AudioFormat pcm = new AudioFormat(source.getSampleRate(), 16, source.getChannels(), true, false);
            byte[] samples = AudioSystem.getAudioInputStream(pcm, in).readAllBytes();
            SpeechBackend.Stretches stretches = new SpeechBackend.Stretches((int) pcm.getSampleRate(), pcm.getChannels(), 16) {
                @Override
                void onSentence(String sentence, int type) {
                    if (type == 0) {
                        task.results.add("{\"sentence\":\"" + sentence + "\",\"word_timestamps\":[" + bg
                                + "],\"word_timestamps_eds\":[" + ed + "]}");
                    }
                }
            };
            stretches.add(samples, samples.length);
            stretches.finish();
            long lengthMs = samples.length * 1000L / (2L * pcm.getChannels() * (long) pcm.getSampleRate());
            task.readyAt = System.currentTimeMillis() + Math.max(1000, lengthMs / 4);
            return ok("\"" + task.name + "\"");
        } catch (UnsupportedAudioFileException | IllegalArgumentException e) {
            return error(304, "not an audio file");
        }
    }

    private static MockResponse ok(String result) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody("{\"errorCode\":0,\"result\":" + result + "}");
    }

    private static MockResponse error(int code, String message) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody("{\"errorCode\":" + code + ",\"msg\":\"" + message + "\"}");
    }
}
