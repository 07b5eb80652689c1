package app.galnodex;

import app.BaseApplication;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

// Fills in the example audio's path for row 1 when it is missing or blank.
public final class Migration2To3 extends Migration {
    public Migration2To3() {
        super(2, 3);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        // Touches only row 1, and only when its path is NULL or whitespace, so a stored path is
        // never overwritten and running the migration again changes nothing.
        database.execSQL(
                "UPDATE audio_history SET audio_path = ? WHERE id = 1 AND (audio_path IS NULL OR TRIM(audio_path) = '')",
                new String[]{BaseApplication.getInstance().getExternalFilesDir("audio") + "/example.mp3"}
        );
    }
}
