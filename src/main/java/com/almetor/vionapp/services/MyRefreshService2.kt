/*
 * Refreshes the local database from the server as a background job. The companion's enqueueWork
 * signs in to Firebase anonymously if needed, reads the first settings document, stores its base
 * and api values in BrowserApp, and only then enqueues the job. onHandleWork calls each Retrofit
 * endpoint in turn, synchronously, and writes every non-null body to the local database through
 * the dao. runState is true while a refresh runs, and the refresh timestamp and the completion
 * broadcast are written only on the paths noted below.
 */
package com.almetor.vionapp.services

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import androidx.lifecycle.MutableLiveData
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QueryDocumentSnapshot
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.common.CannotRefreshActivity
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.repository.API2
import com.almetor.vionapp.repository.RetrofitClient
import com.almetor.vionapp.vionPlayer.PlayerPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class MyRefreshService2 : JobIntentService() {

    companion object {
        /**
         * Shared flag that observers can watch to see whether a refresh is running; it is only
         * changed with postValue, because it is set from the worker thread and setValue may only
         * be called on the main thread.
         */
        val runState = MutableLiveData(false)
        private fun enqueueFromSnapshot(context: Context, action: String, document: QueryDocumentSnapshot) {
            // The URLs are stored before the job is enqueued, so they are already set when
            // onHandleWork runs.
            BrowserApp.baseUrl = document.get("base") as String
            BrowserApp.domain = document.get("api") as String

            val serverIntent = Intent(context, MyRefreshService2::class.java)
            serverIntent.action = action
            // 3451 is the job ID, and JobIntentService expects the same ID for all work enqueued
            // for one service class.
            JobIntentService.enqueueWork(context, MyRefreshService2::class.java, 3451, serverIntent)
        }

        // Reads the server URLs from the first Firestore "settings" document, then schedules the refresh job
        fun enqueueWork(context: Context) {
            val action = "android.intent.action.VIEW"
            // No failure listeners are attached, so if anonymous sign-in or the Firestore read
            // fails, or the settings collection is empty, no job is enqueued.
            if (FirebaseAuth.getInstance().currentUser == null) {
                FirebaseAuth.getInstance().signInAnonymously()
                    .addOnSuccessListener {
                        FirebaseFirestore.getInstance().collection("settings")
                            .get()
                            .addOnSuccessListener { result ->
                                val document = result.firstOrNull() ?: return@addOnSuccessListener
                                enqueueFromSnapshot(context, action, document)

                            }
                    }
            } else {
                FirebaseFirestore.getInstance().collection("settings")
                    .get()
                    .addOnSuccessListener { result ->
                        val document = result.firstOrNull() ?: return@addOnSuccessListener
                        enqueueFromSnapshot(context, action, document)
                    }
            }
        }
    }

    override fun onHandleWork(intent: Intent) {
        // onHandleWork blocks until the refresh finishes, so the job stays active for the whole
        // refresh.
        runBlocking(Dispatchers.IO) {
            // Posted first so observers see the run as active before the first request goes out.
            runState.postValue(true)
            var languagesSuccess = false
            var allEpisodesSuccess = false
            var mainEpisodeSuccess = false
            val ctx = this@MyRefreshService2
            val dao = LocalDb.getDatabase(ctx).dao()
            // Each execute() blocks until the server answers, and body() is null for a non-2xx
            // response, so that table is left untouched and the run moves on. A thrown exception
            // skips every later fetch and goes straight to the catch block.
            try {
                // fetch languages from server
                val languagesRes = RetrofitClient.api2.getLanguages(API2.languages())?.execute()
                languagesRes?.body()?.let { data ->
                    dao.clearLanguagesTable(); dao.insertLanguages(data)
                    languagesSuccess = true
                }

                //================== fetch shows/series from server
                RetrofitClient.api2.getShows(API2.shows())?.execute()?.body()?.let { data ->
                    dao.clearShowsTable(); dao.insertShows(data)
                }

                //================== fetch ads from server
                RetrofitClient.api2.getAds(API2.ads())?.execute()?.body()?.let { data ->
                    dao.clearAdsTable(); dao.insertAds(data)
                }
                RetrofitClient.api2.getSponsored(API2.sponsored())?.execute()?.body()?.let { data ->
                    dao.clearSponsoredSeries(); dao.insertSponsored(data)
                }
                RetrofitClient.api2.getSeasons(
                    API2.seasons()
                )?.execute()?.body()?.let { data ->
                    dao.clearSeasonsTable(); dao.insertSeasons(data)
                    // The seasons response, not an episodes response, sets this flag.
                    allEpisodesSuccess = true
                }


                //================== fetch episodes from server
                val playbackKey = PlayerPrefs.playbackKey(ctx)

                // Episodes are inserted without clearing the table first, and removals come only
                // from the deleted-IDs request below. The server's current_time is saved under
                // episodes_fetched_time before the insert.
                RetrofitClient.api2.getEpisodesV2(API2.episodesV2(playbackKey))?.execute()
                    ?.body()?.let { data ->
                        val newCurrentTime = data.current_time; PlayerPrefs.getPrefs(ctx)
                            .edit().putString("episodes_fetched_time", newCurrentTime).apply()
                        dao.insertEpisodes(data.episodes); mainEpisodeSuccess = true
                    }

                // This result does not count toward any success flag.
                RetrofitClient.api2.getDeletedEpisodesIDs(API2.deletedEpisodesIDs(playbackKey))
                    ?.execute()?.body()
                    ?.also { data -> dao.deleteEpisodes(data) }

                //================== fetch movies from server
                RetrofitClient.api2.getMovies(API2.movies())?.execute()?.body()?.let { data ->
                    dao.clearMoviesTable(); dao.insertMovies(data)
                }

                //================== fetch settings from server
                RetrofitClient.api2.getSettings(API2.settings())?.execute()?.body()?.let { data ->
                    BrowserApp.settings = data
                    // BrowserApp.settings is assigned before the database write, so the in-memory
                    // copy is updated even if the write throws.
                    dao.deleteSettings()
                    dao.insertSettings(data)
                }
                RetrofitClient.api2.getGames(API2.games())?.execute()?.body()?.let { data ->
                    dao.clearGamesTable(); dao.insertGames(data)
                }
                RetrofitClient.api2.getPacks(API2.packs())?.execute()?.body()?.let { data ->
                    dao.clearPacksTable(); dao.insertPacks(data)
                }
                // Promotions go through a single replaceAll call rather than a separate clear and
                // insert.
                RetrofitClient.api2.getPromotions(API2.promotions())?.execute()?.body()
                    ?.let { data ->
                        dao.replaceAll(data)
                    }

                // The refresh time is recorded only when languages, seasons and episodes all
                // returned bodies. Otherwise the error screen opens only while online, so a failure with no
                // network shows nothing.
                if (languagesSuccess && allEpisodesSuccess && mainEpisodeSuccess) PlayerPrefs.putLong(
                    ctx, "tim_con_rfrshd", System.currentTimeMillis()
                ) else if (MyUtils.isNetworkAvailable(ctx)) startActivity(
                    Intent(
                        ctx, CannotRefreshActivity::class.java
                    ).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
                runState.postValue(false)
                // Reached whenever the fetches finish without an exception, so the broadcast is
                // sent even when the error screen was opened.
                sendBroadcast(Intent("18"))
            } catch (e: Throwable) {
                // Catching Throwable means runState always returns to false, but no broadcast is
                // sent on this path.
                runState.postValue(false)
                if (MyUtils.isNetworkAvailable(ctx)) startActivity(Intent(ctx, CannotRefreshActivity::class.java).apply {
                    addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                })
            }
        }
    }
}
