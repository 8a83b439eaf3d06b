/*
 * Sets the player title from the database. A movie flagged special shows its language name plus
 * "Special Movie", and anything else shows the name of the show given by item.parent_id. Lookups
 * run on the caller's dispatcher, and only the text update switches to Main.
 */
package com.almetor.vionapp.vionPlayer

import com.almetor.vionapp.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ExoPlayerActivityTitleLoader (

    private val dao: AppDatabase,
    private val activity: ExoPlayerActivity,
){
    suspend fun load(){
        val specialMovie = dao.getMovie(activity.item.id)
        if (specialMovie?.special == 1) {
            val language = dao.getLanguage(specialMovie.language)
            withContext(Dispatchers.Main) {
                activity.binding.titleText.text = "${language?.name} Special Movie"
            }
        } else {
            val show = dao.getShow(activity.item.parent_id)
            withContext(Dispatchers.Main) {
                activity.binding.titleText.text = show?.name
            }
        }
    }
}
