package app.galnodex;

import room.RoomDb;
import room.SharedSqlStatement;

/**
 * Replaces the json column of one row; parameter 1 is the text, 2 the id.
 */
public final class UpdateJsonQuery extends SharedSqlStatement {
    public UpdateJsonQuery(GalnoDexDaoImpl galnoDexDaoImpl, RoomDb roomDb) {
        super(roomDb);
    }

    @Override // room.SharedSqlStatement
    public final String createQuery() {
        return "update audio_history set json = ? where id = ?";
    }
}
