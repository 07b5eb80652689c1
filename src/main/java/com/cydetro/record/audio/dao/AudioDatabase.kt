/*
 * Declares a Room database exposing one DAO and holds one shared instance of it, opened on the
 * file audio_history.db with main-thread queries allowed, an added callback and two migrations.
 */
package com.cydetro.record.audio.dao

import app.BaseApplication
import app.galnodex.GalnoDexDao
import app.galnodex.ExampleDataCallback
import app.galnodex.Migration1To2
import app.galnodex.Migration2To3
import androidx.room.Room
import androidx.room.RoomDatabase

abstract class AudioDatabase  : RoomDatabase(){

    abstract fun audioDao(): GalnoDexDao

    companion object {

        /**
         * Built when the companion first loads, so the application object must already exist then.
         */
        @JvmField
        val instance: AudioDatabase = Room.databaseBuilder(

                BaseApplication.getInstance(),
                AudioDatabase::class.java,
                "audio_history.db"
            ).allowMainThreadQueries()
                .addCallback(ExampleDataCallback())
                .addMigrations(Migration1To2())
                .addMigrations(Migration2To3())
                .build()

    }

}
