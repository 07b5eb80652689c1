package com.cydetro.record.audio.dao;

import app.galnodex.GalnoDexDao;
import app.galnodex.GalnoDexDaoImpl;
import app.galnodex.GalnoDexOpenDelegate;

import room.TableChangeTracker;
import room.SchemaOpenCallback;
import room.DatabaseSettings;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import migration.SchemaMigration;

import sqlite.HelperConfigBuilder;
import sqlite.HelperConfig;
import sqlite.DatabaseHelper;

/**
 * Database with the single tracked table "audio_history"; the open delegate is built for schema
 * version 3.
 */
public final class AudioDatabase_Impl extends AudioDatabase {

    public volatile GalnoDexDaoImpl audioDaoInstance;
    @Override
    public final DatabaseHelper createOpenHelper(DatabaseSettings config) {
        final GalnoDexOpenDelegate _openCallback = new GalnoDexOpenDelegate(this, 3);
        // The two hash strings are schema identity checks passed to the open callback; they must
        // change together with the schema.
        final SchemaOpenCallback _helper = new SchemaOpenCallback(config, _openCallback,
                "b6bf3bdc5a89f157228c00c686cdaebe", "0d87e010f8e3e0104cf96b786138e6cd");
        Context context = config.context;
        final HelperConfigBuilder builder = new HelperConfigBuilder(context);
        builder.name = config.name;
        // The two false flags are passed straight to the helper configuration.
        final HelperConfig _configuration = new HelperConfig(builder.context, builder.name, _helper, false, false);
        return config.openHelperFactory.create(_configuration);
    }

    @Override
    public final TableChangeTracker createInvalidationTracker() {
        // No shadow tables or views, so the change tracker watches only audio_history.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new TableChangeTracker(this, _shadowTablesMap, _viewTables, "audio_history");
    }

    @Override
    public final GalnoDexDao galnoDexDao() {
        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // recheck under the lock ensures only one DAO is created.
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
    public final Set getRequiredAutoMigrationSpecs() {
        // No automatic migrations or their specs are declared; any schema change needs an explicit
        // migration.
        return new HashSet<>();
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        return Arrays.asList(new SchemaMigration[0]);
    }

    @Override
    public final Map getRequiredTypeConverters() {
        final HashMap _typeConvertersMap = new HashMap<>();
        // The DAO needs no type converters.
        _typeConvertersMap.put(GalnoDexDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }
}
