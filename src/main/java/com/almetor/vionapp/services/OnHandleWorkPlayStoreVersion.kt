/*
 * Runs a shorter refresh for the given MyRefreshService2 that fetches only settings and games. It
 * shares that service's runState flag, timestamp key, error screen and completion broadcast. Each
 * let block returns true, so a loaded value is null only when its request gave no body.
 */
package com.almetor.vionapp.services

import android.content.Intent
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.common.CannotRefreshActivity
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.repository.API2
import com.almetor.vionapp.repository.RetrofitClient
import com.almetor.vionapp.vionPlayer.PlayerPrefs

suspend fun onHandleWorkPlayStoreVersion(context: MyRefreshService2) {
    MyRefreshService2.runState.postValue(true)
    val ctx = context
    val dao = LocalDb.getDatabase(ctx).dao()
    try {
//        ================== fetch settings from server
        val settingsLoaded = RetrofitClient.api2.getSettings(API2.settings())?.execute()?.body()?.let { data ->
            BrowserApp.settings = data
            dao.deleteSettings()
            dao.insertSettings(data)
            true

        }

//        ================== fetch games from server
        val gamesLoaded = RetrofitClient.api2.getGames(API2.games())?.execute()?.body()
            ?.let { data ->
                dao.clearGamesTable()
                dao.insertGames(data)
                true
            }

        // Both fetches must succeed. For example, if settings load but games return no body, no
        // timestamp is stored and, when online, CannotRefreshActivity opens.
        var success = settingsLoaded != null && gamesLoaded != null
        if (success) {
            PlayerPrefs.putLong(ctx, "tim_con_rfrshd", System.currentTimeMillis())
        } else {
            if (MyUtils.isNetworkAvailable(ctx))
                ctx.startActivity(
                    Intent(
                        ctx,
                        CannotRefreshActivity::class.java
                    ).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
        }

        MyRefreshService2.runState.postValue(false)
        ctx.sendBroadcast(Intent("18"))
    } catch (e: Throwable) {
        // An exception in either request resets runState but skips the broadcast.
        MyRefreshService2.runState.postValue(false)
        if (MyUtils.isNetworkAvailable(ctx)) ctx.startActivity(
            Intent(
                ctx,
                CannotRefreshActivity::class.java
            ).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
    }
}
