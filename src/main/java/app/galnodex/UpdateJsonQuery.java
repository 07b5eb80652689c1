/*
 * Shared statement that replaces one row's json column, where the adapters store segments. Bind
 * the text at index 1 and the row id at index 2.
 */
package app.galnodex;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateJsonQuery extends SharedSQLiteStatement {
    public UpdateJsonQuery(GalnoDexDaoImpl galnoDexDaoImpl, RoomDatabase roomDb) {
        super(roomDb);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "update audio_history set json = ? where id = ?";
    }
}
