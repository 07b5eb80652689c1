package app.galnodex;

import room.EntityDeletionOrUpdateAdapter;
import room.RoomDb;
import sqlite.SqlStatement;

/**
 * Deletes a single audio_history row matched by its id.
 */
public final class GalnoDexDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public GalnoDexDeleteAdapter(GalnoDexDaoImpl galnoDexDaoImpl, RoomDb roomDb) {
        super(roomDb);
    }

    @Override // room.SharedSqlStatement
    public final String createQuery() {
        return "DELETE FROM `audio_history` WHERE `id` = ?";
    }

    @Override // room.EntityDeletionOrUpdateAdapter
    public final void bind(SqlStatement sqlStatement, Object obj) {
        // Only the id is used; all other fields of the record are ignored.
        sqlStatement.bindLong(1, ((AudioRecord2) obj).audioId);
    }
}
