/*
 * Declares the Room database of twelve entity tables and hands out one shared instance per
 * process, built on the first request. getDao goes through getDatabase, so the first call to
 * either one builds the database.
 */
package com.almetor.vionapp.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.almetor.vionapp.repository.Ad
import com.almetor.vionapp.repository.DownloadInfo
import com.almetor.vionapp.repository.Episode
import com.almetor.vionapp.repository.Game
import com.almetor.vionapp.repository.Language
import com.almetor.vionapp.repository.Movie
import com.almetor.vionapp.repository.Pack
import com.almetor.vionapp.repository.Promotion
import com.almetor.vionapp.repository.Season
import com.almetor.vionapp.repository.Settings
import com.almetor.vionapp.repository.Show
import com.almetor.vionapp.repository.Sponsored

/**
 * Because the builder below falls back to destructive migration, raising version 10 without a
 * Migration drops and recreates every table and loses all stored rows, including download infos
 * and promotion statuses.
 */
@Database(
    entities = [
        Language::class,
        Show::class,
        Season::class,
        Episode::class,
        Movie::class,
        Settings::class,
        Game::class,
        Pack::class,
        Ad::class,
        Sponsored::class,
        DownloadInfo::class,
        Promotion::class
    ],
    version = 10, exportSchema = false
)
@TypeConverters(
    DaoHelpers::class,
    DaoHelpers::class,
    DaoHelpers::class,
    DaoHelpers::class,
    DaoHelpers::class,
    DaoHelpers::class,
    DaoHelpers::class,
    DaoHelpers::class,
    DaoHelpers::class,
    DaoHelpers::class,
    DaoHelpers::class,
    DaoHelpers::class
)
abstract class LocalDb : RoomDatabase() {
    abstract fun dao(): DatabaseDAO

    companion object {
        private lateinit var instance: LocalDb
        fun getDao(context: Context): DatabaseDAO {
            return getDatabase(context).dao()
        }

        /**
         * Synchronized so that two threads asking at once cannot build two instances; every call
         * takes the lock, even after the first.
         */
        @Synchronized
        fun getDatabase(context: Context): LocalDb {
            if (!::instance.isInitialized) {
                // Built from applicationContext so that the shared instance does not keep a passed
                // Activity alive.
                instance = Room.databaseBuilder(
                    context.applicationContext,
                    LocalDb::class.java,
                    "LocalDb",
                ).fallbackToDestructiveMigration()
                    .build()
            }
            return instance
        }
    }
}
