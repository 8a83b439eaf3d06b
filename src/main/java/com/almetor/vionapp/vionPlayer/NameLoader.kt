package com.almetor.vionapp.vionPlayer

import com.almetor.vionapp.database.DatabaseDAO
import com.almetor.vionapp.repository.Season
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the episode of the vionItem's id and the season of the parent id from room. When the season
 * has a show, the show name is loaded as well. The title "<show> S<season> E<episode>" is then
 * displayed on the main thread.
 */
suspend fun loadNameText(dao: DatabaseDAO, activity: VionPlayerActivity, parentId: Int, nameBuilder: StringBuilder) {
    // Missing rows are left out. The show's trailing space plus " S" gives a double space, e.g.
    // "Show  S1 E2".
    val episode = dao.getEpisode(activity.vionItem.id)
    val season: Season? = dao.getSeason(parentId)
    season?.show_id?.let {
        dao.getShow(it).let { show ->
            nameBuilder.append("${show?.name} ")
        }
    }
    season?.no?.let { nameBuilder.append(" S$it") }
    episode?.no?.let { nameBuilder.append(" E$it") }

    // The view may only be touched on the main thread.
    withContext(Dispatchers.Main) {
        activity.binding.controller.titleText.text = nameBuilder.toString()
    }
}
