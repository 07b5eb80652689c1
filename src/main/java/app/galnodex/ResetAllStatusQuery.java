/*
 * Shared Room statement that sets audio_status to 0 on every row whose status is 1. It has no
 * placeholders and ignores its dao argument.
 */
package app.galnodex;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ResetAllStatusQuery extends SharedSQLiteStatement {
    public ResetAllStatusQuery(GalnoDexDaoImpl galnoDexDaoImpl, RoomDatabase roomDb) {
        super(roomDb);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "update audio_history set audio_status = 0 where audio_status = 1";
    }
}
