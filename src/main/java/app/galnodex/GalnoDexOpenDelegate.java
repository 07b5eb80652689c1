package app.galnodex;

import android.database.Cursor;
import android.util.Log;

import androidx.room.RoomDatabase.Callback;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.cydetro.record.audio.dao.AudioDatabase_Impl;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class GalnoDexOpenDelegate extends RoomOpenHelper.Delegate {
    /**
     * Database whose callback list this delegate reads and on which it sets the open connection.
     */
    public final AudioDatabase_Impl database;

    public GalnoDexOpenDelegate(AudioDatabase_Impl audioDatabase_Impl, int i) {
        // i is the schema version that Room's Delegate is given.
        super(i);
        this.database = audioDatabase_Impl;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase connection) {
        // Each column's type and NOT NULL flag here must match the expected Column entries in
        // onValidateSchema, or validation fails after a migration.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `audio_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `request_id` TEXT, `source` INTEGER, `language` TEXT, `title` TEXT, `audio_path` TEXT, `audio_type` TEXT, `audio_duration` INTEGER NOT NULL, `marks` TEXT, `create_time` INTEGER, `update_time` INTEGER, `audio_status` INTEGER NOT NULL, `sentence` TEXT, `json` TEXT, `keywords` TEXT, `scene` TEXT, `summary` TEXT, `trans_language` TEXT)");
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash is stored in the single row with id 42 and identifies this schema, so it must
        // change whenever the table definition changes.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b6bf3bdc5a89f157228c00c686cdaebe')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase connection) {
        // Only audio_history is dropped. The loop that follows touches each callback but calls
        // none of its hooks.
        connection.execSQL("DROP TABLE IF EXISTS `audio_history`");
        AudioDatabase_Impl audioDatabase_Impl = this.database;
        List list = audioDatabase_Impl.getCallbacks();
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ((Callback) audioDatabase_Impl.getCallbacks().get(i)).getClass();
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase connection) {
        AudioDatabase_Impl audioDatabase_Impl = this.database;
        // Each registered callback's onCreate runs in list order; a null list means none run.
        List list = audioDatabase_Impl.getCallbacks();
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ((Callback) audioDatabase_Impl.getCallbacks().get(i)).onCreate(connection);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase connection) {
        // The connection is stored on the database before invalidation tracking is set up on that
        // same connection.
        this.database.setSupportDb(connection);
        AudioDatabase_Impl audioDatabase_Impl = this.database;
        audioDatabase_Impl.getClass();
        // The invalidation tracker sets itself up once per tracker (a temp modification-log table,
        // memory temp storage, recursive triggers and the reset statement); a second open only
        // logs.
        audioDatabase_Impl.internalInitInvalidationTracker(connection);
        List list = this.database.getCallbacks();
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ((Callback) this.database.getCallbacks().get(i)).getClass();
            }
        }
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase connection) {
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase connection) {
        ArrayList listBuilder = new ArrayList();
        // All trigger names are collected and the cursor is closed before any DROP runs, so no
        // statement runs while the query cursor is still open.
        Closeable prepareStatement = connection.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            Cursor cursor = (Cursor) prepareStatement;
            while (cursor.moveToNext()) {
                listBuilder.add(cursor.getString(0));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(prepareStatement, th);
            }
        }
        // On success the cursor is closed with no cause; on failure, the catch block closes it
        // with the error attached and then rethrows.
        CloseableKt.closeFinally(prepareStatement, null);
        Iterator it = listBuilder.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            Intrinsics.checkNotNullExpressionValue(str, "triggerName");
            // The prefix match is case-sensitive, and only triggers with this prefix are dropped.
            if (StringsKt.startsWith(str, "room_fts_content_sync_", false)) {
                connection.execSQL("DROP TRIGGER IF EXISTS ".concat(str));
            }
        }
    }

    @Override
    public final ValidationResult onValidateSchema(SupportSQLiteDatabase connection) {
        // Expected schema with 18 columns. id is primary-key position 1 and NOT NULL, and
        // audio_duration and audio_status are also NOT NULL. The final argument marks each column
        // as coming from the entity (1), while columns read from the database use 2.
        HashMap hashMap = new HashMap(18);
        hashMap.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        hashMap.put("request_id", new Column("request_id", "TEXT", false, 0, null, 1));
        hashMap.put("source", new Column("source", "INTEGER", false, 0, null, 1));
        hashMap.put("language", new Column("language", "TEXT", false, 0, null, 1));
        hashMap.put("title", new Column("title", "TEXT", false, 0, null, 1));
        hashMap.put("audio_path", new Column("audio_path", "TEXT", false, 0, null, 1));
        hashMap.put("audio_type", new Column("audio_type", "TEXT", false, 0, null, 1));
        hashMap.put("audio_duration", new Column("audio_duration", "INTEGER", true, 0, null, 1));
        hashMap.put("marks", new Column("marks", "TEXT", false, 0, null, 1));
        hashMap.put("create_time", new Column("create_time", "INTEGER", false, 0, null, 1));
        hashMap.put("update_time", new Column("update_time", "INTEGER", false, 0, null, 1));
        hashMap.put("audio_status", new Column("audio_status", "INTEGER", true, 0, null, 1));
        hashMap.put("sentence", new Column("sentence", "TEXT", false, 0, null, 1));
        hashMap.put("json", new Column("json", "TEXT", false, 0, null, 1));
        hashMap.put("keywords", new Column("keywords", "TEXT", false, 0, null, 1));
        hashMap.put("scene", new Column("scene", "TEXT", false, 0, null, 1));
        hashMap.put("summary", new Column("summary", "TEXT", false, 0, null, 1));
        hashMap.put("trans_language", new Column("trans_language", "TEXT", false, 0, null, 1));
        // The expected table has no foreign keys and no indices, so any found on the live table
        // cause a mismatch.
        TableInfo tableInfo = new TableInfo("audio_history", hashMap, new HashSet(0), new HashSet(0));

        // Columns as found in the database
        Map columns;
        Closeable prepareStatement = connection.query("PRAGMA table_info(`audio_history`)");
        try {
            Cursor cursor = (Cursor) prepareStatement;
            // A result with no columns means the table does not exist; the empty map then cannot
            // equal the 18 expected columns.
            if (cursor.getColumnCount() <= 0) {
                columns = MapsKt.emptyMap();
            } else {
                int columnIndex = cursor.getColumnIndex("name");
                int columnIndex2 = cursor.getColumnIndex("type");
                int columnIndex3 = cursor.getColumnIndex("notnull");
                int columnIndex4 = cursor.getColumnIndex("pk");
                int columnIndex5 = cursor.getColumnIndex("dflt_value");
                LinkedHashMap mapBuilder = new LinkedHashMap();
                while (cursor.moveToNext()) {
                    String string = cursor.getString(columnIndex);
                    String string2 = cursor.getString(columnIndex2);
                    boolean z = cursor.getInt(columnIndex3) != 0;
                    int i = cursor.getInt(columnIndex4);
                    String string3 = cursor.getString(columnIndex5);
                    Intrinsics.checkNotNullExpressionValue(string, "name");
                    Intrinsics.checkNotNullExpressionValue(string2, "type");
                    mapBuilder.put(string, new Column(string, string2, z, i, string3, 2));
                }
                columns = mapBuilder;
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(prepareStatement, th);
            }
        }
        CloseableKt.closeFinally(prepareStatement, null);

        // Foreign keys, grouped by id from the rows sorted by sequence
        LinkedHashSet foreignKeys;
        // foreign_key_list returns one row per from/to column pair, so a key on several columns
        // spans several rows that share an id.
        Closeable prepareStatement2 = connection.query("PRAGMA foreign_key_list(`audio_history`)");
        try {
            Cursor cursor2 = (Cursor) prepareStatement2;
            int columnIndex6 = cursor2.getColumnIndex("id");
            int columnIndex7 = cursor2.getColumnIndex("seq");
            int columnIndex8 = cursor2.getColumnIndex("table");
            int columnIndex9 = cursor2.getColumnIndex("on_delete");
            int columnIndex10 = cursor2.getColumnIndex("on_update");
            int columnIndex11 = cursor2.getColumnIndex("id");
            int columnIndex12 = cursor2.getColumnIndex("seq");
            int columnIndex13 = cursor2.getColumnIndex("from");
            int columnIndex14 = cursor2.getColumnIndex("to");
            ArrayList listBuilder = new ArrayList();
            while (cursor2.moveToNext()) {
                int i = cursor2.getInt(columnIndex11);
                int i1 = cursor2.getInt(columnIndex12);
                String string = cursor2.getString(columnIndex13);
                Intrinsics.checkNotNullExpressionValue(string, "cursor.getString(fromColumnIndex)");
                String string1 = cursor2.getString(columnIndex14);
                Intrinsics.checkNotNullExpressionValue(string1, "cursor.getString(toColumnIndex)");
                listBuilder.add(new ForeignKeyWithSequence(i, i1, string, string1));
            }
            Iterable sortedKeys;
            // Rows are sorted by id and then by seq through ForeignKeyWithSequence.compareTo, so
            // each key's column pairs come out in their declared order.
            if (listBuilder.size() <= 1) {
                sortedKeys = CollectionsKt.toList(listBuilder);
            } else {
                Object[] array = listBuilder.toArray(new Comparable[0]);
                Comparable[] comparableArr = (Comparable[]) array;
                if (comparableArr.length > 1) {
                    Arrays.sort(comparableArr);
                }
                sortedKeys = ArraysKt.asList(array);
            }
            // The cursor is rewound so the rows can be read a second time, this time to build the
            // keys.
            cursor2.moveToPosition(-1);
            foreignKeys = new LinkedHashSet();
            while (cursor2.moveToNext()) {
                // Only the seq 0 row of each key creates a ForeignKey, so a key spread over
                // several rows is added once.
                if (cursor2.getInt(columnIndex7) != 0) {
                    continue;
                }
                int id = cursor2.getInt(columnIndex6);
                ArrayList<String> fromColumns = new ArrayList<>();
                ArrayList<String> toColumns = new ArrayList<>();
                ArrayList<ForeignKeyWithSequence> matching = new ArrayList<>();
                // Example: rows (id 0, seq 0, a to x) and (id 0, seq 1, b to y) give one key with
                // from [a, b] and to [x, y].
                for (Object obj : sortedKeys) {
                    if (((ForeignKeyWithSequence) obj).id == id) {
                        matching.add((ForeignKeyWithSequence) obj);
                    }
                }
                for (ForeignKeyWithSequence foreignKeyWithSequence : matching) {
                    fromColumns.add(foreignKeyWithSequence.from);
                    toColumns.add(foreignKeyWithSequence.to);
                }
                String string = cursor2.getString(columnIndex8);
                Intrinsics.checkNotNullExpressionValue(string, "cursor.getString(tableColumnIndex)");
                String string1 = cursor2.getString(columnIndex9);
                Intrinsics.checkNotNullExpressionValue(string1, "cursor.getString(onDeleteColumnIndex)");
                String string2 = cursor2.getString(columnIndex10);
                Intrinsics.checkNotNullExpressionValue(string2, "cursor.getString(onUpdateColumnIndex)");
                foreignKeys.add(new ForeignKey(string, string1, string2, fromColumns, toColumns));
            }
        } catch (Throwable th2) {
            try {
                throw th2;
            } finally {
                CloseableKt.closeFinally(prepareStatement2, th2);
            }
        }
        CloseableKt.closeFinally(prepareStatement2, null);

        // Indices; null when the index info cannot be read
        LinkedHashSet indices;
        Closeable prepareStatement3 = connection.query("PRAGMA index_list(`audio_history`)");
        try {
            Cursor cursor3 = (Cursor) prepareStatement3;
            int columnIndex15 = cursor3.getColumnIndex("name");
            int columnIndex16 = cursor3.getColumnIndex("origin");
            int columnIndex17 = cursor3.getColumnIndex("unique");
            if (columnIndex15 == -1 || columnIndex16 == -1 || columnIndex17 == -1) {
                indices = null;
            } else {
                indices = new LinkedHashSet();
                while (cursor3.moveToNext()) {
                    // Only origin "c" indexes, those made by CREATE INDEX, are compared. Automatic
                    // indexes for UNIQUE or PRIMARY KEY constraints are skipped.
                    if (!Intrinsics.areEqual("c", cursor3.getString(columnIndex16))) {
                        continue;
                    }
                    String string4 = cursor3.getString(columnIndex15);
                    boolean z2 = cursor3.getInt(columnIndex17) == 1;
                    Intrinsics.checkNotNullExpressionValue(string4, "name");
                    Closeable prepareStatement4 = connection.query("PRAGMA index_xinfo(`" + string4 + "`)");
                    Index index;
                    try {
                        Cursor cursor4 = (Cursor) prepareStatement4;
                        int columnIndex18 = cursor4.getColumnIndex("seqno");
                        int columnIndex19 = cursor4.getColumnIndex("cid");
                        int columnIndex20 = cursor4.getColumnIndex("name");
                        int columnIndex21 = cursor4.getColumnIndex("desc");
                        // Missing info columns make this one index unreadable.
                        if (columnIndex18 == -1 || columnIndex19 == -1 || columnIndex20 == -1 || columnIndex21 == -1) {
                            index = null;
                        } else {
                            // Both maps are keyed by seqno, so column names and their sort orders
                            // come out in index order whatever order the rows arrive in.
                            TreeMap treeMap = new TreeMap();
                            TreeMap treeMap2 = new TreeMap();
                            while (cursor4.moveToNext()) {
                                // A negative cid marks the rowid or an expression entry that
                                // index_xinfo also lists, so only real table columns are kept.
                                if (cursor4.getInt(columnIndex19) >= 0) {
                                    int i2 = cursor4.getInt(columnIndex18);
                                    String string5 = cursor4.getString(columnIndex20);
                                    String str = cursor4.getInt(columnIndex21) > 0 ? "DESC" : "ASC";
                                    Integer valueOf = Integer.valueOf(i2);
                                    Intrinsics.checkNotNullExpressionValue(string5, "columnName");
                                    treeMap.put(valueOf, string5);
                                    treeMap2.put(Integer.valueOf(i2), str);
                                }
                            }
                            Collection values = treeMap.values();
                            Intrinsics.checkNotNullExpressionValue(values, "columnsMap.values");
                            List list = CollectionsKt.toList(values);
                            Collection values2 = treeMap2.values();
                            Intrinsics.checkNotNullExpressionValue(values2, "ordersMap.values");
                            List list2 = CollectionsKt.toList(values2);
                            index = new Index(string4, z2, list, list2);
                        }
                    } catch (Throwable th3) {
                        try {
                            throw th3;
                        } finally {
                            CloseableKt.closeFinally(prepareStatement4, th3);
                        }
                    }
                    CloseableKt.closeFinally(prepareStatement4, null);
                    // A single unreadable index makes the whole index set null and stops the scan.
                    if (index == null) {
                        indices = null;
                        break;
                    }
                    indices.add(index);
                }
            }
        } catch (Throwable th4) {
            try {
                throw th4;
            } finally {
                CloseableKt.closeFinally(prepareStatement3, th4);
            }
        }
        CloseableKt.closeFinally(prepareStatement3, null);

        TableInfo tableInfo2 = new TableInfo("audio_history", columns, foreignKeys, indices);
        // The two descriptions are compared as a whole; on a mismatch, both are printed in the
        // failure message.
        if (tableInfo.equals(tableInfo2)) {
            return new ValidationResult(true, null);
        }
        return new ValidationResult(false, "audio_history(com.cydetro.record.audio.dao.AudioEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfo2);
    }

    /**
     * One row of PRAGMA foreign_key_list: the key id, the column's sequence within the key and the
     * from/to column pair; rows sort by id, then by sequence.
     */
    static final class ForeignKeyWithSequence implements Comparable<ForeignKeyWithSequence> {
        final int id;
        final int sequence;
        final String from;
        final String to;

        ForeignKeyWithSequence(int id, int sequence, String from, String to) {
            this.id = id;
            this.sequence = sequence;
            this.from = from;
            this.to = to;
        }

        @Override
        public int compareTo(ForeignKeyWithSequence other) {
            // Example: (id 0, seq 1) compared with (id 0, seq 0) has equal ids, so 1 - 0 = 1 and
            // it sorts after.
            int idCmp = this.id - other.id;
            return idCmp == 0 ? this.sequence - other.sequence : idCmp;
        }
    }
}
