/*
 * Shared statement that sets one row's audio_status. Bind the new status at index 1 and the row id
 * at index 2.
 */
package app.galnodex;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateStatusQuery extends SharedSQLiteStatement {
    public UpdateStatusQuery(GalnoDexDaoImpl galnoDexDaoImpl, RoomDatabase roomDb) {
        super(roomDb);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "update audio_history set audio_status = ? where id = ?";
    }
}
