/*
 * Shared Room statement that sets audio_status to 0 on all rows holding the status bound at index
 * 1; for example, binding 2 resets every row with status 2.
 */
package app.galnodex;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ResetStatusByStatusQuery extends SharedSQLiteStatement {
    public ResetStatusByStatusQuery(GalnoDexDaoImpl galnoDexDaoImpl, RoomDatabase roomDb) {
        super(roomDb);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "update audio_history set audio_status = 0 where audio_status = ?";
    }
}
