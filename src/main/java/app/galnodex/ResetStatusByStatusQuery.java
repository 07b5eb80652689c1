package app.galnodex;

import room.RoomDb;
import room.SharedSqlStatement;

/**
 * Moves every row with the bound status back to status 0.
 */
public final class ResetStatusByStatusQuery extends SharedSqlStatement {
    public ResetStatusByStatusQuery(GalnoDexDaoImpl galnoDexDaoImpl, RoomDb roomDb) {
        super(roomDb);
    }

    @Override // room.SharedSqlStatement
    public final String createQuery() {
        return "update audio_history set audio_status = 0 where audio_status = ?";
    }
}
