/*
 * Checks the Room DAO returned by LocalDb for the fixture's app. fill() writes a small set of rows
 * into every table through the insert methods, and the tests read them back through the same
 * queries the screens use. storedSettings reads the settings row with a raw query run on DaoImpl's
 * database through QueryCallable and CoroutinesRoom. The remaining tests cover targeted deletes,
 * promotion status upserts, and the download record keyed by a URL hash.
 */
package com.almetor.vionapp

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import com.almetor.vionapp.database.DaoHelpers
import com.almetor.vionapp.database.DaoImpl
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.database.QueryCallable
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
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DatabaseTest : AppFixture() {
    /**
     * A getter rather than a stored value, so each use looks the DAO up again for the app of the
     * current test.
     */
    private val dao get() = LocalDb.getDao(app)

    /**
     * Only id and the name built from it vary; every other field is fixed, so the three episodes
     * differ only by id.
     */
    private fun episode(id: Int) = Episode(id, id, "Episode $id", "t", "c", "d", "tag", "vion_player", "", "b", "s", "h", "f", 1, 1, 1, 0, 0, 0, 0, 0, 1, "", "", 0)
    /**
     * Only id and status vary, which lets the promotion test follow the status alone.
     */
    private fun promo(id: Int, status: Int) = Promotion(id, id, "t", "l", "Go", 10, "Promo $id", "d", "v", "p", status, 0, 0)

    private suspend fun storedSettings(): Settings? {
        val impl = dao as DaoImpl
        // The query has zero bind arguments because id 1 is written into the SQL. The final 2 is
        // passed to QueryCallable as given.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM settings where id=1 limit 1", 0)
        // Returns null when no row matches, which deletesTouchOnlyTheirRows checks after
        // deleteSettings.
        return CoroutinesRoom.execute(impl.db, false, createCancellationSignal(), QueryCallable(impl, query, 2)) as Settings?
    }

    private fun fill() = runBlocking {
        // Hindi is inserted before English, but getLanguages must return English first, so that
        // read does not follow insertion order.
        dao.insertLanguages(listOf(Language(2, "Hindi", "hi", 2), Language(1, "English", "en", 1)))
        dao.insertShows(listOf(Show(1, 1, "Show 1", "t", "c", "d", 1, "", 0)))
        dao.insertSeasons(listOf(Season(1, 1, "Season 1", "t", "c", "g", "d", "vion_player", "", 1, 1, 1, 1, 0, "", 0, null, null, null, null, 0)))
        dao.insertEpisodes(listOf(episode(1), episode(2), episode(3)))
        dao.insertMovies(listOf(Movie(1, 1, "Movie 1", "t", "c", "g", "d", "tag", "vion_player", "", "", 0, "b", "s", "h", "f", 1, 1, 0, 0, 0, 0, 0, 1, 1, "", "", 0)))
        dao.insertGames(listOf(Game(1, 1, "Game 1", "t", "c", "l", 1, 10, 30, 1, 0)))
        dao.insertPacks(listOf(Pack(1, "sku1", 0, "tag", "Pack 1", "d", 30, 4.99f)))
        dao.insertAds(listOf(Ad(1, "Ad 1", "t", "c", "banner", "l", 1)))
        dao.insertSponsored(listOf(Sponsored(1, "Sponsored 1", "t", "8", "en", "d", "l", "tr", 1)))
        dao.insertSettings(Settings(1, 0, "fl", "sl", 5, 6, 7, "bg", "h", "tb", "b1", "b2", "b3", "b4", "b5", "b6", 8, 9, 10, 0))
    }

    /** Job 1: each list the refresh writes lands in its own table and comes back through the screens' reads. */
    @Test
    fun everyListLandsInItsOwnTable() {
        fill()
        runBlocking {
            assertEquals(listOf("English", "Hindi"), dao.getLanguages().map { it.name })
            assertEquals("Show 1", dao.getShows(1, 20, 0).single().name)
            assertEquals("Season 1", dao.getSeasonByShowId(1).single().name)
            assertEquals(listOf(1, 2, 3), dao.getEpisodes(1).map { it.id })
            assertEquals("Movie 1", dao.getSpecialMovies(1).single().name)
            assertEquals("Game 1", dao.loadGames().single().name)
            assertEquals(4.99f, dao.getPacks().single().price)
            assertEquals("Sponsored 1", dao.getSponsored(1).single().name)
            // getTrending mixes several row types. Comparing a set of class names ignores both
            // order and repeats; packs, games and sponsored rows must not appear in it.
            assertEquals(setOf("Season", "Episode", "Movie", "Ad"), DaoHelpers.getTrending(dao, 1).map { it.javaClass.simpleName }.toSet())
            // 10 is the usd_price field of the Settings row that fill() inserted.
            assertEquals(10, storedSettings()!!.usd_price)
            assertEquals("Episode 2", dao.getEpisode(2)!!.name)
        }
    }

    /** deleteSettings clears settings only, deleteEpisodes removes just the listed ids. */
    @Test
    fun deletesTouchOnlyTheirRows() {
        fill()
        runBlocking {
            dao.deleteSettings()
            // Deleting ids 1 and 3 must leave episode 2 alone, and languages and packs must keep
            // their rows.
            dao.deleteEpisodes(listOf(1, 3))
            assertNull(storedSettings())
            assertEquals(2, dao.getLanguages().size)
            assertEquals(listOf(2), dao.getEpisodes(1).map { it.id })
            assertEquals(1, dao.getPacks().size)
        }
    }

    /** A promotion's status is upserted by insertPromotion and survives replaceAll; rows not in the new list go. */
    @Test
    fun promotionsKeepTheirStatus() = runBlocking {
        // The second insert for id 1 upserts its status to READY_TO_CLAIM. replaceAll then brings
        // id 1 back as NORMAL yet keeps READY_TO_CLAIM, adds id 3 as NORMAL, and drops id 2
        // although it was CLAIMED.
        dao.insertPromotion(promo(1, Promotion.NORMAL))
        dao.insertPromotion(promo(1, Promotion.READY_TO_CLAIM))
        dao.insertPromotion(promo(2, Promotion.CLAIMED))
        dao.replaceAll(listOf(promo(1, Promotion.NORMAL), promo(3, Promotion.NORMAL)))
        assertEquals(listOf(1 to Promotion.READY_TO_CLAIM, 3 to Promotion.NORMAL), dao.getPromotions().map { it.id to it.status })
    }

    /** A download record is stored, found by its URL hash and deleted by it. */
    @Test
    fun downloadRecordRoundTrip() = runBlocking {
        // The key is the URL's String.hashCode widened to Long; DownloadsTest's info() builds the
        // same key.
        val hash = "http://x/ep1_240.mp4".hashCode().toLong()
        dao.insertDownloadInfo(DownloadInfo(hash, 42L, 1, "t", "c", "Show 1", "240p", "/sdcard/ep1.mp4"))
        assertEquals(42L, dao.getDownloadInfo(hash)!!.downloadId)
        assertEquals("/sdcard/ep1.mp4", dao.getDownloadInfo(hash)!!.localPath)
        dao.delete(hash)
        assertNull(dao.getDownloadInfo(hash))
    }
}
