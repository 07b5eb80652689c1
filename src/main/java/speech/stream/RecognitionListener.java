/*
 * Handles the events of one recognition WebSocket and keeps the shared TranslateManager state, the
 * current recording and the analytics reports in step with them. onOpen marks the socket connected
 * and closes it if another socket is already active. A "started" message marks authentication
 * done, starts an idle check and a 100-second watch, and routes recorded audio to this socket.
 * "recognition" messages add sentences and segments to the session's record, send successful text
 * for translation over TranslateManager.audioSocket and save the record. "error", failure, closing
 * and closed events post a ConnectionState and shut schedulers down, mostly only while this socket
 * is still TranslateManager.socket, so a replaced socket cannot overwrite the state of the newer
 * one.
 */
package speech.stream;

import app.GuidePreferences;
import speech.result.RecognitionResponse;
import app.galnodex.AudioRecord2;
import app.galnodex.SentenceEntity;
import app.language.Language;
import app.language.LanguageManager;
import app.transcribe.task.RecordingManager;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.cydetro.record.audio.dao.AudioDatabase;
import com.cydetro.record.websocket.ExceptionWrapper;
import com.cydetro.record.websocket.ZhiyunError;
import com.cydetro.record.websocket.ZhiyunSuccess;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.internal.Util;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLException;

public final class RecognitionListener extends WebSocketListener {
    /**
     * This is cast to TranslateSession wherever it is used, so any other ConnectionHandler would
     * throw ClassCastException. When it is null, only the reporting and timeout handling run.
     */
    public final ConnectionHandler session;
    public final String threadPrefix;

    /**
     * Despite its name, this holds the connection start timestamp from the constructor, and every
     * report subtracts it from the current time.
     */
    public final long timeout;
    /**
     * Time of the previous recognition message, 0 until one arrives. It is updated only after that
     * message's own report.
     */
    public long lastMessageTime;
    /**
     * Set in onOpen; onFailure uses it to tell a failed connect from an interrupted connection.
     */
    public boolean connected;
    /**
     * Set on the "started" message; it decides whether an "error" message counts as failed
     * authentication or as an interruption.
     */
    public boolean authStarted;
    /**
     * Overwritten from every parsed message, so it holds the latest id the server sent.
     */
    public String requestId;
    /**
     * Created on "started" to run TimeoutWatchTask, and shut down on close and on failure.
     */
    public ScheduledThreadPoolExecutor timeoutExecutor;

    public RecognitionListener(ConnectionHandler session, long startTime, String threadName) {
        this.session = session;
        this.timeout = startTime;
        this.threadPrefix = threadName;
    }

    @Override
    public void onClosed(WebSocket webSocket, int i, String s) {
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor;
        ConnectionHandler connectionHandler = this.session;
        if (connectionHandler != null) {
            scheduledThreadPoolExecutor = ((TranslateSession) connectionHandler).scheduler;
            if (scheduledThreadPoolExecutor != null) {
                scheduledThreadPoolExecutor.shutdown();
            }
            // The identity check keeps a late close of an old socket from clearing a newer active
            // one and posting NORMAL over its state.
            if (Intrinsics.areEqual(webSocket, TranslateManager.socket)) {
                TranslateManager.socket = null;
                TranslateManager.connectionStateLive.postValue(ConnectionState.NORMAL);
            }
        }
        // This is still null if "started" never arrived.
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor3 = this.timeoutExecutor;
        if (scheduledThreadPoolExecutor3 == null) {
            return;
        }
        scheduledThreadPoolExecutor3.shutdown();
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String s) {
        ConnectionHandler connectionHandler = this.session;
        if (connectionHandler != null) {
            ScheduledThreadPoolExecutor scheduler = ((TranslateSession) connectionHandler).scheduler;
            if (scheduler != null) {
                scheduler.shutdown();
            }
            if (Intrinsics.areEqual(webSocket, TranslateManager.socket)) {
                TranslateManager.socket = null;
                TranslateManager.connectionStateLive.postValue(ConnectionState.NORMAL);
            }
        }
        // Answers the server's close with code 1000, which is normal closure in the WebSocket
        // standard.
        webSocket.close(1000, "receive closing from server");
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable th, Response response) {
        ConnectionHandler connectionHandler = this.session;
        if (connectionHandler != null) {
            TranslateSession transSession = (TranslateSession) connectionHandler;
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor2 = transSession.scheduler;
            if (scheduledThreadPoolExecutor2 != null) {
                scheduledThreadPoolExecutor2.shutdown();
            }
            if (Intrinsics.areEqual(webSocket, TranslateManager.socket)) {
                TranslateManager.socket = null;
                // UnknownHostException maps to NO_NETWORK, SSLException and ConnectException both
                // map to SSL_ERROR, and anything else maps to OTHER_ERROR.
                ConnectionState status = th instanceof UnknownHostException ? ConnectionState.NO_NETWORK : th instanceof SSLException ? ConnectionState.SSL_ERROR : th instanceof ConnectException ? ConnectionState.SSL_ERROR : ConnectionState.OTHER_ERROR;
                AudioRecord2 currentRecord = GuidePreferences.currentRecord;
                // The state is shown only when this session belongs to the recording currently
                // held in GuidePreferences.
                if (Intrinsics.areEqual(transSession.config, currentRecord)) {
                    TranslateManager.connectionStateLive.postValue(status);
                }
            }
        }
        // Before onOpen this counts as a connect failure. Afterwards the throwable is wrapped with
        // requestId, lastMessageTime and the current start time, so buildErrorParams fills in
        // those fields.
        if (!this.connected) {
            ConnectionReporter.reportConnectFailure("record_connection_failure", "ws_connect", this.timeout, th);
        } else {
            String str2 = this.requestId;
            long j = this.lastMessageTime;
            Long currentStartTime = GuidePreferences.currentStartTime;
            // The wrapper is not an UnknownHostException, so interruptions always take the direct
            // reporting path, never the probe thread.
            ConnectionReporter.reportConnectFailure("record_connection_interrupt", "ws_close", this.timeout, new ExceptionWrapper(th, str2, Long.valueOf(j), currentStartTime));
        }
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor3 = this.timeoutExecutor;
        if (scheduledThreadPoolExecutor3 != null) {
            scheduledThreadPoolExecutor3.shutdown();
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, String string) {
        // The response must carry an action, because a null action would throw at hashCode below.
        // Each hash case is confirmed with equals, so only the exact strings "started", "error"
        // and "recognition" are handled; other actions only update requestId.
        RecognitionResponse voicebotResponse = new Gson().fromJson(string, RecognitionResponse.class);
        this.requestId = voicebotResponse.getRequestId();
        String messageType = voicebotResponse.getAction();
        switch (messageType.hashCode()) {
            case -1897185151:
                if (messageType.equals("started")) {
                    final String str3 = this.requestId;
                    this.authStarted = true;
                    // Reports authentication success with only the request id set on the
                    // ZhiyunSuccess.
                    ConnectionReporter.reportConnectionClose("record_auth_success", "ws_auth", this.timeout, new ZhiyunSuccess(str3, null, null, 6, null));
                    ConnectionHandler connectionHandler = this.session;
                    if (connectionHandler != null) {
                        TranslateSession transSession = (TranslateSession) connectionHandler;
                        // Single-thread scheduler named after the request id; IdleCheckTask runs
                        // once, 5000 ms later, with this session and socket.
                        ScheduledThreadPoolExecutor sessionScheduler = new ScheduledThreadPoolExecutor(1, Util.threadFactory(str3, false));
                        transSession.scheduler = sessionScheduler;
                        sessionScheduler.schedule(new IdleCheckTask(transSession, webSocket), 5000L, TimeUnit.MILLISECONDS);
                        // Stores the recorder's elapsed offset at authentication, narrowed to int;
                        // recognition messages pass it to getFirstWord.
                        transSession.retryCount = (int) RecordingManager.recorder.elapsedOffset;
                        AudioRecord2 record = transSession.config;
                        if (record != null) {
                            if (record.requestIds == null) {
                                record.requestIds = new ArrayList<>();
                            }
                            List<String> requestIds = record.requestIds;
                            // Only remember the request id when it differs from the last one stored
                            if (!Intrinsics.areEqual(str3, requestIds != null ? CollectionsKt.lastOrNull(requestIds) : null)) {
                                List<String> mutableRequestIds = record.requestIds;
                                if (!TypeIntrinsics.isMutableList(mutableRequestIds)) {
                                    mutableRequestIds = null;
                                }
                                if (mutableRequestIds != null) {
                                    mutableRequestIds.add(str3);
                                }
                            }
                        }
                        // If another socket became active in the meantime, this one is closed.
                        // Otherwise CONNECTED is posted and the recorder's frames go to an
                        // AudioForwarder on this session and socket.
                        if (!Intrinsics.areEqual(webSocket, TranslateManager.socket)) {
                            transSession.close(webSocket);
                        } else {
                            TranslateManager.connectionStateLive.postValue(ConnectionState.CONNECTED);
                            RecordingManager.frameListener = new AudioForwarder(transSession, webSocket);
                        }
                    }
                    // Created even when there is no session; TimeoutWatchTask runs once after
                    // 100,000 ms (100 s) with this listener and socket.
                    ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1, Util.threadFactory(this.threadPrefix, false));
                    this.timeoutExecutor = scheduledThreadPoolExecutor;
                    scheduledThreadPoolExecutor.schedule(new TimeoutWatchTask(this, webSocket), 100000L, TimeUnit.MILLISECONDS);
                    break;
                }
                break;
            case 96784904:
                if (messageType.equals("error")) {
                    ConnectionHandler connectionHandler2 = this.session;
                    if (connectionHandler2 != null) {
                        String code = voicebotResponse.getErrorCode();
                        TranslateSession transSession = (TranslateSession) connectionHandler2;
                        AudioRecord2 currentRecord = GuidePreferences.currentRecord;
                        if (Intrinsics.areEqual(transSession.config, currentRecord)) {
                            // Error code "206" shows INVALID_TIME and every other code shows
                            // ZHIYUN_ERROR, in both cases only for the current recording.
                            if (Intrinsics.areEqual(code, "206")) {
                                TranslateManager.connectionStateLive.postValue(ConnectionState.INVALID_TIME);
                            } else {
                                TranslateManager.connectionStateLive.postValue(ConnectionState.ZHIYUN_ERROR);
                            }
                        }
                    }
                    String zhiyunErrorCode = voicebotResponse.getErrorCode();
                    String str4 = this.requestId;
                    long j = this.lastMessageTime;
                    String message = voicebotResponse.getMessage();
                    Long currentStartTime = GuidePreferences.currentStartTime;
                    ZhiyunError exception = new ZhiyunError(zhiyunErrorCode, str4, Long.valueOf(j), message, currentStartTime);
                    // Before "started", the error counts as failed authentication, and after it as
                    // an interruption. ZhiyunError is not an UnknownHostException, so either way
                    // it is reported directly.
                    if (!authStarted) {
                        ConnectionReporter.reportConnectFailure("record_auth_failed", "ws_auth", this.timeout, exception);
                    } else {
                        ConnectionReporter.reportConnectFailure("record_connection_interrupt", "ws_close", this.timeout, exception);
                    }
                    break;
                }
                break;
            case 440369079:
                if (messageType.equals("recognition")) {
                    ConnectionHandler connectionHandler3 = this.session;
                    if (connectionHandler3 != null) {
                        TranslateSession transSession2 = (TranslateSession) connectionHandler3;
                        // A stale socket is closed, but its message is still applied to the record
                        // below.
                        if (!Intrinsics.areEqual(webSocket, TranslateManager.socket)) {
                            transSession2.close(webSocket);
                        }
                        // getFirstWord receives the offset stored on "started".
                        SentenceEntity zhiyunRecognizeResponseSentence = voicebotResponse.getFirstWord(transSession2.retryCount);
                        AudioRecord2 record = transSession2.config;
                        int sceneIndex = 0;
                        if (record != null && zhiyunRecognizeResponseSentence != null) {
                            // Entries of type 1 are not added to sentences, and a null sentence
                            // text is stored as "".
                            if (zhiyunRecognizeResponseSentence.type != 1) {
                                String sentenceText = zhiyunRecognizeResponseSentence.getSentence();
                                if (sentenceText == null) {
                                    sentenceText = "";
                                }
                                if (record.sentences == null) {
                                    record.sentences = new ArrayList();
                                }
                                List<String> sentences = record.sentences;
                                if (!TypeIntrinsics.isMutableList(sentences)) {
                                    sentences = null;
                                }
                                if (sentences != null) {
                                    sentences.add(sentenceText);
                                }
                            }
                            List<SentenceEntity> scenes = record.segments;
                            if (!TypeIntrinsics.isMutableList(scenes)) {
                                scenes = null;
                            }
                            List<SentenceEntity> scenes2 = record.segments;
                            SentenceEntity lastScene = scenes2 != null ? (SentenceEntity) CollectionsKt.lastOrNull(scenes2) : null;
                            // With segments [A(type 0), B(type 1)], a new C gives [A, C]; with [A,
                            // B(type 0)] it gives [A, B, C].
                            if (lastScene != null && lastScene.type == 1) {
                                // A last entry of type 1 is replaced by the new sentence
                                if (scenes != null) {
                                    if (scenes.isEmpty()) {
                                        throw new NoSuchElementException("List is empty.");
                                    }
                                    scenes.remove(CollectionsKt.getLastIndex(scenes));
                                }
                                if (scenes != null) {
                                    scenes.add(zhiyunRecognizeResponseSentence);
                                }
                            } else if (scenes != null) {
                                scenes.add(zhiyunRecognizeResponseSentence);
                            }
                        }
                        if (voicebotResponse.isRecognitionSuccess()) {
                            List<SentenceEntity> scenes3 = record != null ? record.segments : null;
                            if (scenes3 != null) {
                                sceneIndex = scenes3.size();
                            }
                            // Index of the newest segment: with 3 segments it is 2, and with no
                            // record it is -1. It goes to TransRequest as text.
                            int sceneIndex2 = sceneIndex - 1;

                            // Translation is skipped when no audio socket is open, and the target
                            // language falls back to "" when none is chosen.
                            WebSocket audioSocket = TranslateManager.audioSocket;
                            if (audioSocket != null) {
                                String responseText = voicebotResponse.getText();

                                String normalizedLangId = Language.mapLanguageCode(LanguageManager.audioLanguage.id);
                                if (Intrinsics.areEqual(normalizedLangId, "")) {
                                    normalizedLangId = "";
                                } else if (Intrinsics.areEqual(normalizedLangId, "")) {
                                    normalizedLangId = "";
                                }
                                Language translateLang = LanguageManager.translateLanguage;
                                String lang = translateLang != null ? translateLang.id : null;
                                if (lang == null) {
                                    lang = "";
                                }
                                String target = lang;

                                TransSource body = new TransSource(responseText, normalizedLangId, target);

                                TransRequest request = new TransRequest(body, "TRANSLATE", String.valueOf(sceneIndex2));
                                String json = new Gson().toJson(request);
                                audioSocket.send(json);
                            }
                            // A zero offset keeps the stored audioDuration.
                            long it = RecordingManager.recorder.elapsedOffset;
                            if (it != 0 && record != null) {
                                record.audioDuration = it;
                            }
                            // Saves the record after each successful recognition.
                            AudioDatabase.instance.audioDao().update(record);
                        }
                        AudioRecord2 previewingRecord = GuidePreferences.currentRecord;
                        // Posts the current recording's segments for display only when the
                        // session's record is the one being previewed.
                        if (Intrinsics.areEqual(record, previewingRecord)) {
                            MutableLiveData translateStateLive = TranslateManager.translateStateLive;
                            AudioRecord2 previewData = GuidePreferences.currentRecord;
                            translateStateLive.postValue(previewData != null ? previewData.segments : null);
                        }
                    }
                    // Any error code other than "0", null included, files a
                    // record_connection_close report with the request id, the previous message
                    // time and the start time. This also runs when there is no session.
                    if (!Intrinsics.areEqual(voicebotResponse.getErrorCode(), "0")) {
                        String requestId = voicebotResponse.getRequestId();
                        long j = this.timeout;
                        long j2 = this.lastMessageTime;
                        Long currentStartTime2 = GuidePreferences.currentStartTime;
                        ConnectionReporter.reportConnectionClose("record_connection_close", "ws_close", j, new ZhiyunSuccess(requestId, Long.valueOf(j2), currentStartTime2));
                    }
                    // Updated last, so the report above measures the gap since the previous
                    // message.
                    this.lastMessageTime = System.currentTimeMillis();
                    break;
                }
                break;
        }
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        // From here on, failures are filed as interruptions rather than connect failures.
        this.connected = true;
        // Passes no throwable, so buildErrorParams takes its last branch with the text "null".
        ConnectionReporter.reportConnectionClose("record_connection_success", "ws_connect", this.timeout, null);
        ConnectionHandler connectionHandler = this.session;
        if (connectionHandler != null) {
            TranslateSession transSession = (TranslateSession) connectionHandler;
            // A socket that opens after another one became active is closed at once.
            if (!Intrinsics.areEqual(webSocket, TranslateManager.socket)) {
                transSession.close(webSocket);
            }
        }
    }
}
