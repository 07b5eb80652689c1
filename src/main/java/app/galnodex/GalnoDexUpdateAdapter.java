/*
 * Room update adapter that rewrites every column of one audio_history row, chosen by id, from an
 * AudioRecord2. bind fills 19 placeholders: the 18 SET values in column order, then the WHERE id.
 * Like the insert adapter, it stores list fields as JSON through GalnoDexConverters and null
 * fields as SQL NULL.
 */
package app.galnodex;

import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class GalnoDexUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * The dao that created this adapter; bind doesn't use it.
     */
    public final GalnoDexDaoImpl database;

    public GalnoDexUpdateAdapter(GalnoDexDaoImpl galnoDexDaoImpl, RoomDatabase roomDb) {
        super(roomDb);
        this.database = galnoDexDaoImpl;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // SET includes id, which is written back with the same value. OR ABORT fails the statement
        // on a constraint conflict instead of replacing another row. If no row has the id, nothing
        // changes.
        return "UPDATE OR ABORT `audio_history` SET `id` = ?,`request_id` = ?,`source` = ?,`language` = ?,`title` = ?,`audio_path` = ?,`audio_type` = ?,`audio_duration` = ?,`marks` = ?,`create_time` = ?,`update_time` = ?,`audio_status` = ?,`sentence` = ?,`json` = ?,`keywords` = ?,`scene` = ?,`summary` = ?,`trans_language` = ? WHERE `id` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        AudioRecord2 record = (AudioRecord2) obj;
        // Unlike insert there is no nullif here, so an audioId of 0 is written as 0 and matches
        // only a row whose id is 0.
        sqlStatement.bindLong(1, record.audioId);
        List list = record.requestIds;
        // A null list and a list that fails to serialize both bind NULL, which overwrites any JSON
        // already stored in the column.
        String jsonStrings = GalnoDexConverters.toJsonStrings(list);
        if (jsonStrings == null) {
            sqlStatement.bindNull(2);
        } else {
            sqlStatement.bindString(2, jsonStrings);
        }
        Integer sourceType = record.sourceType;
        if (sourceType == null) {
            sqlStatement.bindNull(3);
        } else {
            sqlStatement.bindLong(3, sourceType.intValue());
        }
        if (record.language == null) {
            sqlStatement.bindNull(4);
        } else {
            sqlStatement.bindString(4, record.language);
        }
        if (record.title == null) {
            sqlStatement.bindNull(5);
        } else {
            sqlStatement.bindString(5, record.title);
        }
        if (record.audioPath == null) {
            sqlStatement.bindNull(6);
        } else {
            sqlStatement.bindString(6, record.audioPath);
        }
        if (record.audioType == null) {
            sqlStatement.bindNull(7);
        } else {
            sqlStatement.bindString(7, record.audioType);
        }
        // The primitive duration, and status at index 12, are bound without a null check.
        sqlStatement.bindLong(8, record.audioDuration);
        List list2 = record.marks;
        String jsonIntegers = GalnoDexConverters.toJsonIntegers(list2);
        if (jsonIntegers == null) {
            sqlStatement.bindNull(9);
        } else {
            sqlStatement.bindString(9, jsonIntegers);
        }
        Long createTime = record.createTime;
        if (createTime == null) {
            sqlStatement.bindNull(10);
        } else {
            sqlStatement.bindLong(10, createTime.longValue());
        }
        Long updateTime = record.updateTime;
        if (updateTime == null) {
            sqlStatement.bindNull(11);
        } else {
            sqlStatement.bindLong(11, updateTime.longValue());
        }
        sqlStatement.bindLong(12, record.audioStatus);
        List list3 = record.sentences;
        String jsonStrings2 = GalnoDexConverters.toJsonStrings(list3);
        if (jsonStrings2 == null) {
            sqlStatement.bindNull(13);
        } else {
            sqlStatement.bindString(13, jsonStrings2);
        }
        List list4 = record.segments;
        // Segments are stored in the `json` column, the same column that UpdateJsonQuery writes
        // directly.
        String jsonSegments = GalnoDexConverters.toJsonSegments(list4);
        if (jsonSegments == null) {
            sqlStatement.bindNull(14);
        } else {
            sqlStatement.bindString(14, jsonSegments);
        }
        List list5 = record.keywords;
        String jsonStrings3 = GalnoDexConverters.toJsonStrings(list5);
        if (jsonStrings3 == null) {
            sqlStatement.bindNull(15);
        } else {
            sqlStatement.bindString(15, jsonStrings3);
        }
        if (record.scene == null) {
            sqlStatement.bindNull(16);
        } else {
            sqlStatement.bindString(16, record.scene);
        }
        if (record.summary == null) {
            sqlStatement.bindNull(17);
        } else {
            sqlStatement.bindString(17, record.summary);
        }
        if (record.transLanguage == null) {
            sqlStatement.bindNull(18);
        } else {
            sqlStatement.bindString(18, record.transLanguage);
        }
        // Index 19 is the WHERE id and takes the same audioId as index 1; for example, audioId 7
        // gives SET id = 7 ... WHERE id = 7.
        sqlStatement.bindLong(19, record.audioId);
    }
}
