/*
 * Room database implementation backed by one table, audio_history, and one lazily created DAO.
 * createOpenHelper hands a GalnoDexOpenDelegate to a RoomOpenHelper, and the database's
 * sqliteOpenHelperFactory builds the real helper from that. While the database opens, the delegate
 * calls back into setSupportDb, internalInitInvalidationTracker and getCallbacks. The invalidation
 * tracker watches only audio_history.
 */
package com.cydetro.record.audio.dao;

import app.galnodex.GalnoDexDao;
import app.galnodex.GalnoDexDaoImpl;
import app.galnodex.GalnoDexOpenDelegate;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase.Callback;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AudioDatabase_Impl extends AudioDatabase {

    /**
     * Volatile, so the unlocked first read in audioDao sees either null or a fully built instance.
     */
    public volatile GalnoDexDaoImpl audioDaoInstance;

    /**
     * The callbacks added on the builder, read by the open delegate.
     */
    public final List<? extends Callback> getCallbacks() {
        return mCallbacks;
    }

    /**
     * Opened to the open delegate, which sets the invalidation tracker up on each open.
     */
    @Override
    public final void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }

    /**
     * Stores the opened connection; the open delegate calls it before the callbacks run.
     */
    public final void setSupportDb(SupportSQLiteDatabase db) {
        mDatabase = db;
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate is given this database so it can call the public hooks above while the
        // database opens.
        final GalnoDexOpenDelegate _openCallback = new GalnoDexOpenDelegate(this, 3);
        // RoomOpenHelper compares these hash strings with the identity hash stored in the database
        // file when it opens.
        final RoomOpenHelper _helper = new RoomOpenHelper(config, _openCallback,
                "b6bf3bdc5a89f157228c00c686cdaebe", "0d87e010f8e3e0104cf96b786138e6cd");
        Context context = config.context;
        final SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(context);
        builder.name(config.name);
        final SupportSQLiteOpenHelper.Configuration _configuration = new SupportSQLiteOpenHelper.Configuration(context, config.name, _helper, false, false);
        // The configuration passed to the factory names the database file and carries the Room
        // helper as its callback.
        return config.sqliteOpenHelperFactory.create(_configuration);
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // No shadow tables or views are registered, so the tracker reports changes to
        // audio_history only.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "audio_history");
    }

    @Override
    public final GalnoDexDao audioDao() {
        // Double-checked locking. The outer check skips the lock once the DAO exists, and the
        // check inside the lock stops two threads from each creating an instance.
        if (audioDaoInstance != null) {
            return audioDaoInstance;
        } else {
            synchronized(this) {
                if(audioDaoInstance == null) {
                    audioDaoInstance = new GalnoDexDaoImpl(this);
                }
                return audioDaoInstance;
            }
        }
    }

    @Override
    public final void clearAllTables() {
        // Fails on the main thread, because the delete and VACUUM below block on disk I/O.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete goes through the database's own begin and end transaction calls rather
            // than calling the SQLite handle directly.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `audio_history`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM run in finally, after endTransaction, so they run even if
            // the delete threw. VACUUM is skipped while a transaction is still open, because
            // SQLite refuses VACUUM inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are required, and getAutoMigrations below returns an empty list.
        return new HashSet<>();
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // The DAO class maps to an empty list, meaning it needs no type converters.
        _typeConvertersMap.put(GalnoDexDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }
}
