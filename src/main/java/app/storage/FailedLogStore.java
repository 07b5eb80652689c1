/*
 * Stores log entries in the failedLog table and reads back those that are due again. saveFailedLog
 * flattens one LogEntry into a row, serializing the server and extras to JSON. loadFailedLogs
 * reads up to five due rows, rebuilds LogEntry objects from them and deletes those rows in the
 * same transaction, so each row is returned at most once. Both methods print exceptions and
 * swallow them instead of throwing.
 */
package app.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.typetoken.TypeToken;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import logstats.LogGlobals;

import model.LogEntry;
import model.LogServer;

import util.Clock;
import util.ServerSerializer;

public final class FailedLogStore {

    public final Context context;

    public FailedLogStore(Context context) {
        this.context = context;
    }

    public final void saveFailedLog(LogEntry logEntry) {
        // A null entry is ignored and no row is written.
        if (logEntry == null) {
            return;
        }
        try {
            ContentValues contentvalues = new ContentValues();
            contentvalues.put("logContent", logEntry.content);
            contentvalues.put("logServer", ServerSerializer.serialize(LogServer.class, logEntry.server));
            contentvalues.put("logRetryTimes", Integer.valueOf(logEntry.retryTimes));
            contentvalues.put("logRetryDate", logEntry.retryDate);
            contentvalues.put("logCount", Integer.valueOf(logEntry.count));
            Gson jsonCodec = new Gson();
            Map extras = logEntry.extras;
            // Extras are written with the Map<String, Object> token; loadFailedLogs reads them
            // back with the Map<String, String> token.
            contentvalues.put("extras", jsonCodec.toJson(extras, (new ExtrasMapToken(this)).type));
            SQLiteDatabase sqLiteDatabase = DatabaseHelper.getInstance(context).getWritableDatabase();
            sqLiteDatabase.insert("failedLog", null, contentvalues);
        } catch (Exception exception) {
            // Any failure, including a database error, is printed, and the entry is dropped
            // without the caller being told.
            exception.printStackTrace();
        }
    }

    public final ArrayList<LogEntry> loadFailedLogs() {
        ArrayList<LogEntry> resultList = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = null;
        try {
            // Opened writable because the rows read here are deleted in the same transaction.
            sqLiteDatabase = DatabaseHelper.getInstance(context).getWritableDatabase();
            sqLiteDatabase.beginTransaction();
            // Selects at most 5 rows whose retry date is earlier than now, or equal to now with
            // fewer retries than the configured maximum. Example: with maxRetries 3, a row dated
            // now with logRetryTimes 2 qualifies and one with 3 does not, while a row with an
            // earlier date qualifies whatever its count.
            String sql = String.format(Locale.US, "select * from failedLog where _id > %d and (logRetryDate < '%s' or (logRetryDate = '%s' and logRetryTimes < %d )) limit %d ", Integer.valueOf(0), Clock.now(), Clock.now(), Integer.valueOf(LogGlobals.getLogConfig().config.maxRetries), Integer.valueOf(5));
            Cursor cursor = sqLiteDatabase.rawQuery(sql, null);
            // With no matching rows nothing is deleted, and the transaction ends without being
            // marked successful, which leaves the table unchanged.
            if (cursor != null && cursor.getCount() > 0) {
                LogEntry logEntry;
                StringBuilder stringbuilder = new StringBuilder();
                stringbuilder.append("(");
                try {
                    while (cursor.moveToNext()) {
                        // Builds an SQL id list; isLast leaves out the trailing comma, so ids 4, 7
                        // and 9 become (4,7,9).
                        stringbuilder.append(cursor.getInt(cursor.getColumnIndex("_id")));
                        if (!cursor.isLast()) {
                            stringbuilder.append(",");
                        }
                        logEntry = new LogEntry();
                        logEntry.content = cursor.getString(cursor.getColumnIndex("logContent"));
                        logEntry.retryDate = cursor.getString(cursor.getColumnIndex("logRetryDate"));
                        logEntry.retryTimes = cursor.getInt(cursor.getColumnIndex("logRetryTimes"));
                        String logServerJson = cursor.getString(cursor.getColumnIndex("logServer"));
                        LogServer logServer;
                        try {
                            // A server that fails to parse leaves the entry with a null server
                            // instead of dropping the entry.
                            logServer = (LogServer) (new Gson()).fromJson(logServerJson, LogServer.class);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            logServer = null;
                        }
                        logEntry.server = logServer;
                        logEntry.count = cursor.getInt(cursor.getColumnIndex("logCount"));
                        Gson jsonCodec = new Gson();
                        String extrasJson = cursor.getString(cursor.getColumnIndex("extras"));
                        TypeToken extrasType = TypeToken.forType((new StringMapToken(this)).type);
                        logEntry.extras = (Map) jsonCodec.fromJson(extrasJson, extrasType.type);
                        resultList.add(logEntry);
                    }
                    stringbuilder.append(")");
                } finally {
                    cursor.close();
                }
                // Deletes exactly the rows just read, so a later call does not return them again.
                sqLiteDatabase.execSQL( "delete from failedLog where _id in " + stringbuilder);
                // Marks the transaction successful, so the delete is committed when endTransaction
                // runs; if anything before this throws, the delete is rolled back and the rows
                // stay.
                sqLiteDatabase.setTransactionSuccessful();
            } else if (cursor != null) {
                cursor.close();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            // On failure the partial list is discarded, so the caller gets either every row that
            // was read or none.
            resultList.clear();
        } finally {
            // inTransaction guards against ending a transaction when getWritableDatabase or
            // beginTransaction failed.
            if (sqLiteDatabase != null && sqLiteDatabase.inTransaction()) {
                sqLiteDatabase.endTransaction();
            }
        }
        return resultList;
    }
}
