package app.galnodex;

import room.RoomDb;
import room.SharedSqlStatement;

/**
 * Sets the status of one row; parameter 1 is the status, 2 the id.
 */
public final class UpdateStatusQuery extends SharedSqlStatement {
    public UpdateStatusQuery(GalnoDexDaoImpl galnoDexDaoImpl, RoomDb roomDb) {
        super(roomDb);
    }

    @Override // room.SharedSqlStatement
    public final String createQuery() {
        return "update audio_history set audio_status = ? where id = ?";
    }
}
