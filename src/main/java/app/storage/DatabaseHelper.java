/*
 * Single shared SQLite helper for log storage that creates three tables: log, failedLog and
 * pageLog. failedLog adds a count, retry times, a retry date and JSON extras to each row. The
 * database file name comes from the global log config, and getInstance builds the helper once
 * under the class lock from the application context.
 */
package app.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import logstats.LogGlobals;

public final class DatabaseHelper extends SQLiteOpenHelper {
    public static DatabaseHelper instance;

    private DatabaseHelper(Context context) {
        // Schema version 2; raising this number makes SQLiteOpenHelper call onUpgrade on existing
        // databases.
        super(context, LogGlobals.getLogConfig().config.databaseName, null , 2);
    }

    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public final void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("CREATE TABLE log(_id INTEGER PRIMARY KEY AUTOINCREMENT, logContent TEXT, logServer TEXT )");
        sqLiteDatabase.execSQL("CREATE TABLE failedLog(_id INTEGER PRIMARY KEY AUTOINCREMENT, logContent TEXT, logCount INTEGER, logServer TEXT, logRetryTimes INTEGER, logRetryDate TEXT, extras TEXT )");
        sqLiteDatabase.execSQL("CREATE TABLE pageLog(_id INTEGER PRIMARY KEY AUTOINCREMENT, pageName TEXT, startTime TEXT, endTime TEXT, logServer TEXT, params TEXT )");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // An upgrade drops all three tables, discarding every stored row, and onCreate then
        // recreates them empty.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS log");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS failedLog");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS pageLog");
        onCreate(sqLiteDatabase);
    }
}
