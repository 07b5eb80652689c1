/*
 * Reads and writes audio_history rows as AudioRecord2 objects on the given Room database. Queries
 * look up every column by name and copy it into a record, decoding the JSON text columns with
 * static GalnoDexConverters methods. Writes use prepared statements borrowed from adapter and
 * query objects built once in the constructor. Each write acquires its statement, binds values,
 * runs it inside a transaction and releases it in finally blocks, so an error rolls back and the
 * statement is still returned. observeAll wraps a query in a Room flow that emits again when
 * audio_history changes.
 */
package app.galnodex;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import androidx.room.CoroutinesRoom;
import kotlinx.coroutines.flow.Flow;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class GalnoDexDaoImpl implements GalnoDexDao {
    /**
     * Shared by every method and passed to each adapter and query object, so they compile
     * statements against the same database.
     */
    public final RoomDatabase database;

    /**
     * Supplies the statement that insert() binds and runs with executeInsert to get the new row
     * id.
     */
    public final GalnoDexInsertAdapter insertAndGetIdAdapter;

    /**
     * Holds the GalnoDexDeleteAdapter whose statement delete() binds from the record and runs.
     */
    public final GalnoDexDeleteAdapter insertAdapter;

    /**
     * Its statement is bound from the whole record and run by update().
     */
    public final GalnoDexUpdateAdapter updateAdapter;

    public final GalnoDexConverters converters = new GalnoDexConverters();

    /**
     * Statement that clear() runs with no bound arguments.
     */
    public final ResetAllStatusQuery deleteAllStatement;

    /**
     * Statement that resetAllStatus() runs with 400 bound to its first parameter.
     */
    public final ResetStatusByStatusQuery markFailedStatement;

    /**
     * Statement that updateStatus() runs with the status in parameter 1 and the audio id in
     * parameter 2.
     */
    public final UpdateStatusQuery updateStatusStatement;

    public GalnoDexDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // These adapter and query objects are built once here and reused on every call, each
        // compiling its statement against roomDatabase.
        this.insertAndGetIdAdapter = new GalnoDexInsertAdapter(this, roomDatabase);
        this.insertAdapter = new GalnoDexDeleteAdapter(this, roomDatabase);
        this.updateAdapter = new GalnoDexUpdateAdapter(this, roomDatabase);
        this.deleteAllStatement = new ResetAllStatusQuery(this, roomDatabase);
        this.markFailedStatement = new ResetStatusByStatusQuery(this, roomDatabase);
        this.updateStatusStatement = new UpdateStatusQuery(this, roomDatabase);
        new UpdateJsonQuery(this, roomDatabase);
    }

    @Override
    public final List getAll() {
        // Only rows whose audio_status is 200 are returned, highest id first; observeAll applies
        // no status filter.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from audio_history where audio_status = 200 order by id desc", 0);
        // Room's guard that fails when this blocking call is made inside a suspending coroutine
        // transaction.
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Column positions are looked up by name once before the loop, so table column order
            // does not matter, but a missing column throws before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int requestIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "request_id");
            int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
            int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int audioPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "audio_path");
            int audioTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "audio_type");
            int audioDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "audio_duration");
            int marksIndex = CursorUtil.getColumnIndexOrThrow(cursor, "marks");
            int createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "create_time");
            int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "update_time");
            int audioStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "audio_status");
            int sentenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sentence");
            int jsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "json");
            int keywordsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keywords");
            int sceneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scene");
            int summaryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "summary");
            int transLanguageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trans_language");
            // Sized to the row count; an empty result gives an empty list, never null.
            List records = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                AudioRecord2 audioRecord = new AudioRecord2();
                audioRecord.audioId = cursor.getLong(idIndex);
                String requestId = cursor.isNull(requestIdIndex) ? null : cursor.getString(requestIdIndex);
                // request_id, sentence and keywords are decoded with the one string-list
                // converter, so changing it changes how all three columns are read.
                audioRecord.requestIds = GalnoDexConverters.jsonToStrings(requestId);
                // A NULL cell becomes null; numeric values are boxed so the record can hold that
                // null.
                audioRecord.sourceType = cursor.isNull(sourceIndex) ? null : Integer.valueOf(cursor.getInt(sourceIndex));
                audioRecord.language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                audioRecord.title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                audioRecord.audioPath = cursor.isNull(audioPathIndex) ? null : cursor.getString(audioPathIndex);
                audioRecord.audioType = cursor.isNull(audioTypeIndex) ? null : cursor.getString(audioTypeIndex);
                // audio_duration and audio_status are read straight into primitives with no null
                // check, unlike the nullable columns around them.
                audioRecord.audioDuration = cursor.getLong(audioDurationIndex);
                String marks = cursor.isNull(marksIndex) ? null : cursor.getString(marksIndex);
                // marks holds a JSON array of numbers, the format Migration1To2 writes when
                // converting older comma-separated values.
                audioRecord.marks = GalnoDexConverters.jsonToIntegers(marks);
                audioRecord.createTime = cursor.isNull(createTimeIndex) ? null : Long.valueOf(cursor.getLong(createTimeIndex));
                audioRecord.updateTime = cursor.isNull(updateTimeIndex) ? null : Long.valueOf(cursor.getLong(updateTimeIndex));
                audioRecord.audioStatus = cursor.getInt(audioStatusIndex);
                String sentence = cursor.isNull(sentenceIndex) ? null : cursor.getString(sentenceIndex);
                audioRecord.sentences = GalnoDexConverters.jsonToStrings(sentence);
                String json = cursor.isNull(jsonIndex) ? null : cursor.getString(jsonIndex);
                // The json column holds timed segments, each with bg and ed offsets and a
                // sentence, as in the example row written on database creation.
                audioRecord.segments = GalnoDexConverters.jsonToSegments(json);
                String keywords = cursor.isNull(keywordsIndex) ? null : cursor.getString(keywordsIndex);
                audioRecord.keywords = GalnoDexConverters.jsonToStrings(keywords);
                audioRecord.scene = cursor.isNull(sceneIndex) ? null : cursor.getString(sceneIndex);
                audioRecord.summary = cursor.isNull(summaryIndex) ? null : cursor.getString(summaryIndex);
                audioRecord.transLanguage = cursor.isNull(transLanguageIndex) ? null : cursor.getString(transLanguageIndex);

                records.add(audioRecord);
            }
            return records;
        } finally {
            // The cursor is closed first and then the query is released back to Room's pool, even
            // when mapping throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final Long insert(AudioRecord2 audioRecord) {
        this.database.assertNotSuspendingTransaction();
        // setTransactionSuccessful is reached only when executeInsert returns, so endTransaction
        // commits on success and rolls back if binding or execution throws.
        this.database.beginTransaction();
        try {
            SupportSQLiteStatement compiledStatement = this.insertAndGetIdAdapter.acquire();
            long id;
            try {
                this.insertAndGetIdAdapter.bind(compiledStatement, audioRecord);
                // executeInsert returns the SQLite row id of the new row, boxed into the Long
                // result.
                id = compiledStatement.executeInsert();
            } finally {
                // The statement is released before the transaction ends, whether or not the insert
                // succeeded.
                this.insertAndGetIdAdapter.release(compiledStatement);
            }
            this.database.setTransactionSuccessful();
            return Long.valueOf(id);
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void delete(AudioRecord2 audioRecord) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Same acquire, bind, execute and release steps as insert, but execute() returns
            // nothing, so the caller learns neither how many rows were removed nor whether any
            // matched.
            SupportSQLiteStatement compiledStatement = this.insertAdapter.acquire();
            try {
                this.insertAdapter.bind(compiledStatement, audioRecord);
                compiledStatement.execute();
            } finally {
                this.insertAdapter.release(compiledStatement);
            }
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void update(AudioRecord2 audioRecord) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Binds the whole record through the update adapter; a record that matches no row is
            // not reported, since execute() returns no count.
            SupportSQLiteStatement compiledStatement = this.updateAdapter.acquire();
            try {
                this.updateAdapter.bind(compiledStatement, audioRecord);
                compiledStatement.execute();
            } finally {
                this.updateAdapter.release(compiledStatement);
            }
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void clear() {
        this.database.assertNotSuspendingTransaction();
        // Here the statement is acquired before the transaction opens and released only after
        // endTransaction, the reverse nesting of the adapter-based writes.
        SupportSQLiteStatement compiledStatement = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            compiledStatement.execute();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(compiledStatement);
        }
    }

    @Override
    public final void resetAllStatus() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement compiledStatement = this.markFailedStatement.acquire();
        // Bound before the transaction begins; the constant 400 is the only argument given to this
        // statement.
        compiledStatement.bindLong(1, 400L);
        this.database.beginTransaction();
        try {
            compiledStatement.execute();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.markFailedStatement.release(compiledStatement);
        }
    }

    @Override
    public final void updateStatus(int status, long audioId) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement compiledStatement = this.updateStatusStatement.acquire();
        // The bind order must match the placeholders of the UpdateStatusQuery statement: status
        // first, then the audio id.
        compiledStatement.bindLong(1, (long) status);
        compiledStatement.bindLong(2, audioId);
        this.database.beginTransaction();
        try {
            compiledStatement.execute();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.updateStatusStatement.release(compiledStatement);
        }
    }

    @Override
    public final AudioRecord2 findById(long id) {
        // Looks up a single row by primary key whatever its status, unlike the status filter in
        // getAll.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from audio_history where id = ?", 1);
        query.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int requestIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "request_id");
            int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
            int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int audioPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "audio_path");
            int audioTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "audio_type");
            int audioDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "audio_duration");
            int marksIndex = CursorUtil.getColumnIndexOrThrow(cursor, "marks");
            int createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "create_time");
            int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "update_time");
            int audioStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "audio_status");
            int sentenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sentence");
            int jsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "json");
            int keywordsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keywords");
            int sceneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scene");
            int summaryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "summary");
            int transLanguageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trans_language");
            AudioRecord2 audioRecord = null;
            // Only the first row is mapped; when no row has this id, null is returned.
            if (cursor.moveToFirst()) {
                audioRecord = new AudioRecord2();
                audioRecord.audioId = cursor.getLong(idIndex);
                String requestId = cursor.isNull(requestIdIndex) ? null : cursor.getString(requestIdIndex);
                audioRecord.requestIds = GalnoDexConverters.jsonToStrings(requestId);
                audioRecord.sourceType = cursor.isNull(sourceIndex) ? null : Integer.valueOf(cursor.getInt(sourceIndex));
                audioRecord.language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                audioRecord.title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                audioRecord.audioPath = cursor.isNull(audioPathIndex) ? null : cursor.getString(audioPathIndex);
                audioRecord.audioType = cursor.isNull(audioTypeIndex) ? null : cursor.getString(audioTypeIndex);
                audioRecord.audioDuration = cursor.getLong(audioDurationIndex);
                String marks = cursor.isNull(marksIndex) ? null : cursor.getString(marksIndex);
                audioRecord.marks = GalnoDexConverters.jsonToIntegers(marks);
                audioRecord.createTime = cursor.isNull(createTimeIndex) ? null : Long.valueOf(cursor.getLong(createTimeIndex));
                audioRecord.updateTime = cursor.isNull(updateTimeIndex) ? null : Long.valueOf(cursor.getLong(updateTimeIndex));
                audioRecord.audioStatus = cursor.getInt(audioStatusIndex);
                String sentence = cursor.isNull(sentenceIndex) ? null : cursor.getString(sentenceIndex);
                audioRecord.sentences = GalnoDexConverters.jsonToStrings(sentence);
                String json = cursor.isNull(jsonIndex) ? null : cursor.getString(jsonIndex);
                audioRecord.segments = GalnoDexConverters.jsonToSegments(json);
                String keywords = cursor.isNull(keywordsIndex) ? null : cursor.getString(keywordsIndex);
                audioRecord.keywords = GalnoDexConverters.jsonToStrings(keywords);
                audioRecord.scene = cursor.isNull(sceneIndex) ? null : cursor.getString(sceneIndex);
                audioRecord.summary = cursor.isNull(summaryIndex) ? null : cursor.getString(summaryIndex);
                audioRecord.transLanguage = cursor.isNull(transLanguageIndex) ? null : cursor.getString(transLanguageIndex);

            }
            return audioRecord;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Does not touch the database itself; the query runs when the returned flow is collected.
     */
    @Override
    public final Flow<List<AudioRecord2>> observeAll() {
        // Each call acquires a new query and builds a new flow over all rows, highest id first,
        // whatever their status.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from audio_history order by id desc", 0);
        // Room runs the callable again and emits a fresh list whenever a write invalidates any
        // table named here.
        String[] tableNames = {"audio_history"};
        GalnoDexQueryCallable galnoDexQueryCallable = new GalnoDexQueryCallable(this, query);
        RoomDatabase database = this.database;
        // The false flag means the query runs outside a transaction.
        return CoroutinesRoom.createFlow(database, false, tableNames, galnoDexQueryCallable);

    }
}
