/*
 * Implements DatabaseDAO by hand on top of one RoomDatabase. Every read acquires a
 * RoomSQLiteQuery, binds its arguments by 1-based position, passes it to CoroutinesRoom.execute
 * with a QueryCallable and a number, and casts the untyped result to the declared return type.
 * Every write passes a callable built from this DAO and a number or an entity. The adapter and
 * statement fields are built once, in declaration order, when the DAO is constructed, and all
 * share db. DaoHelpers casts a DatabaseDAO back to this class to reach db, and replaceAll calls
 * back into DaoHelpers inside a transaction.
 */
package com.almetor.vionapp.database

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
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
import com.almetor.vionapp.repository.Sponsored

/**
 * Suppresses the warning for the generic casts on query results. These casts are unchecked at
 * runtime, so a wrong element type surfaces only when a caller reads an element.
 */
@Suppress("UNCHECKED_CAST")
class DaoImpl(@JvmField val db: RoomDatabase) : DatabaseDAO {
    @JvmField val __insertionAdapterOfShowEntity = DatabaseEntityInserter(db, 4)
    @JvmField val __insertionAdapterOfSeasonEntity = DatabaseEntityInserter(db, 7)
    @JvmField val __insertionAdapterOfEpisodeEntity = DatabaseEntityInserter(db, 10)
    @JvmField val __insertionAdapterOfMovieEntity = DatabaseEntityInserter(db, 11)
    @JvmField val __insertionAdapterOfLanguageEntity = DatabaseEntityInserter(db, 3)
    @JvmField val __insertionAdapterOfGameEntity = DatabaseEntityInserter(db, 0)
    @JvmField val __insertionAdapterOfSettings = DatabaseEntityInserter(db, 9)
    @JvmField val __insertionAdapterOfPack = DatabaseEntityInserter(db, 1)
    @JvmField val __insertionAdapterOfAdEntity = DatabaseEntityInserter(db, 5)
    @JvmField val __insertionAdapterOfSponsoredEntity = DatabaseEntityInserter(db, 6)
    @JvmField val __insertionAdapterOfDownloadInfo = DatabaseEntityInserter(db, 8)
    @JvmField val __insertionAdapterOfPromotionEntity = DatabaseEntityInserter(db, 2)
    /**
     * Must stay declared after the promotion inserter and before the upsertion adapter. Property
     * initializers run top to bottom, and a field read before its initializer has run is still
     * null.
     */
    val promotionUpdateAdapter = PromotionUpdateAdapter(db)
    // Inserts a promotion, or updates the stored row of the same id.
    @JvmField val __upsertionAdapterOfPromotion = EntityUpsertionAdapter(
        __insertionAdapterOfPromotionEntity as EntityInsertionAdapter<Promotion>,
        promotionUpdateAdapter as EntityDeletionOrUpdateAdapter<Promotion>
    )
    /**
     * Deleter numbers form their own sequence, 0 through 11 with none repeated, and differ from
     * the inserters' numbers (showDeleter gets 2, the show inserter 4), so a number cannot be
     * carried from one list to the other.
     */
    @JvmField val showDeleter = DeleteTableStatement(db, 2)
    @JvmField val seasonDeleter = DeleteTableStatement(db, 6)
    @JvmField val episodeDeleter = DeleteTableStatement(db, 7)
    @JvmField val movieDeleter = DeleteTableStatement(db, 8)
    @JvmField val languageDeleter = DeleteTableStatement(db, 1)
    @JvmField val gameDeleter = DeleteTableStatement(db, 10)
    @JvmField val settingsDeleter = DeleteTableStatement(db, 9)
    @JvmField val packDeleter = DeleteTableStatement(db, 11)
    @JvmField val adDeleter = DeleteTableStatement(db, 3)
    @JvmField val sponsoredDeleter = DeleteTableStatement(db, 5)
    @JvmField val downloadInfoDeleter = DeleteTableStatement(db, 0)
    @JvmField val promotionDeleter = DeleteTableStatement(db, 4)
    /**
     * Pages through unlocked shows in no order: limit 20 with offset 40 gives rows 41 to 60, and
     * SQLite treats a negative limit as no limit. locked != 1 also drops rows whose locked is
     * NULL, because a comparison with NULL is never true; the same holds for every locked filter
     * below.
     */
    override suspend fun getShows(language: Int, limit: Int, offset: Int): List<Show> {
        val statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM shows where language=? AND locked != 1 ORDER BY no ASC LIMIT ? OFFSET ?", 3)
        // Positions follow the order of the ? marks (language, then limit, then offset), and the
        // count 3 given to acquire matches them.
        statement.bindLong(1, language.toLong())
        statement.bindLong(2, limit.toLong())
        statement.bindLong(3, offset.toLong())
        // The cancellation signal lets the running query be cancelled together with the calling
        // coroutine. The List cast does not check the elements.
        return CoroutinesRoom.execute(db, false, androidx.room.util.createCancellationSignal(), QueryCallable(this, statement, 5)) as List<Show>
    }

    /**
     * The nullable cast passes a null result through, where a non-nullable cast would throw.
     */
    override suspend fun getEpisode(id: Int): Episode? {
        val statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM episodes where id=?", 1)
        statement.bindLong(1, id.toLong())
        return CoroutinesRoom.execute(db, false, androidx.room.util.createCancellationSignal(), QueryCallable(this, statement, 13)) as Episode?
    }

    override suspend fun getShow(id: Int): Show? {
        val statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM shows where id=?", 1)
        statement.bindLong(1, id.toLong())
        return CoroutinesRoom.execute(db, false, androidx.room.util.createCancellationSignal(), QueryCallable(this, statement, 6)) as Show?
    }

    override suspend fun getLanguage(id: Int): Language? {
        // limit 1 returns at most one row even if several languages share this id.
        val statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM languages where id=? limit 1", 1)
        statement.bindLong(1, id.toLong())
        return CoroutinesRoom.execute(db, false, androidx.room.util.createCancellationSignal(), QueryCallable(this, statement, 1)) as Language?
    }

    override suspend fun getMovie(id: Int): Movie? {
        val statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM movies where id=?", 1)
        statement.bindLong(1, id.toLong())
        return CoroutinesRoom.execute(db, false, androidx.room.util.createCancellationSignal(), QueryCallable(this, statement, 15)) as Movie?
    }

    override suspend fun getLanguages(): List<Language> {
        val statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM languages  order by `no` asc", 0)
        return CoroutinesRoom.execute(db, false, androidx.room.util.createCancellationSignal(), QueryCallable(this, statement, 3)) as List<Language>
    }

    override suspend fun getSeason(id: Int): Season? {
        val statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM seasons where id=? ", 1)
        statement.bindLong(1, id.toLong())
        return CoroutinesRoom.execute(db, false, androidx.room.util.createCancellationSignal(), QueryCallable(this, statement, 9)) as Season?
    }

    /**
     * url_hash is already a Long and is bound without conversion, unlike the Int ids elsewhere.
     */
    override suspend fun getDownloadInfo(url_hash: Long): DownloadInfo? {
        val statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM download_infos where urlHash=?", 1)
        statement.bindLong(1, url_hash)
        return CoroutinesRoom.execute(db, false, androidx.room.util.createCancellationSignal(), QueryCallable(this, statement, 0)) as DownloadInfo?
    }

    /**
     * A season whose ongoing is 0 or NULL is left out; seasons of every show in the language come
     * back together.
     */
    override suspend fun getSeasonsByOngoing(language: Int): List<Season> {
        val statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM seasons where ongoing=1 AND language=? AND locked != 1 ORDER BY no ASC", 1)
        statement.bindLong(1, language.toLong())
        return CoroutinesRoom.execute(db, false, androidx.room.util.createCancellationSignal(), QueryCallable(this, statement, 4)) as List<Season>
    }

    override suspend fun getSeasonByShowId(showId: Int): List<Season> {
        val statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM seasons where show_id=? AND locked != 1 ORDER BY no ASC", 1)
        statement.bindLong(1, showId.toLong())
        return CoroutinesRoom.execute(db, false, androidx.room.util.createCancellationSignal(), QueryCallable(this, statement, 8)) as List<Season>
    }

    /**
     * There is no ORDER BY, so the row order is whatever SQLite produces and can change; the same
     * holds for getSubCategorySeasons and getSponsored.
     */
    override suspend fun getSpecialMovies(language: Int): List<Movie> {
        val statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM movies where special=1 AND language=? AND locked != 1", 1)
        statement.bindLong(1, language.toLong())
        return CoroutinesRoom.execute(db, false, androidx.room.util.createCancellationSignal(), QueryCallable(this, statement, 7)) as List<Movie>
    }

    override suspend fun getMoviesByShowId(showId: Int): List<Movie> {
        val statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM movies where show_id=? AND locked != 1 ORDER BY no ASC", 1)
        statement.bindLong(1, showId.toLong())
        return CoroutinesRoom.execute(db, false, androidx.room.util.createCancellationSignal(), QueryCallable(this, statement, 10)) as List<Movie>
    }

    override suspend fun getEpisodes(seasonId: Int): List<Episode> {
        val statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM episodes where season_id=? AND locked != 1 ORDER BY no ASC", 1)
        statement.bindLong(1, seasonId.toLong())
        return CoroutinesRoom.execute(db, false, androidx.room.util.createCancellationSignal(), QueryCallable(this, statement, 12)) as List<Episode>
    }

    /**
     * One unlocked episode of the show whose type matches, picked at random; null if none.
     */
    override suspend fun getRandomVionEpisodeForShow(showId: Int, type: String): Episode? {
        // ORDER BY RANDOM() gives each matching row a random key and sorts them all, so repeated
        // calls can return different episodes and the cost grows with the number of matches. type
        // is compared exactly, not as a pattern.
        val statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM episodes where show_id=? AND type=? AND locked != 1 ORDER BY RANDOM() LIMIT 1", 2)
        statement.bindLong(1, showId.toLong())
        statement.bindString(2, type)
        return CoroutinesRoom.execute(db, false, androidx.room.util.createCancellationSignal(), QueryCallable(this, statement, 14)) as Episode?
    }

    // Trending games
    override suspend fun loadGames(): List<Game> {
        // None of the three game queries filters on locked.
        val statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM games where trending=1 ORDER BY no ASC", 0)
        return CoroutinesRoom.execute(db, false, androidx.room.util.createCancellationSignal(), QueryCallable(this, statement, 16)) as List<Game>
    }

    // Newly added games: the highest ids first
    override suspend fun loadGameList(): List<Game> {
        val statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM games ORDER BY id DESC LIMIT ?", 1)
        // The limit is fixed at 10 here, so at most ten games come back whatever the table holds.
        statement.bindLong(1, 10)
        return CoroutinesRoom.execute(db, false, androidx.room.util.createCancellationSignal(), QueryCallable(this, statement, 17)) as List<Game>
    }

    // Every game
    override suspend fun loadGameItems(): List<Game> {
        val statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM games ORDER BY no ASC", 0)
        return CoroutinesRoom.execute(db, false, androidx.room.util.createCancellationSignal(), QueryCallable(this, statement, 18)) as List<Game>
    }

    override suspend fun getPacks(): List<Pack> {
        // Packs are the only list here sorted by ascending id rather than by no.
        val statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM packs ORDER BY id ASC", 0)
        return CoroutinesRoom.execute(db, false, androidx.room.util.createCancellationSignal(), QueryCallable(this, statement, 19)) as List<Pack>
    }

    /**
     * search is a LIKE pattern such as "%ab%"; it is matched against name and tags.
     */
    override suspend fun getEpisodesSearch(language: Int, search: String): List<Episode> {
        // The same pattern is bound to both placeholders. SQLite's LIKE ignores case only for
        // ASCII letters, and a % or _ inside the search text acts as a wildcard because there is
        // no ESCAPE clause. A row whose name and tags are both NULL never matches.
        val statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM episodes where language=? AND (name LIKE ? OR tags LIKE ?) AND locked != 1 ORDER BY no ASC", 3)
        statement.bindLong(1, language.toLong())
        statement.bindString(2, search)
        statement.bindString(3, search)
        return CoroutinesRoom.execute(db, false, androidx.room.util.createCancellationSignal(), QueryCallable(this, statement, 20)) as List<Episode>
    }

    override suspend fun getMoviesSearch(language: Int, search: String): List<Movie> {
        val statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM movies where language=? AND (name LIKE ?  OR tags LIKE ?) AND locked != 1 ORDER BY no ASC", 3)
        statement.bindLong(1, language.toLong())
        statement.bindString(2, search)
        statement.bindString(3, search)
        return CoroutinesRoom.execute(db, false, androidx.room.util.createCancellationSignal(), QueryCallable(this, statement, 21)) as List<Movie>
    }

    // Seasons match name or des instead of tags.
    override suspend fun getSubCategorySeasons(language: Int, search: String): List<Season> {
        val statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM seasons where language=? AND (name LIKE ? OR des LIKE ?) AND locked != 1", 3)
        statement.bindLong(1, language.toLong())
        statement.bindString(2, search)
        statement.bindString(3, search)
        return CoroutinesRoom.execute(db, false, androidx.room.util.createCancellationSignal(), QueryCallable(this, statement, 22)) as List<Season>
    }

    /**
     * Sponsored rows are filtered by language only, with no locked filter.
     */
    override suspend fun getSponsored(language: Int): List<Sponsored> {
        val statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM sponsored where language=?", 1)
        statement.bindLong(1, language.toLong())
        return CoroutinesRoom.execute(db, false, androidx.room.util.createCancellationSignal(), QueryCallable(this, statement, 27)) as List<Sponsored>
    }

    /**
     * Promotions come back with their status in no order; DaoHelpers reads the same table
     * unordered.
     */
    override suspend fun getPromotions(): List<Promotion> {
        val statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM promotion ORDER BY no ASC", 0)
        return CoroutinesRoom.execute(db, false, androidx.room.util.createCancellationSignal(), QueryCallable(this, statement, 28)) as List<Promotion>
    }

    /**
     * Write statements are picked by number: this class uses 0 to 2 and 4 to 10, and
     * DaoHelpers.insertPromotions uses 3. Writes run with inTransaction set to true and, unlike
     * the reads, pass no cancellation signal.
     */
    override suspend fun clearLanguagesTable() {
        CoroutinesRoom.execute(db, true, ExecuteStatementCallable(this, 0))
    }

    override suspend fun clearShowsTable() {
        CoroutinesRoom.execute(db, true, ExecuteStatementCallable(this, 1))
    }

    override suspend fun clearAdsTable() {
        CoroutinesRoom.execute(db, true, ExecuteStatementCallable(this, 2))
    }

    override suspend fun clearSponsoredSeries() {
        CoroutinesRoom.execute(db, true, ExecuteStatementCallable(this, 4))
    }

    override suspend fun clearSeasonsTable() {
        CoroutinesRoom.execute(db, true, ExecuteStatementCallable(this, 5))
    }

    override suspend fun clearMoviesTable() {
        CoroutinesRoom.execute(db, true, ExecuteStatementCallable(this, 7))
    }

    override suspend fun clearGamesTable() {
        CoroutinesRoom.execute(db, true, ExecuteStatementCallable(this, 9))
    }

    override suspend fun clearPacksTable() {
        CoroutinesRoom.execute(db, true, ExecuteStatementCallable(this, 10))
    }

    /**
     * Bulk numbers in use: insertShows passes 0, insertSeasons 1, insertEpisodes 2, insertMovies
     * 3, insertLanguages 4, insertPacks 5, insertAds 6, this method 7, insertGames 8,
     * DaoHelpers.insertPromotions 9 and deleteEpisodes 10.
     */
    override suspend fun insertSponsored(sponsored: List<Sponsored>) {
        CoroutinesRoom.execute(db, true, BulkInsertCallable(this, sponsored, 7))
    }

    // Any bulk operation number past 9 deletes the episodes whose ids are listed.
    override suspend fun deleteEpisodes(ids: List<Int>) {
        CoroutinesRoom.execute(db, true, BulkInsertCallable(this, ids, 10))
    }

    /**
     * Entity numbers in use: 0 here, 1 in insertSettings and 2 in insertPromotion.
     */
    override suspend fun insertDownloadInfo(downloadInfo: DownloadInfo) {
        CoroutinesRoom.execute(db, true, EntityInsertCallable(this, downloadInfo, 0))
    }

    // Deletes the download record stored under this URL hash.
    override suspend fun delete(url_hash: Long) {
        CoroutinesRoom.execute(db, true, DeleteByIdCallable(this, url_hash))
    }

    // Stores the promotion's new state, adding the row when it is not stored yet.
    override suspend fun insertPromotion(promotion: Promotion) {
        CoroutinesRoom.execute(db, true, EntityInsertCallable(this, promotion, 2))
    }

    override suspend fun deleteSettings() {
        CoroutinesRoom.execute(db, true, ExecuteStatementCallable(this, 8))
    }

    /**
     * Empties the episodes table, the one table the refresh only adds to (episodes come in by
     * "since"), so the next refresh fetches every episode again.
     */
    override suspend fun clearCache() {
        CoroutinesRoom.execute(db, true, ExecuteStatementCallable(this, 6))
    }

    override suspend fun insertLanguages(languages: List<Language>) {
        // Index 4 here belongs to the bulk-insert numbering and is unrelated to the language
        // inserter's 3.
        CoroutinesRoom.execute(db, true, BulkInsertCallable(this, languages, 4))
    }

    override suspend fun insertAds(ads: List<Ad>) {
        CoroutinesRoom.execute(db, true, BulkInsertCallable(this, ads, 6))
    }

    override suspend fun insertShows(shows: List<Show>) {
        CoroutinesRoom.execute(db, true, BulkInsertCallable(this, shows, 0))
    }

    override suspend fun insertSeasons(seasons: List<Season>) {
        CoroutinesRoom.execute(db, true, BulkInsertCallable(this, seasons, 1))
    }

    override suspend fun insertEpisodes(episodes: List<Episode>) {
        CoroutinesRoom.execute(db, true, BulkInsertCallable(this, episodes, 2))
    }

    override suspend fun insertMovies(movies: List<Movie>) {
        CoroutinesRoom.execute(db, true, BulkInsertCallable(this, movies, 3))
    }

    override suspend fun insertGames(games: List<Game>) {
        CoroutinesRoom.execute(db, true, BulkInsertCallable(this, games, 8))
    }

    override suspend fun insertPacks(packs: List<Pack>) {
        CoroutinesRoom.execute(db, true, BulkInsertCallable(this, packs, 5))
    }

    override suspend fun insertSettings(settings: Settings) {
        CoroutinesRoom.execute(db, true, EntityInsertCallable(this, settings, 1))
    }

    /**
     * Runs DaoHelpers.insertPromotions in one Room transaction, so the status read and both writes
     * commit together. An exception anywhere rolls all of them back. Calling
     * DaoHelpers.insertPromotions directly gives up that guarantee.
     */
    override suspend fun replaceAll(items: List<Promotion>) {
        db.withTransaction {
            DaoHelpers.insertPromotions(this@DaoImpl, items)
        }
    }
}
