/*
 * Builds an episode title from database rows off the main thread and posts it to the title view on
 * Dispatchers.Main. The result is the show name (found through the season's show_id), then " S"
 * and " E" numbers when those rows exist.
 */
package com.almetor.vionapp.vionPlayer

import com.almetor.vionapp.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun VionPlayerActivityOnCreate22(dao: AppDatabase, activity: VionPlayerActivity, parent_id: Int, nameBuilder: StringBuilder) {

    val episode = dao.getEpisode(activity.getVionItem().id)
    val season = dao.getSeason(parent_id)
    if (season != null)
        nameBuilder.append(dao.getShow(season.show_id)?.name + " ")
    // The name already ends in a space, so "Show", 2 and 5 give "Show  S2 E5".
    season?.no?.let { nameBuilder.append(" S" + it) }
    episode?.no?.let { nameBuilder.append(" E" + it) }

    withContext(Dispatchers.Main) {
        activity.getBinding().controls.txtTitle.text = nameBuilder.toString()
    }
}
