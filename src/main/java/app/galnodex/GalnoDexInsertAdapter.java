/*
 * Room insertion adapter that writes one AudioRecord2 as a new audio_history row. Room compiles
 * createQuery and calls bind for each record, which fills the 18 placeholders in the same order as
 * the column list. List fields are converted to JSON text through GalnoDexConverters, and null
 * fields become SQL NULL.
 */
package app.galnodex;

import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class GalnoDexInsertAdapter extends EntityInsertionAdapter {
    /**
     * The dao that created this adapter; bind doesn't read it.
     */
    public final GalnoDexDaoImpl database;

    public GalnoDexInsertAdapter(GalnoDexDaoImpl galnoDexDaoImpl, RoomDatabase roomDb) {
        super(roomDb);
        this.database = galnoDexDaoImpl;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // nullif turns an audioId of 0 into NULL, so if id is an integer primary key SQLite picks
        // the id. OR ABORT makes a conflict on id fail the statement rather than replace the
        // existing row.
        return "INSERT OR ABORT INTO `audio_history` (`id`,`request_id`,`source`,`language`,`title`,`audio_path`,`audio_type`,`audio_duration`,`marks`,`create_time`,`update_time`,`audio_status`,`sentence`,`json`,`keywords`,`scene`,`summary`,`trans_language`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        AudioRecord2 record = (AudioRecord2) obj;
        // Index 1 gets the raw audioId: 0 becomes NULL through nullif, while 15 is inserted as id
        // 15.
        sqlStatement.bindLong(1, record.audioId);
        List list = record.requestIds;
        // A list that is null and a list that fails to serialize both bind NULL, so the stored row
        // can't tell the two apart.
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
        // audioDuration here and audioStatus at index 12 are primitives, so they are always bound
        // and never NULL.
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
        // Field names and column names differ from here on: sentences go to `sentence`, and
        // segments at index 14 go to `json`.
        List list3 = record.sentences;
        String jsonStrings2 = GalnoDexConverters.toJsonStrings(list3);
        if (jsonStrings2 == null) {
            sqlStatement.bindNull(13);
        } else {
            sqlStatement.bindString(13, jsonStrings2);
        }
        List list4 = record.segments;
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
        // Index 18, trans_language, is the last placeholder. Adding a column means extending both
        // the column list and this bind sequence, in the same order.
        if (record.transLanguage == null) {
            sqlStatement.bindNull(18);
        } else {
            sqlStatement.bindString(18, record.transLanguage);
        }
    }
}
