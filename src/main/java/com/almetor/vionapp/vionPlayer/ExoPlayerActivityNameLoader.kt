/*
 * Builds a title from the show name and the season and episode numbers read from the database, and
 * sets it on the player's title text. load suspends; the lookups run on the caller's dispatcher
 * and only the text update switches to Main.
 */
package com.almetor.vionapp.vionPlayer

import com.almetor.vionapp.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ExoPlayerActivityNameLoader(
    private val dao: AppDatabase,
    private val activity: ExoPlayerActivity,
    private val nameBuilder: StringBuilder,
    ) {
    suspend fun load(){
        val episode = dao.getEpisode(activity.item.id)
        val season = dao.getSeason(activity.item.parent_id)
        // The show name is only added when the season is known
        season?.show_id?.let {
            val show = dao.getShow(it)
            nameBuilder.append("${show?.name} ")
        }

            // Season and episode are each appended only when present, after whatever the passed
            // builder already holds; for example, show X, season 2 and episode 5 give "X  S2 E5".
            season?.no?.let { nameBuilder.append(" S$it") }
            episode?.no?.let { nameBuilder.append(" E$it") }

        withContext(Dispatchers.Main){
            activity.binding.titleText.text = nameBuilder.toString()
        }
    }
}
