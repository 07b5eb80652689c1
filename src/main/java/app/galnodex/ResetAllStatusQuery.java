package app.galnodex;

import room.RoomDb;
import room.SharedSqlStatement;

/**
 * Moves every row with status 1 back to status 0.
 */
public final class ResetAllStatusQuery extends SharedSqlStatement {
    public ResetAllStatusQuery(GalnoDexDaoImpl galnoDexDaoImpl, RoomDb roomDb) {
        super(roomDb);
    }

    @Override // room.SharedSqlStatement
    public final String createQuery() {
        return "update audio_history set audio_status = 0 where audio_status = 1";
    }
}
