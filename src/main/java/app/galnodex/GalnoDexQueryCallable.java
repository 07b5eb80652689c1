/*
 * Runs a Room query against audio_history and turns each cursor row into an AudioRecord2,
 * returning the records in an ArrayList. The dao supplies the RoomDatabase. The query object is
 * kept for the life of the callable, so call can run more than once, and the query is released
 * only in finalize. Column positions are looked up by name, so the query may list its columns in
 * any order, but all 18 must be present. JSON-encoded columns are decoded through
 * GalnoDexConverters, so malformed JSON gives a null field rather than an exception.
 */
package app.galnodex;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class GalnoDexQueryCallable implements Callable {
    /**
     * The dao whose database field provides the RoomDatabase that the query runs on.
     */
    public final GalnoDexDaoImpl database;
    /**
     * The query and its bound arguments; this callable owns it and releases it in finalize.
     */
    public final RoomSQLiteQuery statement;

    public GalnoDexQueryCallable(GalnoDexDaoImpl galnoDexDaoImpl, RoomSQLiteQuery roomQuery) {
        this.database = galnoDexDaoImpl;
        this.statement = roomQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        GalnoDexDaoImpl galnoDexDaoImpl = this.database;
        RoomDatabase roomDb = galnoDexDaoImpl.database;
        // false skips copying the cursor into memory, and null means no cancellation signal. The
        // cursor must be closed, which the finally block does.
        Cursor cursorQuery = DBUtil.query(roomDb, this.statement, false, null);
        try {
            // Throws IllegalArgumentException if a column is missing from the result; for example,
            // a query that selects only id fails here before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
            int requestIdIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "request_id");
            int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "source");
            int languageIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "language");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "title");
            int audioPathIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "audio_path");
            int audioTypeIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "audio_type");
            int audioDurationIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "audio_duration");
            int marksIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "marks");
            int createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "create_time");
            int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "update_time");
            int audioStatusIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "audio_status");
            int sentenceIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "sentence");
            int jsonIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "json");
            int keywordsIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "keywords");
            int sceneIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "scene");
            int summaryIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "summary");
            int transLanguageIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "trans_language");
            // getCount presizes the list, and a result with zero rows gives an empty list, not
            // null.
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                AudioRecord2 audioRecord2 = new AudioRecord2();
                // id, audio_duration and audio_status are read as primitives with no null check,
                // unlike the nullable columns below.
                audioRecord2.audioId = cursorQuery.getLong(idIndex);
                String requestIdJson;
                if (cursorQuery.isNull(requestIdIndex)) {
                    requestIdJson = null;
                } else {
                    requestIdJson = cursorQuery.getString(requestIdIndex);
                }
                // A NULL column gives null either way. This path passes null to the converter,
                // which returns null for it, while the sentence and json paths below skip the
                // converter.
                audioRecord2.requestIds = GalnoDexConverters.jsonToStrings(requestIdJson);
                Integer source;
                if (cursorQuery.isNull(sourceIndex)) {
                    source = null;
                } else {
                    // The value is boxed only when present, so a NULL source stays a null
                    // sourceType instead of 0.
                    source = Integer.valueOf(cursorQuery.getInt(sourceIndex));
                }
                audioRecord2.sourceType = source;
                audioRecord2.language = cursorQuery.isNull(languageIndex) ? null : cursorQuery.getString(languageIndex);
                audioRecord2.title = cursorQuery.isNull(titleIndex) ? null : cursorQuery.getString(titleIndex);
                audioRecord2.audioPath = cursorQuery.isNull(audioPathIndex) ? null : cursorQuery.getString(audioPathIndex);
                audioRecord2.audioType = cursorQuery.isNull(audioTypeIndex) ? null : cursorQuery.getString(audioTypeIndex);
                audioRecord2.audioDuration = cursorQuery.getLong(audioDurationIndex);
                String marksJson;
                if (cursorQuery.isNull(marksIndex)) {
                    marksJson = null;
                } else {
                    marksJson = cursorQuery.getString(marksIndex);
                }
                audioRecord2.marks = GalnoDexConverters.jsonToIntegers(marksJson);
                Long createTime;
                if (cursorQuery.isNull(createTimeIndex)) {
                    createTime = null;
                } else {
                    createTime = Long.valueOf(cursorQuery.getLong(createTimeIndex));
                }
                audioRecord2.createTime = createTime;
                audioRecord2.updateTime = cursorQuery.isNull(updateTimeIndex) ? null : Long.valueOf(cursorQuery.getLong(updateTimeIndex));
                audioRecord2.audioStatus = cursorQuery.getInt(audioStatusIndex);
                List sentences;
                if (cursorQuery.isNull(sentenceIndex)) {
                    sentences = null;
                } else {
                    String sentenceJson = cursorQuery.getString(sentenceIndex);
                    sentences = GalnoDexConverters.jsonToStrings(sentenceJson);
                }
                audioRecord2.sentences = sentences;
                List scenes;
                if (cursorQuery.isNull(jsonIndex)) {
                    scenes = null;
                } else {
                    String json = cursorQuery.getString(jsonIndex);
                    // The json column decodes into the segments list, matching where the adapters
                    // bind segments at index 14.
                    scenes = GalnoDexConverters.jsonToSegments(json);
                }
                audioRecord2.segments = scenes;
                String keywordsJson;
                if (cursorQuery.isNull(keywordsIndex)) {
                    keywordsJson = null;
                } else {
                    keywordsJson = cursorQuery.getString(keywordsIndex);
                }
                audioRecord2.keywords = GalnoDexConverters.jsonToStrings(keywordsJson);
                audioRecord2.scene = cursorQuery.isNull(sceneIndex) ? null : cursorQuery.getString(sceneIndex);
                audioRecord2.summary = cursorQuery.isNull(summaryIndex) ? null : cursorQuery.getString(summaryIndex);
                audioRecord2.transLanguage = cursorQuery.isNull(transLanguageIndex) ? null : cursorQuery.getString(transLanguageIndex);
                arrayList.add(audioRecord2);
            }
            // The records keep the row order of the cursor, which the query sets.
            return arrayList;
        } finally {
            // Runs both on return and when column lookup throws.
            cursorQuery.close();
        }
    }

    @Override // java.lang.Object
    public final void finalize() {
        this.statement.release();
    }
}
