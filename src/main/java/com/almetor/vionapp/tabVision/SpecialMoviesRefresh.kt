/*
 * Runs one raw Room query through the movies DAO's database and hands the result to the activity's
 * adapter, with only the adapter update on the main thread.
 */
package com.almetor.vionapp.tabVision

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.database.MoviesDaoImpl
import com.almetor.vionapp.database.RoomQueryCallable
import com.almetor.vionapp.repository.Movie
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the unlocked special movies for the current language and hands them to the adapter on the main thread.
 */
suspend fun SpecialMoviesActivity.refreshSpecialMovies() {
    val dao = LocalDb.getInstance(this).moviesDao() as MoviesDaoImpl
    // The second argument, 1, sizes the query for its single placeholder.
    val query = RoomSQLiteQuery.acquire("SELECT * FROM movies where special=1 AND language=? AND locked != 1", 1)
    query.bindLong(1, SpecialMoviesActivity.languageId.toLong())
    // This lets Room cancel the running query if the calling coroutine is cancelled.
    val signal = DBUtil.createCancellationSignal()
    // Passing false runs the read outside a transaction.
    val specialMovies = CoroutinesRoom.execute(dao.db, false, signal, RoomQueryCallable(dao, query, 7)) as List<Movie>
    withContext(Dispatchers.Main) {
        adapter.setMovies(specialMovies)
    }
}
