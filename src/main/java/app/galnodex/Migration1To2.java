/*
 * Moves the audio_history schema from version 1 to 2 by adding the scene, summary and
 * trans_language text columns. It then rewrites each non-blank marks value from comma-separated
 * text into a JSON array of whole numbers; rows where no number can be read keep their old text.
 */
package app.galnodex;

import kotlin.io.CloseableKt;
import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.text.StringsKt;

public final class Migration1To2 extends Migration {
    public Migration1To2() {
        super(1, 2);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        // The DAO looks up these three columns by name and throws when any is missing, so they
        // must exist before any read.
        database.execSQL("ALTER TABLE audio_history ADD COLUMN scene TEXT");
        database.execSQL("ALTER TABLE audio_history ADD COLUMN summary TEXT");
        database.execSQL("ALTER TABLE audio_history ADD COLUMN trans_language TEXT");

        // 将旧 marks 字段（英文逗号分隔）转成 JSON 数组字符串。
        Cursor cursor = database.query("SELECT id, marks FROM audio_history");
        Throwable failure = null;
        try {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                String raw = cursor.getString(1);
                if (raw == null || StringsKt.isBlank(raw)) {
                    continue;
                }

                // Example: " 12, 3.7,abc, ,40" splits into five pieces; trimming drops the blank
                // one, 3.7 fails as a long and becomes 3 through the double path, abc is dropped,
                // giving [12,3,40].
                List<String> parts = StringsKt.split(raw, new char[]{','}, false, 0);
                List<String> normalized = new ArrayList<>();
                for (String part : parts) {
                    String trimmed = StringsKt.trim((CharSequence) part).toString();
                    if (trimmed.length() > 0) {
                        normalized.add(trimmed);
                    }
                }

                List<Long> marks = new ArrayList<>();
                for (String value : normalized) {
                    Long lv = StringsKt.toLongOrNull(value);
                    if (lv == null) {
                        Double dv = null;
                        try {
                            dv = StringsKt.toDoubleOrNull(value);
                        } catch (NumberFormatException ignored) {
                            dv = null;
                        }
                        if (dv != null) {
                            lv = (long) dv.doubleValue();
                        }
                    }
                    if (lv != null) {
                        marks.add(lv);
                    }
                }

                if (!marks.isEmpty()) {
                    StringBuilder builder = new StringBuilder();
                    builder.append('[');
                    // The brackets are written by hand, so prefix and postfix are empty; a limit
                    // of -1 means no cut-off, so the "..." marker is never written.
                    CollectionsKt.joinTo(marks, builder, ",", "", "", -1, "...", null);

                    String json = builder.append(']').toString();
                    ContentValues values = new ContentValues();
                    values.put("marks", json);
                    // Conflict algorithm 0 is SQLiteDatabase.CONFLICT_NONE; the row is matched by
                    // the id read from the cursor.
                    database.update("audio_history", 0, values, "id=?", new String[]{String.valueOf(id)});
                }
            }
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            // Closes the cursor and attaches any error from closing to the rethrown failure
            // instead of replacing it.
            CloseableKt.closeFinally(cursor, failure);
        }
    }
}
