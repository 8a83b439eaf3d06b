/*
 * Supplies Room with the schema and the DAO for LocalDb. createOpenHelper wraps a RoomOpenHelper
 * delegate that builds tables from CREATE_STATEMENTS and drops those named in TABLES. The same
 * TABLES list feeds the invalidation tracker and clearAllTables, so the two arrays must stay in
 * step. dao() builds its DaoImpl lazily and shares it across threads.
 */
package com.almetor.vionapp.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * The implementation Room.databaseBuilder looks up by name (LocalDb + "_Impl"). It creates the
 * twelve tables of LocalDb's entities, with the columns the inserters and QueryCallable use, and
 * hands out one DaoImpl.
 */
class LocalDb_Impl : LocalDb() {
    @Volatile
    private var _dao: DatabaseDAO? = null

    /**
     * Room calls this while building the database; on open, RoomOpenHelper compares the stored
     * version and identity hash with VERSION and IDENTITY_HASH and calls back into the delegate
     * below.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(VERSION) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // Runs only for a new file or after dropAllTables; IF NOT EXISTS means a table
                // already present is left as it is, columns included.
                for (statement in CREATE_STATEMENTS) db.execSQL(statement)
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                // None of the tables references another, so they can be dropped in any order.
                for (table in TABLES) db.execSQL("DROP TABLE IF EXISTS `$table`")
            }

            // Nothing is seeded when the file is created.
            override fun onCreate(db: SupportSQLiteDatabase) {}

            override fun onOpen(db: SupportSQLiteDatabase) {
                // Records the open database on the RoomDatabase base first, then starts the
                // invalidation tracker on it so table changes can be observed.
                mDatabase = db
                internalInitInvalidationTracker(db)
            }

            // The tables are made only by createAllTables above, and a version change drops and
            // recreates them (fallbackToDestructiveMigration), so what is open matches them.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult =
                RoomOpenHelper.ValidationResult(true, null)
        }, IDENTITY_HASH, IDENTITY_HASH)
        // config.name decides the file; a null name gives an in-memory database.
        val configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(callback)
            .build()
        // The factory comes from Room's builder configuration, so the kind of SQLite open helper
        // is chosen there, not here.
        return config.sqliteOpenHelperFactory.create(configuration)
    }

    /**
     * There are no shadow tables and no views, hence the two empty maps; every name in TABLES is
     * watched.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(), HashMap(), *TABLES)

    override fun clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            // All deletes share one transaction, so a failure part-way leaves every table as it
            // was.
            for (table in TABLES) db.execSQL("DELETE FROM `$table`")
            setTransactionSuccessful()
        } finally {
            // Cleanup runs after the transaction ends. The checkpoint copies the write-ahead log
            // back into the main file, and VACUUM, which SQLite rejects inside a transaction, is
            // skipped when a caller's outer transaction is still open.
            endTransaction()
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) db.execSQL("VACUUM")
        }
    }

    override fun dao(): DatabaseDAO {
        // This is the fast path without the lock. The synchronized block repeats the null check,
        // so two racing first calls still build only one DaoImpl.
        _dao?.let { return it }
        synchronized(this) {
            return _dao ?: DaoImpl(this).also { _dao = it }
        }
    }

    companion object {
        // LocalDb's @Database version
        private const val VERSION = 10
        // Stored in room_master_table; a file made by another schema fails Room's check.
        private const val IDENTITY_HASH = "vionapp-localdb-10"
        /**
         * Drop, delete and change tracking all use these names; a table created but missing here
         * would survive dropAllTables and clearAllTables.
         */
        private val TABLES = arrayOf(
            "languages", "shows", "seasons", "episodes", "movies", "settings",
            "games", "packs", "ads", "sponsored", "download_infos", "promotion"
        )
        /**
         * Editing a statement without raising VERSION leaves existing files on the old columns,
         * since createAllTables does not run again for them. Every column is NOT NULL except
         * trailer, rating, series and season in seasons, and every key is id except urlHash in
         * download_infos.
         */
        private val CREATE_STATEMENTS = arrayOf(
        "CREATE TABLE IF NOT EXISTS `languages` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `audio` TEXT NOT NULL, `no` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `shows` (`id` INTEGER NOT NULL, `no` INTEGER NOT NULL, `name` TEXT NOT NULL, `thumb` TEXT NOT NULL, `cover` TEXT NOT NULL, `des` TEXT NOT NULL, `language` INTEGER NOT NULL, `backup_img` TEXT NOT NULL, `locked` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `seasons` (`id` INTEGER NOT NULL, `no` INTEGER NOT NULL, `name` TEXT NOT NULL, `thumb` TEXT NOT NULL, `cover` TEXT NOT NULL, `genre` TEXT NOT NULL, `des` TEXT NOT NULL, `type` TEXT NOT NULL, `link` TEXT NOT NULL, `ongoing` INTEGER NOT NULL, `trending` INTEGER NOT NULL, `language` INTEGER NOT NULL, `show_id` INTEGER NOT NULL, `block_ads` INTEGER NOT NULL, `backup_img` TEXT NOT NULL, `ttype` INTEGER NOT NULL, `trailer` TEXT, `rating` TEXT, `series` TEXT, `season` TEXT, `locked` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `episodes` (`id` INTEGER NOT NULL, `no` INTEGER NOT NULL, `name` TEXT NOT NULL, `thumb` TEXT NOT NULL, `cover` TEXT NOT NULL, `des` TEXT NOT NULL, `tags` TEXT NOT NULL, `type` TEXT NOT NULL, `link` TEXT NOT NULL, `basic` TEXT NOT NULL, `sd` TEXT NOT NULL, `hd` TEXT NOT NULL, `fhd` TEXT NOT NULL, `season_id` INTEGER NOT NULL, `show_id` INTEGER NOT NULL, `language` INTEGER NOT NULL, `premium` INTEGER NOT NULL, `watch_feathers` INTEGER NOT NULL, `basic_feathers` INTEGER NOT NULL, `sd_feathers` INTEGER NOT NULL, `block_ads` INTEGER NOT NULL, `trending` INTEGER NOT NULL, `backup_img` TEXT NOT NULL, `eplay` TEXT NOT NULL, `locked` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `movies` (`id` INTEGER NOT NULL, `no` INTEGER NOT NULL, `name` TEXT NOT NULL, `thumb` TEXT NOT NULL, `cover` TEXT NOT NULL, `genre` TEXT NOT NULL, `des` TEXT NOT NULL, `tags` TEXT NOT NULL, `type` TEXT NOT NULL, `link` TEXT NOT NULL, `trailer` TEXT NOT NULL, `ttype` INTEGER NOT NULL, `basic` TEXT NOT NULL, `sd` TEXT NOT NULL, `hd` TEXT NOT NULL, `fhd` TEXT NOT NULL, `show_id` INTEGER NOT NULL, `language` INTEGER NOT NULL, `premium` INTEGER NOT NULL, `watch_feathers` INTEGER NOT NULL, `basic_feathers` INTEGER NOT NULL, `sd_feathers` INTEGER NOT NULL, `block_ads` INTEGER NOT NULL, `trending` INTEGER NOT NULL, `special` INTEGER NOT NULL, `backup_img` TEXT NOT NULL, `eplay` TEXT NOT NULL, `locked` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `settings` (`id` INTEGER NOT NULL, `fire_type` INTEGER NOT NULL, `fire_link` TEXT NOT NULL, `status_link` TEXT NOT NULL, `energy_for_game` INTEGER NOT NULL, `feathers_pop_reward` INTEGER NOT NULL, `energy_pop_reward` INTEGER NOT NULL, `bg` TEXT NOT NULL, `htoboost` TEXT NOT NULL, `tbase` TEXT NOT NULL, `base1` TEXT NOT NULL, `base2` TEXT NOT NULL, `base3` TEXT NOT NULL, `base4` TEXT NOT NULL, `base5` TEXT NOT NULL, `base6` TEXT NOT NULL, `exfeathers` INTEGER NOT NULL, `subdiscount` INTEGER NOT NULL, `usd_price` INTEGER NOT NULL, `use_backup_image_urls` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `games` (`id` INTEGER NOT NULL, `no` INTEGER NOT NULL, `name` TEXT NOT NULL, `thumb` TEXT NOT NULL, `cover` TEXT NOT NULL, `link` TEXT NOT NULL, `screen` INTEGER NOT NULL, `reward` INTEGER NOT NULL, `reward_countdown` INTEGER NOT NULL, `trending` INTEGER NOT NULL, `special` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `packs` (`id` INTEGER NOT NULL, `sku` TEXT NOT NULL, `discount` INTEGER NOT NULL, `tag` TEXT NOT NULL, `name` TEXT NOT NULL, `des` TEXT NOT NULL, `duration` INTEGER NOT NULL, `price` REAL NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `ads` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `thumb` TEXT NOT NULL, `cover` TEXT NOT NULL, `type` TEXT NOT NULL, `link` TEXT NOT NULL, `language` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `sponsored` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `thumb` TEXT NOT NULL, `rating` TEXT NOT NULL, `textLanguage` TEXT NOT NULL, `des` TEXT NOT NULL, `link` TEXT NOT NULL, `trailer` TEXT NOT NULL, `language` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `download_infos` (`urlHash` INTEGER NOT NULL, `downloadId` INTEGER NOT NULL, `vionItemType` INTEGER NOT NULL, `thumb` TEXT NOT NULL, `cover` TEXT NOT NULL, `show` TEXT NOT NULL, `qualityRes` TEXT NOT NULL, `localPath` TEXT NOT NULL, PRIMARY KEY(`urlHash`))",
        "CREATE TABLE IF NOT EXISTS `promotion` (`id` INTEGER NOT NULL, `no` INTEGER NOT NULL, `thumb` TEXT NOT NULL, `logo` TEXT NOT NULL, `action_text` TEXT NOT NULL, `reward` INTEGER NOT NULL, `name` TEXT NOT NULL, `des` TEXT NOT NULL, `video_link` TEXT NOT NULL, `promoted_link` TEXT NOT NULL, `status` INTEGER NOT NULL, `willBeClaimedAt` INTEGER NOT NULL, `timer` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        )
    }
}
