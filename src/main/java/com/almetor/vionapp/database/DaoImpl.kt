package com.almetor.vionapp.database

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.withTransaction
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

@Suppress("UNCHECKED_CAST")
class DaoImpl(val db: RoomDatabase) : DatabaseDAO {
    val showAdapter = DatabaseEntityInserter(db, 3)
    val seasonAdapter = DatabaseEntityInserter(db, 4)
    val episodeAdapter = DatabaseEntityInserter(db, 5)
    val movieAdapter = DatabaseEntityInserter(db, 6)
    val languageAdapter = DatabaseEntityInserter(db, 7)
    val gameAdapter = DatabaseEntityInserter(db, 8)
    val settingsAdapter = DatabaseEntityInserter(db, 9)
    val packAdapter = DatabaseEntityInserter(db, 10)
    val adAdapter = DatabaseEntityInserter(db, 11)
    val sponsoredAdapter = DatabaseEntityInserter(db, 0)
    val downloadInfoAdapter = DatabaseEntityInserter(db, 1)
    val promotionAdapter = DatabaseEntityInserter(db, 2)
    val trendingAdapter = PromotionUpdateAdapter(db)
    val showDeleter = DeleteTableStatement(db, 0)
    val seasonDeleter = DeleteTableStatement(db, 1)
    val episodeDeleter = DeleteTableStatement(db, 2)
    val movieDeleter = DeleteTableStatement(db, 3)
    val languageDeleter = DeleteTableStatement(db, 4)
    val gameDeleter = DeleteTableStatement(db, 5)
    val settingsDeleter = DeleteTableStatement(db, 6)
    val packDeleter = DeleteTableStatement(db, 7)
    val adDeleter = DeleteTableStatement(db, 8)
    val sponsoredDeleter = DeleteTableStatement(db, 9)
    val downloadInfoDeleter = DeleteTableStatement(db, 10)
    val promotionDeleter = DeleteTableStatement(db, 11)
    /**
     * Pages unlocked shows in `no` order, so limit 20 with offset 40 returns rows 41 to 60. Rows
     * whose locked is NULL are also left out, since NULL != 1 is not true in SQL.
     */
    override suspend fun getShows(language: Int, limit: Int, offset: Int): List<Show> {
        val statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM shows where language=? AND locked != 1 ORDER BY no ASC LIMIT ? OFFSET ?", 3)
        statement.bindLong(1, language.toLong())
        statement.bindLong(2, limit.toLong())
        statement.bindLong(3, offset.toLong())
        // false runs the read outside a transaction. The cancellation signal lets a cancelled
        // coroutine abort the query.
        return CoroutinesRoom.execute(db, false, androidx.room.util.DBUtil.createCancellationSignal(), QueryCallable(this, statement, 5)) as List<Show>
    }

    /**
     * Returns null when no row has this id.
     */
    override suspend fun getEpisode(id: Int): Episode? {
        val statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM episodes where id=?", 1)
        statement.bindLong(1, id.toLong())
        return CoroutinesRoom.execute(db, false, androidx.room.util.DBUtil.createCancellationSignal(), QueryCallable(this, statement, 13)) as Episode?
    }

    override suspend fun getShow(id: Int): Show? {
        val statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM shows where id=?", 1)
        statement.bindLong(1, id.toLong())
        return CoroutinesRoom.execute(db, false, androidx.room.util.DBUtil.createCancellationSignal(), QueryCallable(this, statement, 6)) as Show?
    }

    override suspend fun getLanguage(id: Int): Language? {
        // limit 1 keeps the single-result mapping to at most one row.
        val statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM languages where id=? limit 1", 1)
        statement.bindLong(1, id.toLong())
        return CoroutinesRoom.execute(db, false, androidx.room.util.DBUtil.createCancellationSignal(), QueryCallable(this, statement, 1)) as Language?
    }

    override suspend fun getMovie(id: Int): Movie? {
        val statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM movies where id=?", 1)
        statement.bindLong(1, id.toLong())
        return CoroutinesRoom.execute(db, false, androidx.room.util.DBUtil.createCancellationSignal(), QueryCallable(this, statement, 15)) as Movie?
    }

    override suspend fun getLanguages(): List<Language> {
        val statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM languages  order by `no` asc", 0)
        return CoroutinesRoom.execute(db, false, androidx.room.util.DBUtil.createCancellationSignal(), QueryCallable(this, statement, 3)) as List<Language>
    }

    override suspend fun getSeason(id: Int): Season? {
        val statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM seasons where id=? ", 1)
        statement.bindLong(1, id.toLong())
        return CoroutinesRoom.execute(db, false, androidx.room.util.DBUtil.createCancellationSignal(), QueryCallable(this, statement, 9)) as Season?
    }

    /**
     * Looks up by the Long hash of a URL, not the URL itself. Returns null when nothing is stored
     * for it.
     */
    override suspend fun getDownloadInfo(url_hash: Long): DownloadInfo? {
        val statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM download_infos where urlHash=?", 1)
        statement.bindLong(1, url_hash)
        return CoroutinesRoom.execute(db, false, androidx.room.util.DBUtil.createCancellationSignal(), QueryCallable(this, statement, 0)) as DownloadInfo?
    }

    override suspend fun deleteSettings() {
        // true runs the statement inside its own write transaction.
        CoroutinesRoom.execute(db, true, ExecuteStatementCallable(this, 0))
    }

    override suspend fun clearCache() {
        CoroutinesRoom.execute(db, true, ExecuteStatementCallable(this, 10))
    }

    override suspend fun insertLanguages(languages: List<Language>) {
        // Index 0 here belongs to the bulk-insert numbering and is unrelated to languageAdapter's
        // 7.
        CoroutinesRoom.execute(db, true, BulkInsertCallable(this, languages, 0))
    }

    override suspend fun insertAds(ads: List<Ad>) {
        CoroutinesRoom.execute(db, true, BulkInsertCallable(this, ads, 3))
    }

    override suspend fun insertShows(shows: List<Show>) {
        CoroutinesRoom.execute(db, true, BulkInsertCallable(this, shows, 2))
    }

    override suspend fun insertSeasons(seasons: List<Season>) {
        CoroutinesRoom.execute(db, true, BulkInsertCallable(this, seasons, 5))
    }

    override suspend fun insertEpisodes(episodes: List<Episode>) {
        CoroutinesRoom.execute(db, true, BulkInsertCallable(this, episodes, 10))
    }

    override suspend fun insertMovies(movies: List<Movie>) {
        CoroutinesRoom.execute(db, true, BulkInsertCallable(this, movies, 6))
    }

    override suspend fun insertGames(games: List<Game>) {
        CoroutinesRoom.execute(db, true, BulkInsertCallable(this, games, 8))
    }

    override suspend fun insertPacks(packs: List<Pack>) {
        CoroutinesRoom.execute(db, true, BulkInsertCallable(this, packs, 4))
    }

    override suspend fun insertSettings(settingsList: List<Settings>) {
        CoroutinesRoom.execute(db, true, BulkInsertCallable(this, settingsList, 1))
    }

    /**
     * withTransaction makes the status read, the statement and the insert in insertPromotions
     * commit together. An exception in any of them rolls all of them back.
     */
    override suspend fun replaceAll(items: List<Promotion>) {
        db.withTransaction {
            DaoHelpers.insertPromotions(this@DaoImpl, items)
        }
    }
}
