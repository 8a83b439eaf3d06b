/*
 * Reaches the Room database behind a DatabaseDAO by casting it to DaoImpl and running queries
 * through its db. getTrending reads four tables one after another and returns all their rows in
 * one shuffled list. insertPromotions carries stored status over to incoming promotions and then
 * runs two writes. Its steps share no transaction unless a caller such as DaoImpl.replaceAll
 * supplies one.
 */
package com.almetor.vionapp.database

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import com.almetor.vionapp.repository.Promotion

@Suppress("UNCHECKED_CAST")
abstract class DaoHelpers {
    companion object {
        suspend fun getTrending(dao: DatabaseDAO, language: Int): List<Any> {
            // Throws ClassCastException for any DatabaseDAO that is not a DaoImpl.
            val impl = dao as DaoImpl

            val seasonsQuery = RoomSQLiteQuery.acquire("SELECT * FROM seasons where trending=1 AND language=?", 1)
            seasonsQuery.bindLong(1, language.toLong())
            val seasons = CoroutinesRoom.execute(impl.db, false, createCancellationSignal(), QueryCallable(impl, seasonsQuery, 23)) as List<Any>

            val episodesQuery = RoomSQLiteQuery.acquire("SELECT * FROM episodes where trending=1 AND language=?", 1)
            episodesQuery.bindLong(1, language.toLong())
            val episodes = CoroutinesRoom.execute(impl.db, false, createCancellationSignal(), QueryCallable(impl, episodesQuery, 24)) as List<Any>

            val moviesQuery = RoomSQLiteQuery.acquire("SELECT * FROM movies where trending=1 AND language=?", 1)
            moviesQuery.bindLong(1, language.toLong())
            val movies = CoroutinesRoom.execute(impl.db, false, createCancellationSignal(), QueryCallable(impl, moviesQuery, 25)) as List<Any>

            // Unlike the three queries above, ads are not filtered on trending.
            val adsQuery = RoomSQLiteQuery.acquire("SELECT * FROM ads where language=?", 1)
            adsQuery.bindLong(1, language.toLong())
            val ads = CoroutinesRoom.execute(impl.db, false, createCancellationSignal(), QueryCallable(impl, adsQuery, 26)) as List<Any>

            val results = mutableListOf<Any>()
            results.addAll(seasons)
            results.addAll(episodes)
            results.addAll(movies)
            results.addAll(ads)
            // The shuffle is in place and random on each call, so the group order above is lost: 2
            // seasons, 3 episodes, no movies and 1 ad give 6 mixed items, and four empty reads
            // give an empty list.
            results.shuffle()
            return results
        }

        suspend fun insertPromotions(dao: DatabaseDAO, promotions: List<Promotion>) {
            val impl = dao as DaoImpl
            val query = RoomSQLiteQuery.acquire("SELECT * FROM promotion", 0)
            val prevState = CoroutinesRoom.execute(impl.db, false, createCancellationSignal(), QueryCallable(impl, query, 29)) as List<Promotion>
            // Keep the stored status of promotions that are already known
            for (newItem in promotions) {
                // This is a nested scan costing n times m. When old rows share an id the last one
                // wins, and new items with no match keep their own status. The status is set on
                // the caller's own Promotion objects.
                for (oldItem in prevState) {
                    if (newItem.id == oldItem.id) {
                        newItem.status = oldItem.status
                    }
                }
            }
            CoroutinesRoom.execute(impl.db, true, ExecuteStatementCallable(impl, 3))
            CoroutinesRoom.execute(impl.db, true, BulkInsertCallable(impl, promotions, 9))
        }
    }
}
