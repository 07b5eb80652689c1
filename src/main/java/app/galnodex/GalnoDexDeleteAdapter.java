/*
 * Room delete adapter that removes one audio_history row by id. The constructor ignores its dao
 * argument. bind puts only the record's audioId into the single placeholder, so the other fields
 * have no effect on which row is deleted.
 */
package app.galnodex;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class GalnoDexDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public GalnoDexDeleteAdapter(GalnoDexDaoImpl galnoDexDaoImpl, RoomDatabase roomDb) {
        super(roomDb);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM `audio_history` WHERE `id` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        sqlStatement.bindLong(1, ((AudioRecord2) obj).audioId);
    }
}
