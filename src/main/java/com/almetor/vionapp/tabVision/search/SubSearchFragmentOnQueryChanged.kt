/*
 * Searches the local database and feeds the matches to the fragment's adapters. An empty query
 * clears both lists at once; otherwise a background coroutine picks a table by contentType (1
 * episodes, 2 movies, 3 seasons, anything else nothing), filters by languageId, skips locked rows,
 * and posts the result on the main thread, showing the empty-list view only for zero rows.
 */
package com.almetor.vionapp.tabVision.search

import android.view.View
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import com.almetor.vionapp.database.AppDatabaseImpl
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.database.RoomQueryCallable
import com.almetor.vionapp.repository.Episode
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun SubSearchFragment.onQueryChanged(s: String) {
    // No database work happens here, and the empty-list view is hidden because no search ran.
    if (s.isEmpty()) {
        episodeAdapter.submitList(ArrayList())
        movieOrSeasonAdapter.submitList(ArrayList())
        binding.conEmptyList.visibility = View.GONE
        return
    }
    // Wildcards on both sides make LIKE match the text anywhere, e.g. "cat" becomes "%cat%" and
    // matches "Concatenate".
    val s1 = "%"+s+"%";
    CoroutineScope(Dispatchers.IO).launch {
        val context = context
        // A fragment that is no longer attached has a null context, and then the search is
        // dropped.
        if (context != null) {
            val database = LocalDb.provider.getDatabase(context)
            try {
                val listing = contentType
                if (listing == 1) {
                    val dao = database as AppDatabaseImpl
                    val query = RoomSQLiteQuery.acquire(
                        "SELECT * FROM episodes where language=? AND (name LIKE ? OR tags LIKE ?) AND locked != 1 ORDER BY no ASC",
                        3
                    )
                    // Parameter 1 is the language; the same pattern goes into 2 and 3, so a hit in
                    // either name or tags counts.
                    query.bindLong(1, languageId.toLong())
                    query.bindString(2, s1)
                    query.bindString(3, s1)
                    val signal = DBUtil.createCancellationSignal()
                    // Room's coroutine helper runs the query with the cancellation signal, and the
                    // result is cast to the adapter's row type.
                    val episodes = CoroutinesRoom.execute(
                        dao.db, false, signal, RoomQueryCallable(dao, query, 20)
                    ) as List<Episode>
                    // Adapters and views must be updated on the main thread.
                    withContext(Dispatchers.Main) {
                        episodeAdapter.submitList(episodes)
                        binding.conEmptyList.visibility =
                            if (episodes.isEmpty()) View.VISIBLE else View.GONE
                    }
                } else if (listing == 2 || listing == 3) {
                    val dao = database as AppDatabaseImpl
                    // Movies and seasons share one adapter, so both branches yield a list of
                    // Serializable.
                    val movieSeason = if (listing == 2) {
                        val query = RoomSQLiteQuery.acquire(
                            "SELECT * FROM movies where language=? AND (name LIKE ?  OR tags LIKE ?) AND locked != 1 ORDER BY no ASC",
                            3
                        )
                        query.bindLong(1, languageId.toLong())
                        query.bindString(2, s1)
                        query.bindString(3, s1)
                        val signal = DBUtil.createCancellationSignal()
                        CoroutinesRoom.execute(
                            dao.db, false, signal, RoomQueryCallable(dao, query, 21)
                        ) as List<Serializable>
                    } else {
                        // Seasons match on des instead of tags and have no ORDER BY, so their row
                        // order is left to SQLite.
                        val query = RoomSQLiteQuery.acquire(
                            "SELECT * FROM seasons where language=? AND (name LIKE ? OR des LIKE ?) AND locked != 1",
                            3
                        )
                        query.bindLong(1, languageId.toLong())
                        query.bindString(2, s1)
                        query.bindString(3, s1)
                        val signal = DBUtil.createCancellationSignal()
                        CoroutinesRoom.execute(
                            dao.db, false, signal, RoomQueryCallable(dao, query, 22)
                        ) as List<Serializable>
                    }
                    withContext(Dispatchers.Main) {
                        movieOrSeasonAdapter.submitList(movieSeason)
                        binding.conEmptyList.visibility = if (movieSeason.isEmpty()) View.VISIBLE else View.GONE
                    }
                }
            } catch (e: Throwable) {
                // A failed search leaves the lists as they are
            }
        }
    }
}
